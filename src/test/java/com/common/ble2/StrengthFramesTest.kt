package com.common.ble2

import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.auth.StrengthBigDeviceAuth
import com.common.ble2.auth.StrengthMin2SingDeviceAuth
import com.common.ble2.connect.heart.YJHeartHelper
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper
import java.util.Collections
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Frames of the strength devices: big-endian values; CRC-8 (poly 0x07) on the big device's
 * frames, XOR of all bytes on the small device's, CRC-8/MAXIM on the heart band's. The check
 * bytes below were worked out by hand from those rules, over the frame with its check and tail
 * bytes still zero.
 */
@RunWith(RobolectricTestRunner::class)
class StrengthFramesTest {

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun workoutCommandsReachTheBigDeviceAsCheckedFrames() {
        val sent = mutableListOf<ByteArray>()
        StrengthSportData.instant.maxWidthKg = 0f
        BleControllerHelper.initControlCommand(BleScanDeviceBean(deviceType = 4889), { sent.add(it) }, { b, _ -> sent.add(b) })

        BleControllerHelper.setKgOutAndKgIn(12.5f, 20f) // 125 and 200 tenths
        BleControllerHelper.start(2)
        BleControllerHelper.setLookAndPwd(true, false, true, 123, 3)

        assertArrayEquals(bytes(0xFD, 0x09, 0x00, 0x7D, 0x00, 0xC8, 0x00, 0x7D, 0x00, 0xC8, 0x00, 0xC7, 0xDF), sent[0])
        assertArrayEquals(bytes(0xFE, 0x03, 0x02, 0x01, 0x01, 0x59, 0xFE), sent[1])
        assertArrayEquals(bytes(0xA5, 0x00, 0x7B, 0x00, 0x01, 0x03, 0xC2, 0x5A), sent[2])
        // The heart band's check covers the bytes after it (length, group, command, data).
        assertArrayEquals(bytes(0xEE, 0x00, 0x56, 0x0C, 0x01, 0x01, 0x00, 0xB4), YJHeartHelper.setMaxHeart(180))
    }

    @Test
    fun bigDeviceStatusFrameIsParsedIntoTheSportData() {
        ConfigSport.isSportPage = false
        val data = StrengthSportData.instant.apply { reBarBellModel = 2; actionPull = false }
        var reported: StrengthSportData? = null
        BleDevicesAutListener.mStrengthDataCall = { reported = it }
        val frame = ByteArray(31)
        bytes(0xFE, 0x19, 0x12, 0x01, 0x10, 42, 80, 64).copyInto(frame)
        frame[12] = 3
        bytes(0x00, 0xC8, 0x00, 0x64, 0x00, 0xFA, 0x00, 0x32).copyInto(frame, 13)
        bytes(0x81, 0x00, 0x27, 0x10).copyInto(frame, 25)
        frame[30] = 36

        StrengthBigDeviceAuth().getNotifyData(frame)

        assertSame(data, reported)
        assertEquals(2, data.workState) // low digit of 0x12
        assertEquals(1, data.enterAndOutStatue) // 0x10: left 1, right 0
        assertEquals(0, data.enterAndOutStatueRight)
        assertEquals(42, data.outCmDistance)
        assertEquals(80f, data.pwSpeed, 0f)
        assertEquals(64f, data.pwSpeedRight, 0f)
        assertEquals(3, data.errorCode)
        assertEquals(listOf(20f, 10f, 25f, 5f), listOf(data.widthKg, data.widthKgIn, data.widthKgRight, data.widthKgRightIn))
        assertTrue(data.isLooked)
        assertEquals("2164270864", data.deviceTotalCapacity) // 0x81002710, read unsigned
        assertEquals(36, data.temperature)
    }

    @Test
    fun bigDeviceCountsRightArmRepsInModelTwo() {
        ConfigSport.isSportPage = true
        ConfigSport.isCompetitionSport = false
        val data = StrengthSportData.instant.apply {
            reBarBellModel = 2; actionPull = false; stopCalculateDataFlag = false
            totalActionNum = 0; totalActionNumRight = 0
        }
        val auth = StrengthBigDeviceAuth()
        fun frame(rightTotal: Int) = ByteArray(31).also {
            bytes(0xFE, 0x19, 0x11).copyInto(it)
            it[24] = rightTotal.toByte()
        }
        try {
            auth.getNotifyData(frame(0))
            auth.getNotifyData(frame(1)) // one right-arm rep
            assertEquals(1, data.totalActionNumRight)
            assertEquals(1, data.totalActionNum)
        } finally {
            ConfigSport.isSportPage = false
        }
    }

    @Test
    fun smallDeviceAuthAnswersOnlyTheA5Reply() {
        val sent = Collections.synchronizedList(mutableListOf<ByteArray>())
        var max = 0f
        BleDevicesAutListener.mDeviceMaxValueCall = { max = it }
        val auth = StrengthMin2SingDeviceAuth()
        auth.setAuthDelayWriteDataCall { sent.add(it) }
        try {
            auth.sendCMDBleAuth(null)
            assertArrayEquals(bytes(0xA5, 0, 0, 0, 0, 0xA5, 0x5A), sent[0])
            assertNotNull(auth.timeDisposable) // the query is repeated until a reply comes

            auth.getNotifyData(bytes(0x5A, 0x00, 0x00, 0x50))
            assertTrue(sent.none { it[0] == 0xFE.toByte() })
            assertNotNull(auth.timeDisposable)

            auth.getNotifyData(bytes(0xA5, 0x00, 0x00, 0x50))
            assertArrayEquals(bytes(0xFE, 0x05, 0, 0, 0, 0, 0x01, 0xFA, 0xEF), sent.last())
            assertNull(auth.timeDisposable)
            assertEquals(80f, max, 0f)
            assertEquals(80f, StrengthSportData.instant.maxWidthKg, 0f)
        } finally {
            auth.onDisconnect()
        }
    }
}
