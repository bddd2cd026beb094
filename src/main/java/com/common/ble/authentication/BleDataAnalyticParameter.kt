/*
 * Checks authentication replies and decodes reported sport-data packets into id-to-value pairs.
 * Both methods act only when the command byte at index 2 and the method byte at index 3 match
 * BleDataProtocol constants. Decoded pairs accumulate in the shared sparseIntArray, which is
 * created on the first matching packet and never cleared here, so ids from earlier packets keep
 * their last value.
 */
package com.common.ble.authentication

import android.util.SparseIntArray

import com.common.ble.agreed.BleDataProtocol
import com.common.ble.agreed.ByteUtils
import com.common.ble.agreed.TypeID
import com.common.ble.util.BLELog

class BleDataAnalyticParameter {
    /**
     * Callers get this same instance back from every successful parse.
     */
    var sparseIntArray: SparseIntArray? = null

    fun checkBleAuthRespond(respondData: ByteArray, currentAuthenticationByte: ByteArray?): Boolean {
        val bytes2HexString = ByteUtils.bytes2HexString(respondData)
        BLELog.d("authentication", "认证蓝牙蓝牙回复:$bytes2HexString")
        val cmd = respondData[2]
        val method = respondData[3]
        if (cmd == BleDataProtocol.CMD_REQUEST_AND_RESPOND_AUTH) {
            if (method == BleDataProtocol.METHOD_REQUEST_AND_RESPOND_AUTH) {
                val authenBytes = ByteArray(5)
                // The five auth bytes follow the method byte. A reply under nine bytes throws to
                // the caller, as nothing here catches it.
                System.arraycopy(respondData, 4, authenBytes, 0, 5)
                return BleDataProtocol.checkAuth(
                    currentAuthenticationByte,
                    BleDataProtocol.KEY,
                    authenBytes
                )
            } else {
                return false
            }
        } else {
            return false
        }
    }

    fun parseReportSportData(originalData: ByteArray?): SparseIntArray? {
        try {
            if (originalData != null && originalData[0] == BleDataProtocol.HEAD[0]) {
                val cmd = originalData[2]
                val method = originalData[3]
                if (cmd == BleDataProtocol.CMD_BLE_REPORT_SPORT_DATA) {
                    if (method == BleDataProtocol.METHOD_BLE_REPORT_SPORT_DATA) {
                        if (sparseIntArray == null) {
                            sparseIntArray = SparseIntArray()
                        }
                        return parseDataLayer(originalData)
                    }
                }
            }

        } catch (e: Exception) {
            // Packets under five bytes end here, either from the index reads or from a negative
            // array size in parseDataLayer, and yield null.
            e.printStackTrace()
        }
        return null
    }

    // Payload: repeated [typeId][id][value bytes], value length taken from TypeID.TYPE_VALUES
    private fun parseDataLayer(originalData: ByteArray): SparseIntArray? {
        val dataLength = originalData.size
        val dataBytes = ByteArray(dataLength - 5)
        System.arraycopy(originalData, 4, dataBytes, 0, dataBytes.size)
        var i = 0
        for (i2 in 0 until dataBytes.size) {
            // Work happens only when the index reaches cursor i, so records are read one by one.
            // For example, if a type maps to 2 value bytes, a record at i=0 spans 4 bytes and the
            // next starts at 4.
            if (i2 == i) {
                val i3 = i + 1
                if (i3 >= dataBytes.size) {
                    break
                }
                val typeId = ByteUtils.parseByte(dataBytes[i])
                // Parsing stops at the first bad record, and pairs stored before it stay in the
                // map.
                if (typeId < 0 || typeId >= TypeID.TYPE_VALUES.size) {
                    break
                }
                var byteCount = TypeID.TYPE_VALUES[typeId]
                if (i + 2 + byteCount > dataBytes.size) {
                    break
                }
                val id = ByteUtils.parseByte(dataBytes[i3])
                val byteArray = ByteArray(byteCount)
                System.arraycopy(dataBytes, i + 2, byteArray, 0, byteCount)
                val si = ByteUtils.ByteArrayToIntLeftHigh(byteArray)
                sparseIntArray!!.put(id, si)
                i = i + 2 + byteCount
            }
        }
        return sparseIntArray
    }
}
