/*
 * Fetches paged history lists and single history records from XQApi.default2 and publishes each
 * result to a lazily created LiveData for observers. Both request methods use the same type code
 * to pick one of three endpoint families: 1, 5, or any other value. Results reach the fields only
 * through apiCall's success callback.
 */
package com.telnono.action.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonViewModelScope
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.TSportAbHistory1
import com.uni.top.common.bean.WebHistoryDetailBean
import com.uni.top.common.util.UserUtil2

class HistoryDataViewModel: CommonViewModelScope() {
    /**
     * Holds only the latest page: each successful call replaces the value instead of appending to
     * it.
     */
    val historyData by lazy {
        MutableLiveData<Page2<TSportAbHistory1>>()
    }

    val historyDetail by lazy {
        MutableLiveData<WebHistoryDetailBean>()
    }

    /**
     * The limit is fixed at 20, so callers paging through results change only page, which is sent
     * as pageNum.
     */
    fun getHistoryAction(type: Int,page: Int) {
        val map = HashMap<String, Any>().apply {
            this["userId"] = UserUtil2.getUserId()
            this["limit"] = 20
            this["pageNum"] = page
        }
        // Loading is turned off here, while getHistoryDetail sets showErrorView instead.
        apiCall(
            api = {
                when(type) {
                    1 -> XQApi.default2.getHistoryAction(map)
                    5 -> XQApi.default2.getHistoryFree(map)
                    else -> XQApi.default2.getHistoryOther(map)
                }
            },
            success = {
                historyData.value = it
            },
            showLoading = false
        )
    }

    /**
     * Pass the same type used for the list, because it picks the matching detail endpoint; for
     * example, type 5 routes to getHistoryDetailFree.
     */
    fun getHistoryDetail(type: Int,id: Int) {
        apiCall(
            api = {
                when(type) {
                    1 -> XQApi.default2.getHistoryDetailAction(id)
                    5 -> XQApi.default2.getHistoryDetailFree(id)
                    else -> XQApi.default2.getHistoryDetailOther(id)
                }
            },
            success = {
                historyDetail.value = it
            },
            showErrorView = true
        )
    }
}
