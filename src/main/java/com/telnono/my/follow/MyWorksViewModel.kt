/*
 * Loads a user's follow, fan and suggested-friend lists, a recommendation list and a nickname
 * search, and publishes each result through its own LiveData. Most calls go through the
 * CommonRepository model; only the nickname search uses the MyInviationRepository that createModel
 * also builds. Because that repository exists only after createModel runs, getDiscoverUser does
 * nothing before then.
 */
package com.telnono.my.follow

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.CommonViewModel
import com.uni.top.common.bean.Bean
import com.uni.top.common.util.UserUtil2

class MyWorksViewModel: CommonViewModel<CommonRepository>() {
    //粉丝，关注
    val mFollowAndFansData= MutableLiveData<MutableList<Bean.MyFollowAndFans>?>()

    var mMyFollowAndFans= MutableLiveData<List<Bean.MyFollowAndFans>?>()

    override fun createModel(): CommonRepository {
        // Built here with the same destroyLifecycle as the model; until this runs the field stays
        // null and the nickname search is skipped.
        myInvitationRepository= MyInviationRepository(destroyLifecycle)
        return CommonRepository(destroyLifecycle)
    }


    /**
     * model 1 sends true to the repository and any other value sends false; both this method and
     * the search variant write mFollowAndFansData, so whichever response lands last is shown.
     */
    fun findFollowAndFansData(model:Int, pageNo:Int) {
        getMModel().findFollowsAndFans(
            UserUtil2.getUserId(),
            pageNo,
            "",
            model == 1
        ){
            mFollowAndFansData.value=it?.toMutableList()
        }
    }
    fun findFollowAndFansDataSearch(model:Int, pageNo:Int,userName:String) {
        getMModel().findFollowsAndFans(
            UserUtil2.getUserId(),
            pageNo,
            userName,
            model == 1
        ){
            mFollowAndFansData.value=it?.toMutableList()
        }
    }
    //查看好友
    val mFollowAndFriendData= MutableLiveData<MutableList<Bean.MyFollowAndFans>?>()
    fun getSuggestedFriendsFollows() {
        getMModel().suggestedFriendsFollows(){
            mFollowAndFriendData.value=it?.toMutableList()
        }
    }


    //博主
    // 发现用户liveData
     var mDiscoverUser= MutableLiveData<MutableList<Bean.MyFollowAndFans>?>()
    var myInvitationRepository:MyInviationRepository?=null
    fun getMyRecomm(){
        // The repository fills mMyFollowAndFans directly instead of returning the list through a
        // callback.
        getMModel().getMyRecomm(mMyFollowAndFans)
    }

    // 按昵称查找用户
    fun getDiscoverUser(nicName:String){
        myInvitationRepository?.getUserFollowByNickname(nicName,mDiscoverUser)
    }

}
