/*
 * Base view model that asks the second API service whether a device's BLE firmware has an update,
 * publishing the answer through lazily created LiveData.
 */
package com.uni.top.common.api

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.OtaBleUpdateVersion
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseScopeViewModel

open class CommonViewModelScope : BaseScopeViewModel() {

    val firmwareUpgradeData by lazy { MutableLiveData<OtaBleUpdateVersion>() }
    val bodyPartData by lazy { MutableLiveData<List<BodyPartDataBean>>() }
    val bodyPartActionListData by lazy { MutableLiveData<List<BodyPartDataBean.BodyPartTitleBean>>() }
    /**
     * The request map carries the current user id, the firmware version reported by the device and
     * its Bluetooth name; apiCall receives the request and a success handler that stores the reply
     * in firmwareUpgradeData.
     */
    fun getFirmwareUpgrade(localOtaVersion: String, deviceName: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = UserUtil2.getUserId()
        hashMap["version"] = localOtaVersion
        hashMap["bluetoothName"] = deviceName
        apiCall({
            XQApi.getDefault2().checkBleOtaUpdateVersion(hashMap)
        }, {
            firmwareUpgradeData.value = it
        })
    }
}
