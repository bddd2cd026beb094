/*
 * Each assignment to testByteArray builds a record of upload tag, timestamp, hex text and parsed
 * text in meterAppendData. The tag and text depend on meterPowerState, and SportDataHelper is then
 * notified.
 */
package com.common.ble2.data

import com.common.ble.agreed.ByteUtils
import com.common.ble2.data.yj.helper.SportDataHelper

class PowerMeterData {
    //0 无   1 等待归0     2 上传中
    var meterPowerState = 0

    //记录蓝牙回调的byte
    var testByteArray: ByteArray? = null
        set(value) {
            field = value
            val hexStr = ByteUtils.bytes2HexString(value)
            var dataStr = hexStr
            var uploadTag: Byte = 0
            if (value != null) {
                // 默认以首字节作为上传标识
                uploadTag = value[0]
                // In state 2 with tag 4, bytes 1–4 form two high-byte-first 16-bit numbers joined
                // by a dot: 1,2,0,5 gives "258.5" and tag 8.
                if (uploadTag.toInt() == 4 && meterPowerState == 2) {
                    dataStr = (ByteUtils.parseByte(value[1]) * 256 + ByteUtils.parseByte(value[2])).toString() + "." + (ByteUtils.parseByte(value[3]) * 256 + ByteUtils.parseByte(value[4])).toString()
                    uploadTag = 8
                } else if (meterPowerState == 1) {
                    uploadTag = if (uploadTag.toInt() == 1) {
                        7
                    } else {
                        6
                    }
                    dataStr = ByteUtils.ByteArrayToIntLeftHigh(value).toString()
                }
            }
            // With a null array, the tag stays 0 and the callback still runs.
            meterAppendData = uploadTag.toString() + "," + System.currentTimeMillis() + "," + hexStr + "," + dataStr
            SportDataHelper.callBikeOrMillData2()
        }

    //上传标识,时间戳,原始数据,解析数据
    var meterAppendData: String? = null

    // 标识数据更新
    var byteArrayFlag: ByteArray? = null
}
