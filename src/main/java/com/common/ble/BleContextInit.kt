/*
 * Keeps process-wide Bluetooth helpers: the context and debug flag set by init, a dp-to-pixel
 * converter, an enable-Bluetooth request, version parsing from raw characteristic bytes, and a
 * characteristic lookup by UUID on a connected GATT. init must run before getContext or dip2px,
 * because the context is lateinit and reading it earlier throws.
 */
package com.common.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.BleDevicesAutListener
import java.nio.charset.StandardCharsets

object BleContextInit {

    @SuppressLint("StaticFieldLeak")
    private lateinit var mContext: Context
    var isDebug = false

    //混合模式得参数
    var mBleParams: BleParams? = null
    /**
     * Overwrites all three fields on each call, so calling it without bleParams resets mBleParams
     * to null.
     */
    fun init(context: Context, debug: Boolean, bleParams: BleParams? = null) {
        BleContextInit.mContext = context
        BleContextInit.isDebug = debug
        this.mBleParams = bleParams
    }

    fun getContext() = mContext

    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px.
        return (dpValue * mContext.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     *    desc : 打开蓝牙
     *
     * @param activity activity
     */
    fun checkBleOpen(activity: FragmentActivity?) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        activity?.startActivityForResult(intent, 1)
    }

    /**
     * 解析版本号：截掉第一个0x00及其之后的数据，按ASCII转成字符串
     */
    fun getVersionData(data: ByteArray, bleName: String, call: ((String) -> Unit)? = null): String {
        var length = data.size
        // Scans from the end so the last assignment is the lowest zero index: for 31 2E 00 35 00
        // the length ends at 2. With no zero byte the whole array is kept.
        for (i in data.indices.reversed()) {
            if (data[i] == 0.toByte()) {
                length = i
            }
        }
        val bytes = ByteArray(length)
        System.arraycopy(data, 0, bytes, 0, length)
        val version = String(bytes, StandardCharsets.US_ASCII)
        call?.invoke(version)
        BleDevicesAutListener.mOnBleVersionListener?.invoke(version, bleName)
        BLELog.d(
            BleConstants.TAG,
            "onCharacteristicRead版本号：=$version,,,原始数据：${ByteUtils.bytes2HexString(data)},原始数据长度：${data.size}" +
                    ",,,剔除高位0x00之后的数据：${ByteUtils.bytes2HexString(bytes)},剔除之后的长度：$length"
        )
        return version
    }

    fun findCharacteristic(uuid: String, mBluetoothGatt: BluetoothGatt?): BluetoothGattCharacteristic? {
        mBluetoothGatt?.apply {
            // Returns the first match over services in order, comparing UUID text
            // case-insensitively; it returns null when there is no GATT or no match.
            for (gattService in mBluetoothGatt.services) {
                gattService.characteristics.forEach { characteristic ->
                    if (uuid.equals(characteristic.uuid.toString(), true)) {
                        return characteristic
                    }
                }
            }
            return null
        }
        return null
    }
}
