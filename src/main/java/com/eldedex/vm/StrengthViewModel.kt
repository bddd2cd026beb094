package com.eldedex.vm

import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.PowerTest2
import com.yj.vm.BaseScopeViewModel

/**
 * Stores the raised strength values of a workout as the user's new test results.
 */
class StrengthViewModel : BaseScopeViewModel() {

    fun postStrengthData(body: PowerTest2, success: () -> Unit, fail: () -> Unit) {
        apiCall({ XQApi.default2.setPersonalData3(body) }, { success() }, errorCall = { fail() }, showLoading = false)
    }
}
