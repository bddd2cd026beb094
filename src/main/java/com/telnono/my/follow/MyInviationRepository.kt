/*
 * Results go into a LiveData that the caller owns, so its observers get either a list, which may
 * be empty, or null.
 */
package com.telnono.my.follow

import androidx.lifecycle.MutableLiveData
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.Bean
import com.uni.top.common.bean.Page2
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseRepositoryModel

/**
 * Finding users to follow.
 */
class MyInviationRepository(lifecycleTransformer: LifecycleTransformer<Any>?) :
    BaseRepositoryModel(lifecycleTransformer) {

    /** Users whose nickname matches nickname, with the current user's follow state; null on failure. */
    fun getUserFollowByNickname(
        nickname: String,
        data: MutableLiveData<MutableList<Bean.MyFollowAndFans>?>
    ) {
        // Only the first page of 20 users is requested; later matches are never fetched.
        getHttpBuild(XQApi.default.getUserFollowByNickname(UserUtil2.userId, nickname, 1, 20))
            .showProgress(false)
            .subscriber<Page2<Bean.MyFollowAndFans>> {
                // Missing records become an empty list, so null is kept only for the failure case.
                onLoadSuccess { data.value = it.records?.toMutableList() ?: mutableListOf() }
                onRecode { data.value = null }
            }
    }
}
