/*
 * Streams a firmware file to the device over two OTA characteristics and reports progress.
 * setUpgradeFile loads the file into a fixed buffer, derives its size and versions into
 * otaUpgradeInfo, resets the counters and sends the first 16 bytes as a header. Only after that
 * write succeeds does writeOtaData start a chain, in which each block write's success callback
 * queues the next block on a single-thread executor. writeBlocks and otaUpgradeInfo.alreadyByteLen
 * advance together by one block and 16 bytes. A failed write shows a toast and ends the chain.
 */
package com.common.ble2.connect2.big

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
import java.util.UUID
import java.util.concurrent.Executors

/**
 * @Description 力量ota升级
 */
class StrengthUpgradeLiveDataDevice(context: Context, ble: BleScanDeviceBean, connectSessionId: Long = 0L) :
    BleBigLiveDataDevice(context, ble, connectSessionId) {

    /**
     * Holds the whole firmware image and is reused across upgrades, so only the first fileTotalLen
     * bytes belong to the current file.
     */
    private val mFileBuffer = ByteArray(FILE_BUFFER_SIZE)

    /**
     * Index of the next 16-byte block to send; it is also the value encoded in the first two bytes
     * of each packet.
     */
    private var writeBlocks = 0

    val otaUpgradeInfo = OtaUpgradeInfoStrength()

    /**
     * Time of the last in-progress listener call, used to limit progress reports to one per 1200
     * ms.
     */
    private var delayTime = System.currentTimeMillis()

    /**
     * A single worker thread, so block preparation and counter updates run one at a time and off
     * the caller's thread.
     */
    private val test = Executors.newSingleThreadExecutor()

    companion object {
        const val FILE_BUFFER_SIZE = 0x40000 // 1024*256

        // OTA升级相关
        const val OTA_SERVICE_UUID = "f000ffc0-0451-4000-b000-000000000000"
        const val OTA_WRITE_UUID = "f000ffc1-0451-4000-b000-000000000000"
        const val OTA_OTA_UUID = "f000ffc2-0451-4000-b000-000000000000"
    }

    /**
     * Stores the decoded firmware version and pushes the whole info object to the progress
     * listener.
     */
    override fun onFirmwareVersionRead(data: ByteArray) {
        BleContextInit.getVersionData(data, ble.name ?: "") { version ->
            otaUpgradeInfo.deviceVer = version
            BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
        }
    }

    fun setUpgradeFile(file: File) {
        if (!file.exists()) {
            ToastUtils.showLong("no upgrade file")
            return
        }
        // Rejects files that would not fit in mFileBuffer (256 KiB), so the read below stays
        // inside the buffer.
        if (file.length() > FILE_BUFFER_SIZE) {
            ToastUtils.showLong("upgrade file too large")
            return
        }
        val fInstream = FileInputStream(file)
        fInstream.read(mFileBuffer, 0, mFileBuffer.size)
        fInstream.close()
        // MARK: - 设置升级相关
        otaUpgradeInfo.fileTotalLen = file.length().toInt() // 总长度
        // Two 16-bit values with the second byte as the high byte: bytes 4–5 give the firmware
        // version and bytes 14–15 give the ROM version.
        otaUpgradeInfo.fileVer = ByteUtils.parseByte(mFileBuffer[4]) + ByteUtils.parseByte(mFileBuffer[5]) * 256 // 固件版本
        otaUpgradeInfo.romVer = ByteUtils.parseByte(mFileBuffer[14]) + ByteUtils.parseByte(mFileBuffer[15]) * 256 // rom 版本
        // One block per 16 bytes; for example, a 4096-byte file gives 256 blocks.
        otaUpgradeInfo.totalBlocks = otaUpgradeInfo.fileTotalLen / 16 // 总块数
        BLELog.d("ble_client", "otaUpgradeInfo==${GsonUtils.toJson(otaUpgradeInfo)}")

        BLELog.d("ble_client", "otaUpgradeInfo==${GsonUtils.toJson(otaUpgradeInfo)}")

        // Reset before the header write, so a second upgrade starts again from block 0 at buffer
        // offset 0.
        writeBlocks = 0
        otaUpgradeInfo.alreadyByteLen = 0
        writeHeardData()
    }

    /**
     * 写入升级头数据
     */
    private fun writeHeardData() {
        val headData = ByteArray(16)
        System.arraycopy(mFileBuffer, 0, headData, 0, 16)
        // The header is the first 16 bytes of the image, written without response to the write
        // characteristic; block data goes to the other OTA characteristic.
        writeCharacteristic(cachedWriteCharacteristic, headData, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE).fail { device, status ->
            BLELog.e("ble_client", "ota升级，写入消息错误：$status")
            ToastUtils.showLong("upgrade write failed")
        }.done {
            BLELog.i(
                "ble_client",
                "ota升级，写入头数据：${ByteUtils.bytes2HexString(headData)},uuid=$OTA_WRITE_UUID"
            )
            writeOtaData()
        }.enqueue()
    }

    /**
     * 写入ota状态数据
     */
    private fun writeOtaData() {
        // Runs on the executor: recomputes progress, then either reports completion or builds and
        // sends the next block.
        test.execute {
            otaUpgradeInfo.upgradeProgress = getProgress()
            // Progress is computed before this check, so the final report carries 100 (256 of 256
            // blocks).
            if (writeBlocks >= otaUpgradeInfo.totalBlocks) {
                // The completion report is posted to the main thread, unlike the throttled reports
                // below, which are called directly from the write callback.
                ThreadUtils.getMainHandler().post {
                    // OTA升级完成
                    BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
                }

                return@execute
            }
            // Packet layout is a 2-byte little-endian block index followed by 16 data bytes; block
            // 300 (0x12C) gives data[0]=0x2C and data[1]=0x01.
            val data = ByteArray(18)
            data[0] = (writeBlocks and 0xFF).toByte()
            data[1] = (writeBlocks shr 8).toByte()
            System.arraycopy(mFileBuffer, otaUpgradeInfo.alreadyByteLen, data, 2, 16)
            otaUpgradeInfo.alreadyByteLen += 16
            writeBlocks++

            cachedOtaCharacteristic?.let {
                // If the OTA characteristic was not found, nothing is written and no further block
                // is scheduled.
                writeCharacteristic(it, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE).fail { device, status ->
                    BLELog.e("ble_client", "ota升级，写入ota状态：$status")
                    ToastUtils.showLong("upgrade write failed")
                }.done {
                    // Enqueued before writeOtaData, so the request queue holds a 10 ms pause ahead
                    // of the next block's write.
                    sleep(10).enqueue()
                    writeOtaData()
                    // Limits intermediate progress reports to at most one every 1200 ms.
                    if ((System.currentTimeMillis() - delayTime) > 1200) {
                        delayTime = System.currentTimeMillis()
                        BleDevicesAutListener.mOnOtaUpgradeProgressListener?.invoke(otaUpgradeInfo)
                    }
                }.enqueue()
            }
        }
    }

    /**
     * Returns the percentage of blocks sent; for example, 128 of 256 gives 50. It returns 0 when
     * no file has been set.
     */
    private fun getProgress(): Int {
        if (otaUpgradeInfo.totalBlocks == 0) {
            return 0
        } else {
            return ((writeBlocks.toFloat() / otaUpgradeInfo.totalBlocks) * 100).toInt()
        }
    }

    /**
     * Resolved once, on first access, from mGatt; if the GATT or the service is missing at that
     * moment, the cached value stays null for the object's lifetime.
     */
    private val cachedOtaCharacteristic by lazy {
        mGatt?.getService(UUID.fromString(OTA_SERVICE_UUID))
            ?.getCharacteristic(UUID.fromString(OTA_OTA_UUID))
    }

    /**
     * The same lazy lookup for the header characteristic, which writeHeardData uses first.
     */
    private val cachedWriteCharacteristic by lazy {
        mGatt?.getService(UUID.fromString(OTA_SERVICE_UUID))
            ?.getCharacteristic(UUID.fromString(OTA_WRITE_UUID))
    }
}
