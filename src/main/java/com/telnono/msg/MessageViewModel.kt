/*
 * Fetches messages, points rankings and message switch settings for the current user from
 * UserUtil2 and publishes the results through lazily created LiveData fields. Each method passes a
 * request lambda and a success callback to apiCall, and the callback writes into the matching
 * LiveData. getMsg filters and labels the list before posting it, and cleanMsg calls getMsg again
 * on success. Delete and switch-setting calls post back the caller's own object instead of a
 * server response.
 */
package com.telnono.msg

import androidx.lifecycle.MutableLiveData
import com.telnono.my.R
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.DeleteMsg
import com.uni.top.common.bean.MessageSwitchBean
import com.uni.top.common.bean.MsgBean
import com.uni.top.common.bean.MsgBean2
import com.uni.top.common.bean.PointRankBean
import com.uni.top.common.util.UserUtil2
import com.yj.util.string
import com.yj.vm.BaseScopeViewModel

class MessageViewModel: BaseScopeViewModel() {

    //消息列表
    val msgData by lazy { MutableLiveData<MutableList<MsgBean>>() }

    //消息列表2
    val msgData2 by lazy { MutableLiveData<List<MsgBean2>>() }

    //删除消息
    val deleteMsgData by lazy { MutableLiveData<DeleteMsg>() }

    // 积分排行
    val pointRankData by lazy { MutableLiveData<PointRankBean>() }

    // 消息开关状态
    val msgSwitchStatusData by lazy { MutableLiveData<MessageSwitchBean>() }

    // 只保留已知类型的消息，并设置图标和标题
    fun getMsg() {
        apiCall(
            { XQApi.default2.getMessage(UserUtil2.userId) },
            { msgList ->
                val newList = arrayListOf<MsgBean>()
                // Beans are changed in place, and any notifyType other than 1, 2, 3 or 7 is
                // dropped, so types [1, 5, 7] yield a two-item list.
                msgList.forEach { bean ->
                    when (bean.notifyType) {
                        1 -> {
                            bean.resIcon = R.drawable.ic_type1
                            bean.title = string(R.string.click_like)
                            newList.add(bean)
                        }
                        2 -> {
                            bean.resIcon = R.drawable.ic_type2
                            bean.title = string(R.string.comment)
                            newList.add(bean)
                        }
                        3 -> {
                            bean.resIcon = R.drawable.ic_type3
                            bean.title = string(R.string.following)
                            newList.add(bean)
                        }
                        7 -> {
                            bean.resIcon = R.drawable.ic_type7
                            bean.title = string(R.string.system_notifications)
                            newList.add(bean)
                        }
                    }

                }
                // Observers always get a new list, which may be empty if no message had a known
                // type.
                msgData.value = newList
            },
            showLoading = false
        )
    }

    fun cleanMsg(map: HashMap<String, Any>) {
        apiCall(
            { XQApi.default2.postCleanMsg(map) },
            {
                // Fetching again after a successful clean refreshes msgData; a failed clean leaves
                // it unchanged.
                getMsg()
            }
        )
    }

    //获取消息列表 2
    fun getMessage2(pageNum: Int, notifyType: Int) {
        // Pages hold 20 records, and each call replaces msgData2 with one page, so any appending
        // must be done by observers.
        apiCall(
            { XQApi.default2.getMessage2(UserUtil2.userId, 20, pageNum, notifyType) },
            { page ->
                msgData2.value = page.records
            },
            showLoading = false
        )
    }

    //删除消息
    fun deleteMsg(deleteMsg: DeleteMsg) {
        apiCall(
            { XQApi.default2.deleteMsg(deleteMsg) },
            {
                // Posting the request object lets observers see which message was deleted.
                deleteMsgData.value = deleteMsg
            }
        )
    }

    fun getPointRank(durationType: Int) {
        apiCall(
            { XQApi.default2.getPointsRank(durationType, UserUtil2.userId) },
            {
                pointRankData.value = it
            }
        )
    }


    fun getMsgSwitchStatus() {
        apiCall(
            { XQApi.default2.getSwitchStatus(UserUtil2.userId) },
            {
                msgSwitchStatusData.value = it
            }
        )
    }

    fun setMsgSwitchStatus(bean: MessageSwitchBean) {
        apiCall(
            { XQApi.default2.postSwitchStatus(bean) },
            {
                // The switch data only changes after the post succeeds, and it takes the submitted
                // bean without reading the state back.
                msgSwitchStatusData.value = bean
            }
        )
    }
}
