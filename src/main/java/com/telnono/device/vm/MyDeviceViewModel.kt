/*
 * Holds the user's device list and the equipment list as LiveData and routes each toggle or delete
 * through the repository. Every action re-fetches its list in the success callback, so observers
 * get the server's state rather than a local edit.
 */
package com.telnono.device.vm

import androidx.lifecycle.MutableLiveData
import com.common.yj.device.YjDeviceManger
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

class MyDeviceViewModel : BaseViewModel<MyDeviceRepository>() {

    val myDeviceList = MutableLiveData<List<MyDeviceBean>>()
    val equipmentData = MutableLiveData<List<EquipmentBean>>()

    /**
     * 设置默认
     */
    fun setDefaultState(body: MyDeviceBean) {
        // A defaultDevice of 0 means the device is not the default. The flag is set to 1 on the
        // caller's own bean before it is sent, and any other value cancels the default instead.
        if (body.defaultDevice == 0) {
            body.defaultDevice = 1
            this.setDefaultDevice(body)
        } else {
            this.setCancelDefaultDevice(body.userDeviceId)
        }
    }

    /**
     * 取消默认
     */
    private fun setCancelDefaultDevice(userDeviceId: Int) {
        mModel.setCancelDefaultDevice(userDeviceId) {
            fetchMyDeviceList()
        }
    }


    /**
     * 设置默认
     */
    private fun setDefaultDevice(body: MyDeviceBean) {
        mModel.setDefaultDevice(body) {
            fetchMyDeviceList()
        }
    }


    /***
     * 设置删除我的设备
     */
    fun setDeleteMyDevice(userDeviceId: MyDeviceBean) {
        mModel.setDeleteMyDevice(userDeviceId.userDeviceId) {
            fetchMyDeviceList()
            // After deletion, the Bluetooth link is dropped only when the connected device's name
            // equals the deleted entry's blueToothName. If no device is connected or its name is
            // null, this step is skipped.
            val currDevice = YjDeviceManger.getInstance().getConnectedDevice()
            currDevice?.name?.let {
                if (it == userDeviceId.blueToothName) {
                    YjDeviceManger.getInstance().disconnect()
                }
            }

        }
    }


    /**
     * 获取我的设备列表
     */
    fun fetchMyDeviceList() {
        mModel.getMyDeviceList(UserUtil2.userId) {
            // Assigning LiveData.value calls setValue, which must run on the main thread.
            myDeviceList.value = it
        }
    }


    /**
     * 获取设备列表
     */
    fun fetchEquipmentData() {
        mModel.getEquipmentList {
            equipmentData.value = it
        }
    }

    fun setLockAndUnlock(params: EquipmentBean) {
        // An unlocked value of 1 triggers a lock, and any other value triggers an unlock.
        if (params.unlocked == 1) {
            setLock(params)
        } else {
            setUnlock(params)
        }
    }


    private fun setLock(params: EquipmentBean) {
        mModel.setLock(params) {
            fetchEquipmentData()
        }
    }


    private fun setUnlock(params: EquipmentBean) {
        mModel.setUnLock(params) {
            fetchEquipmentData()
        }
    }

    override fun createModel(): MyDeviceRepository {
        return MyDeviceRepository(destroyLifecycle)
    }
}
