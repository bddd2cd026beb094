/*
 * Adds a firmware upgrade over three fixed OTA characteristics, plus a version read, to the
 * big-device manager. setUpgradeFile loads the image into a fixed buffer, stores the file version,
 * ROM version and 16-byte block count in otaUpgradeInfo, resets the counters and starts the
 * transfer. The transfer first writes a 16-byte header, then sends one numbered 18-byte frame per
 * block on a single background thread, queuing each frame only after the previous write completes.
 * Progress and version changes reach the app through BleDevicesAutListener's OTA progress
 * listener, which always receives the same otaUpgradeInfo object.
 */
package com.common.ble2.connect.big

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.ble.BleContextInit
import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.OtaUpgradeInfoStrength
import com.common.ble2.scan.BleScanDeviceBean
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StrengthUpgradeDevice(context: Context, ble: BleScanDeviceBean, connectSessionId: Long = 0) :
    BleBigDevice(context, ble, connectSessionId) {
    /**大阻力蓝牙升级 */
    private var writeBlocks = 0
    /**
     * Holds the whole image: 1024*1024/4 = 262144 bytes, the same value as FILE_BUFFER_SIZE;
     * setUpgradeFile refuses anything larger.
     */
    private val mFileBuffer: ByteArray = ByteArray(1024 * 1024 / 4)
    val otaUpgradeInfo = OtaUpgradeInfoStrength()
    /**
     * Time of the last progress report, starting at construction; while sending, reports are
     * throttled to one per 1200 ms measured from this value.
     */
    private var delayTime: Long = System.currentTimeMillis()
    /**
     * A single worker thread builds the frames one after another, so writeBlocks and
     * alreadyByteLen are only advanced by that one thread while sending.
     */
    private val test: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Resolved from mGatt on first use and then cached, including a null result, so it must not be
     * read before the OTA service has been discovered.
     */
    private val writeCharacteristic: BluetoothGattCharacteristic? by lazy {
        mGatt?.getService(UUID.fromString(OTA_SERVICE_UUID))
            ?.getCharacteristic(UUID.fromString(OTA_WRITE_UUID))
    }
    private val otaCharacteristic: BluetoothGattCharacteristic? by lazy {
        mGatt?.getService(UUID.fromString(OTA_SERVICE_UUID))
            ?.getCharacteristic(UUID.fromString(OTA_OTA_UUID))
    }

    override fun getReadData() {
        // Nothing is queued when no version characteristic is found. After a successful read, the
        // raw bytes go to getVersionData with the device name, and its callback stores deviceVer
        // and pushes otaUpgradeInfo to the listener.
        getCharacteristic().getRead2a26BleVersion(mGatt)?.let { read2a26BleVersion ->
            readCharacteristic(read2a26BleVersion).with { _, data ->
                data.value?.let {
                    BleContextInit.getVersionData(it, ble.name ?: "") {
                        otaUpgradeInfo.deviceVer = it
                        BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
                    }
                }
                BLELog.d(
                    "ble_client",
                    "主动get蓝牙版本：${ByteUtils.bytes2HexString(data.value)}"
                )
            }.fail { _: BluetoothDevice, i: Int ->
                BLELog.e(
                    "ble_client",
                    "主动get蓝牙版本错误：$i"
                )
            }.enqueue()
        }
    }

    @Throws(IOException::class)
    fun setUpgradeFile(file: File) {
        if (!file.exists()) {
            ToastUtils.showLong("no upgrade file")
            return
        }
        if (file.length() > mFileBuffer.size) {
            ToastUtils.showLong("upgrade file too large")
            return
        }
        val fileInputStream = FileInputStream(file)
        fileInputStream.read(mFileBuffer, 0, mFileBuffer.size)
        fileInputStream.close()

        // fileVer and romVer combine the values parseByte gives for bytes 4–5 and 14–15, low byte
        // first: values 2 and 1 give 2 + 256 * 1 = 258. totalBlocks is the length divided by 16,
        // so a 4096-byte file gives 256 blocks.
        otaUpgradeInfo.fileTotalLen = file.length().toInt()
        otaUpgradeInfo.fileVer =
            ByteUtils.parseByte(mFileBuffer[4]) + 256 * ByteUtils.parseByte(mFileBuffer[5])
        otaUpgradeInfo.romVer =
            ByteUtils.parseByte(mFileBuffer[14]) + 256 * ByteUtils.parseByte(mFileBuffer[15])
        otaUpgradeInfo.totalBlocks = otaUpgradeInfo.fileTotalLen / 16

        BLELog.d("ble_client", "otaUpgradeInfo==" + GsonUtils.toJson(otaUpgradeInfo))
        BLELog.d("ble_client", "otaUpgradeInfo==" + GsonUtils.toJson(otaUpgradeInfo))

        // Resetting both counters here makes a repeated call restart from block 0.
        writeBlocks = 0
        otaUpgradeInfo.alreadyByteLen = 0
        writeHeardData()
    }

    /**
     * 开始升级第一步
     * 升级包头16个字节
     * 向 OTA_WRITE_UUID 写入数据
     * 只写一次
     * 写头成功后，继续发送升级包数据
     */
    private fun writeHeardData() {
        val headData = ByteArray(16)
        System.arraycopy(mFileBuffer, 0, headData, 0, 16)
        // Block sending starts only from the done callback of this header write; a failure leads
        // only to a log line and a toast.
        writeCharacteristic(writeCharacteristic, headData, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .fail { _: BluetoothDevice, i: Int ->
                BLELog.e(
                    "ble_client",
                    "ota升级，写入消息错误：" + i
                )
                ToastUtils.showLong("upgrade write failed")
            }.done {
                BLELog.i(
                    "ble_client",
                    "ota升级，写入头数据：${ByteUtils.bytes2HexString(headData)}," +
                        "uuid=${OTA_WRITE_UUID}"
                )
                writeOtaData()
            }
            .enqueue()
    }

    /**
     * 写入升级包数据
     */
    private fun writeOtaData() {
        test.execute {
            otaUpgradeInfo.upgradeProgress = getProgress()
            // After the last block, the final progress (100, since writeBlocks equals totalBlocks)
            // is posted to the main thread and the loop ends.
            if (writeBlocks >= otaUpgradeInfo.totalBlocks) {
                ThreadUtils.getMainHandler().post {
                    BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
                }
                return@execute
            }
            val mOtaData = ByteArray(18)
            // Frame layout is block index low byte, then high byte, then 16 data bytes; block 300
            // gives 0x2C followed by 0x01.
            mOtaData[0] = (writeBlocks and 0xFF).toByte()// 帧序号
            mOtaData[1] = (writeBlocks shr 8).toByte() //高8位
            System.arraycopy(mFileBuffer, otaUpgradeInfo.alreadyByteLen, mOtaData, 2, 16)
            otaUpgradeInfo.alreadyByteLen += 16
            writeBlocks++
            otaCharacteristic?.let {
                writeCharacteristic(it, mOtaData, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                    .fail { _: BluetoothDevice, i: Int ->
                        BLELog.e(
                            "ble_client",
                            "ota升级，写入ota状态：" + i
                        )
                        ToastUtils.showLong("upgrade write failed")
                    }.done {
                        // Queues the next frame first, then reports progress only if more than
                        // 1200 ms have passed since the last report.
                        writeOtaData()
                        val currentTimeMillis: Long = System.currentTimeMillis() - delayTime
                        if (currentTimeMillis > 1200) {
                            delayTime = System.currentTimeMillis()
                            BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
                        }
                    }
                    .enqueue()
            }
        }
    }

    /**计算升级进度 */
    private fun getProgress(): Int {
        if (otaUpgradeInfo.totalBlocks == 0) {
            return 0
        }
        // Percentage of blocks sent, truncated to an integer: 128 of 256 gives 50.
        val progress: Int = (writeBlocks.toFloat() / otaUpgradeInfo.totalBlocks * 100).toInt()
        return progress
    }

    companion object {
        // 写入数据的uuid
        const val OTA_WRITE_UUID = "f000ffc1-0451-4000-b000-000000000000"

        //OTA状态的uuid
        const val OTA_OTA_UUID = "f000ffc2-0451-4000-b000-000000000000"

        //OTA升级服务的uuid
        const val OTA_SERVICE_UUID = "f000ffc0-0451-4000-b000-000000000000"

        const val FILE_BUFFER_SIZE = 1024 * 1024 / 4
    }
}
