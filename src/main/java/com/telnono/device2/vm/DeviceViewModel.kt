/*
 * Loads the logged-in user's device list, deletes a device, and reports a capacity clear through
 * XQApi. Each request runs through apiCall; list and delete results are published to LiveData, and
 * report results are only logged. The list load also appends locally stored names and caches the
 * merged list as JSON.
 */
package com.telnono.device2.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.common.yj.utils.LogUtil
import com.uni.top.common.api.CommonViewModelScope
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.DeviceCapacityClearReport
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2

class DeviceViewModel : CommonViewModelScope() {
    
    val myDeviceList = MutableLiveData<List<MyDeviceBean>>()

    val deleteDeviceStatus by lazy { MutableLiveData<String>() }

    fun getMyDeviceList_2() {
        // When no user is logged in, the request is skipped and myDeviceList keeps its previous
        // value.
        if (!UserUtil2.hasLogin()) return

        apiCall({ XQApi.default2.getMyDeviceList(UserUtil2.userId) }, {list ->
            val local = list.toMutableList()
            // Each stored name becomes a MyDeviceBean with only blueToothName set, placed after
            // the server entries. For example, 3 server devices and 2 stored names give a list of
            // 5.
            MmKvUtils.heartLocalListJson.forEach {
                local.add(local.size, MyDeviceBean().apply {
                    blueToothName = it
                })
            }
            MmKvUtils.myAllDevices = GsonUtils.toJson(local)
            myDeviceList.value = local
        }, null, null, false)
    }

    fun deleteDevice(myDeviceBean: MyDeviceBean) {
        apiCall({XQApi.default2.setDeleteMyDevice(myDeviceBean.userDeviceId)},{
            // Observers receive the Bluetooth name of the removed device, not its userDeviceId.
            deleteDeviceStatus.value = myDeviceBean.blueToothName
        })
    }

    fun reportDeviceCapacityClear(report: DeviceCapacityClearReport) {
        apiCall(
            { XQApi.default2.reportDeviceCapacityClear(report) },
            {
                LogUtil.i(ROPE_RESET_LOG_TAG, "capacity clear report success: $report")
            },
            null,
            { throwable ->
                LogUtil.e(
                    ROPE_RESET_LOG_TAG,
                    "capacity clear report failed: report=$report, message=${throwable.message}"
                )
            },
            false
        )
    }

    private companion object {
        const val ROPE_RESET_LOG_TAG = "DeviceRopeReset"
    }

}
