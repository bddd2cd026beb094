package com.telnono.dyn.vm

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.CommentPar
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.JoinUserData
import com.uni.top.common.bean.LikePar
import com.uni.top.common.bean.MyDataBean
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.uni.top.common.util.CommonEventValManger
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

/**
 * The community: feed, likes, follows, album, manuals and the Me tab header; requests go through
 * DynRepository.
 */
class DynViewModel : BaseViewModel<DynRepository>() {

    /** A page of feeds; null when the request failed. */
    val feedListData by lazy { MutableLiveData<MutableList<FeedDataBean>?>() }
    val likeData by lazy { MutableLiveData<LikePar>() }
    val deleteFeedData by lazy { MutableLiveData<Int>() }
    val followStatusData by lazy { MutableLiveData<FollowRequest>() }

    val albumData by lazy { MutableLiveData<MutableList<AlbumPhotoData>?>() }
    val uploadStatus by lazy { MutableLiveData<Boolean>() }
    val deleteAlbum by lazy { MutableLiveData<Int>() }
    val syncAndStreamData by lazy { MutableLiveData<AlbumPhotoPar>() }

    val manualUrlData by lazy { MutableLiveData<String?>() }

    /** The Me tab header; null when the request failed. */
    val myData by lazy { MutableLiveData<MyDataBean?>() }
    val vipState by lazy { MutableLiveData<VipInfoBeanEldeDex>() }
    val unreadNotifyData by lazy { MutableLiveData<Int>() }

    /** A page of comments (empty page on failure). */
    val commentData by lazy { MutableLiveData<Page2<CommentDataBean>>() }

    /** Set once a comment or a reply was posted. */
    val commentPostData by lazy { MutableLiveData<Boolean>() }

    /** Id of the comment just deleted. */
    val deleteCommentData by lazy { MutableLiveData<Int>() }

    /** Set once a shared training mode was copied into my modes. */
    val copyModelData by lazy { MutableLiveData<Boolean>() }

    /** A page of the users who trained a shared mode; null on failure. */
    val joinUserData by lazy { MutableLiveData<MutableList<JoinUserData>?>() }

    override fun createModel(): DynRepository = DynRepository(destroyLifecycle)

    fun getFeedList(pageNum: Int, searchContent: String? = null) {
        mModel.getFeedList(pageNum, searchContent) { feedListData.value = it }
    }

    /** Feeds published by anotherUserId, as seen by userId. */
    fun getOtherFeed(userId: Int, anotherUserId: Int, pageNum: Int) {
        mModel.getOtherFeedList(userId, anotherUserId, pageNum) { feedListData.value = it }
    }

    /** Likes or unlikes (par carries the current state); other screens hear it on LIKE_EVENT. */
    fun setLikeAndCancel(par: LikePar) {
        mModel.setLikeAndCancel(par) {
            likeData.value = it
            LiveEventBus.get<LikePar>(CommonEventValManger.LIKE_EVENT).post(it)
        }
    }

    fun deleteFeed(feedId: Int) {
        mModel.deleteFeed(feedId) { deleteFeedData.value = it }
    }

    /**
     * Follows or unfollows userId; followStatus is the current state, the server answers the new
     * one. Other screens hear it on FOLLOW_EVENT.
     */
    fun setFollowStatus(userId: Int, showLoading: Boolean, followStatus: Int) {
        mModel.setFollowStatus(FollowRequest(userId, UserUtil2.userId, followStatus), showLoading) {
            followStatusData.value = it
            LiveEventBus.get<FollowRequest>(CommonEventValManger.FOLLOW_EVENT).post(it)
        }
    }

    fun getMyAlbumData(pageNum: Int) {
        mModel.getMyAlbum(pageNum) { albumData.value = it?.toMutableList() }
    }

    fun postAlbumPhoto(par: AlbumPhotoPar) {
        mModel.postAlbumPhoto(par) { uploadStatus.value = it }
    }

    fun setDeleteAlbum(photoAlbumId: Int) {
        mModel.setDeleteAlbum(photoAlbumId) { deleteAlbum.value = it }
    }

    /** isAsync true sends the photo to the feed, false changes its stream (private) state. */
    fun setAlbumStatus(isAsync: Boolean, par: AlbumPhotoPar) {
        mModel.setAlbumStatus(isAsync, par) { syncAndStreamData.value = it }
    }

    fun getManualUrl() {
        mModel.getManualUrl { manualUrlData.value = it }
    }

    /** My data, or another user's (otherId) as I see it. */
    fun getMyData(otherId: Int = 0) {
        mModel.getMyData(otherId) { myData.value = it }
    }

    fun getVipState_2() {
        mModel.findVipInfo { call ->
            call.onVipInfoData { vipState.value = it }
        }
    }

    fun getUnreadNotifyCount() {
        mModel.getUnreadNotifyCount { unreadNotifyData.value = it }
    }

    /** Comments of a feed (isFeed) or of a feedback board (id = the feedback type). */
    fun getCommentData(id: Int, pageNum: Int, isFeed: Boolean) {
        mModel.getCommentData(id, pageNum, isFeed) { commentData.value = it }
    }

    /** A comment (reply false) or a reply to one (reply true, par.commentId set). */
    fun postComment(par: CommentPar, isFeed: Boolean, reply: Boolean) {
        if (reply) {
            mModel.postComment2(par, isFeed) { commentPostData.value = true }
        } else {
            mModel.postComment1(par, isFeed) { commentPostData.value = true }
        }
    }

    fun deleteComment(commentId: Int, isFirst: Boolean, isFeed: Boolean) {
        mModel.deleteComment(commentId, isFirst, isFeed) { deleteCommentData.value = it }
    }

    fun copyModel(workoutModeId: Int) {
        mModel.setCopyTraModel(workoutModeId) { copyModelData.value = true }
    }

    fun getJoinUserList(workoutModeId: Int, pageNum: Int) {
        mModel.getJoinUserList(workoutModeId, pageNum) { joinUserData.value = it }
    }
}
