package com.common.ble2.data

import com.common.ble2.BlePeripheral
import com.common.ble2.auth.FtMsBikeDeviceAuth
import com.common.ble2.auth.StrengthMin2DeviceAuth
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.yj.YjSportData
import com.common.yj.device.YjDeviceManger
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device frames turned into the sport data the workout screens read. */
@RunWith(RobolectricTestRunner::class)
class LiveDataParsingTest {

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    /** A two-sided strength device's status frame: FE 10, state, seats, …, status bits, gears, rep totals. */
    private fun status(leftTotal: Int, rightTotal: Int) = bytes(
        0xFE, 0x10, 0x12, 0x10, 30, 50, 40, 0, 0, 0, 0, 0x01, 40, 36,
        leftTotal shr 8, leftTotal and 0xFF, rightTotal shr 8, rightTotal and 0xFF,
    )

    @Test
    fun strengthRepsReachTheScreenThroughTheStrengthEvent() {
        ConfigSport.isSportPage = true
        ConfigSport.isCompetitionSport = false
        ConfigSport.weight = 70
        val seen = mutableListOf<Int>()
        YjDeviceManger.getInstance().observeStrengthData(BlePeripheral.owner()) { seen.add(it.totalActionNum) }
        val auth = StrengthMin2DeviceAuth()
        // a new session starts from cleared data (as the video and training screens do)
        StrengthSportData.instant.apply { setCleaData(); reBarBellModel = 2; lastTotalActionNumLeft = -1 }

        auth.getNotifyData(status(7, 0)) // first frame only takes the device's running totals
        auth.getNotifyData(status(8, 0)) // one more rep on the left
        BlePeripheral.idle(100)

        val data = StrengthSportData.instant
        assertEquals(listOf(0, 1), seen)
        assertEquals(2, data.workState)
        assertEquals(20f, data.widthKg, 0f) // gear 40 = 20 kg
        assertEquals(18f, data.widthKgRight, 0f)
        assertEquals(1, data.totalActionNumLeft)
        assertEquals(20f, data.totalCapacity, 0f)
        assertEquals(70 * 20 * 0.0009f, data.totalCalorie, 0.0001f)
        assertTrue(data.isKgUnit)
        assertFalse(data.isPwdLook)
        // the screens' reset is delivered on the same event
        LiveEventBus.get<StrengthSportData>("device_call_data_strength").post(data.apply { setCleaData() })
        BlePeripheral.idle(100)
        assertEquals(listOf(0, 1, 0), seen)
    }

    @Test
    fun fitnessMachineBikeFieldsFollowTheirFlagsAndUnits() {
        val auth = FtMsBikeDeviceAuth()
        val sport = YjSportData.instant
        // supported resistance range: maximum 200 (tenths)
        auth.getReadDataInfo(bytes(0x00, 0x00, 0xC8, 0x00))
        // flags 0x0064: speed, cadence (half rpm), resistance, power
        auth.getNotifyData(bytes(0x64, 0x00, 0x10, 0x0E, 0xB5, 0x00, 0x05, 0x00, 0x96, 0x00))
        assertEquals(91, sport.mRpmValue) // 181 half-rpm, rounded half up
        assertEquals(25, sport.mResistValue) // 5 x 10 of 200
        assertEquals(150, sport.mPowerValue)
        assertEquals(3, sport.workState)

        // a frame cut short keeps the fields read before the cut; without resistance the default 50 is used
        auth.getNotifyData(bytes(0x44, 0x00, 0x00, 0x00, 0x78, 0x00, 0x64))
        assertEquals(60, sport.mRpmValue)
        assertEquals(50, sport.mResistValue)
        // and nothing is read from a frame without its flags
        auth.getNotifyData(bytes(0x44))
        assertEquals(60, sport.mRpmValue)

        auth.onDisconnect()
        assertEquals(0f, sport.maxResistance, 0f)
    }

    @Test
    fun fitnessMachineBikeFrameWithoutSpeedStartsWithCadence() {
        val auth = FtMsBikeDeviceAuth()
        val sport = YjSportData.instant
        // flags 0x0045: bit 0 set (no speed field), cadence (half rpm), power
        auth.getNotifyData(bytes(0x45, 0x00, 0xB5, 0x00, 0x96, 0x00))
        assertEquals(91, sport.mRpmValue)
        assertEquals(150, sport.mPowerValue)
        auth.onDisconnect()
    }
}
