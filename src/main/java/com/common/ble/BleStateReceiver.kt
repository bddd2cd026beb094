/*
 * Listens for system Bluetooth broadcasts and forwards adapter on/off changes to the scan
 * manager's listener, restarting a manual scan once the adapter is on. init builds one receiver
 * and registers it for six actions on the context held by BleContextInit, so BleContextInit.init
 * must run first. Each further call to init registers another receiver, so events are delivered
 * twice.
 */
package com.common.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.common.ble.util.BLELog
import com.common.ble2.scan.BleScanManger

class BleStateReceiver : BroadcastReceiver() {

    companion object {

        fun init() {
            //注册广时器
            val receiver = BleStateReceiver()
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            val getfilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            val getFilter = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            val getFilter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

            val getFilter3 = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
            val getFilter4 = IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED)

            BleContextInit.getContext().registerReceiver(receiver, filter)
            BleContextInit.getContext().registerReceiver(receiver, getFilter)
            BleContextInit.getContext().registerReceiver(receiver, getFilter2)
            BleContextInit.getContext().registerReceiver(receiver, getfilter)

            BleContextInit.getContext().registerReceiver(receiver, getFilter3)
            BleContextInit.getContext().registerReceiver(receiver, getFilter4)
        }


    }


    /*
     * 蓝牙系统广播接收：
     *  判断当前蓝牙是否可以链接
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Every registered action arrives here, but only ACTION_STATE_CHANGED carries EXTRA_STATE.
        // The others read the default 0, match no state and change nothing. The Boolean result is
        // discarded.
        checkBleOpenState(
            intent?.getIntExtra(
                BluetoothAdapter.EXTRA_STATE,
                0
            )
        )
    }


    /*
     * 判断当前蓝牙是否可以链接
     */
    private fun checkBleOpenState(blueState: Int?): Boolean {
        // The listener is read fresh on each broadcast, so a listener set after registration is
        // still notified.
        val mScanListener =
            com.common.ble2.scan.BleScanManger.getInstance().scanListener
        // 广播监听蓝牙关闭
        if (blueState != null && blueState == BluetoothAdapter.STATE_OFF) {
            mScanListener?.onBleOpenState(false)
            BLELog.e(BleConstants.TAG, "广播监听蓝牙关闭")
        }

        // STATE_TURNING_ON only logs; the listener callback and scan restart fire only on
        // STATE_ON, and both cases return false.
        if (blueState != null && blueState == BluetoothAdapter.STATE_ON || blueState != null && blueState == BluetoothAdapter.STATE_TURNING_ON) {
            // 蓝牙打开了，刷新状态。
            if (blueState != null && blueState == BluetoothAdapter.STATE_ON) {
                mScanListener?.onBleOpenState(true)
                //蓝牙打开后自动重启扫描
                BleScanManger.getInstance().startManualScan(null)
            }
            BLELog.e(BleConstants.TAG, "广播监听蓝牙状态：$blueState")
            return false
        }
        return true
    }

}
