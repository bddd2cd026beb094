/*
 * Pins the byte layout of the frames BleDataProtocol builds and checks. The length byte counts the
 * whole frame. The last byte is the low byte of the sum of all bytes before it.
 */
package com.common.ble.agreed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The frames the XQ device auth (XqBleDeviceAuth) sends and reads: head, length, cmd, method, data, sum. */
@RunWith(RobolectricTestRunner::class)
class BleDataProtocolTest {

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun authRequestAndStateFramesCarryTheirSum() {
        val pwd = bytes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        // Sum of head, length, cmd, method and the ten password bytes (1 to 10 add up to 55),
        // masked to one byte.
        val sum = (0xAA + 15 + 0x8A + 0x03 + 55) and 0xFF
        assertArrayEquals(bytes(0xAA, 15, 0x8A, 0x03, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, sum),
            BleDataProtocol.getCMDSendBleAuth(pwd))
        // 0xAA + 6 + 0x80 + 0xE1 + 0 = 529, whose low byte is 0x11; the false state byte 1 makes
        // the sum 0x12.
        assertArrayEquals(bytes(0xAA, 6, 0x80, 0xE1, 0, 0x11), BleDataProtocol.getCMDNoticeAuthState(true))
        assertArrayEquals(bytes(0xAA, 6, 0x80, 0xE1, 1, 0x12), BleDataProtocol.getCMDNoticeAuthState(false))
    }

    @Test
    fun authReplyIsAcceptedOnlyWhenItMatchesAddressAndRandom() {
        val address = bytes(0x10, 0x20, 0x30, 0x40, 0xF0, 1, 2, 3, 4, 0x20)
        val random = bytes(5, 6, 7, 8, 9)
        val reply = bytes(0x16, 0x28, 0x3A, 0x4C, 0x19) // address[i] + address[i + 5] + random[i], low byte
        // The last byte overflows: 0xF0 + 0x20 + 9 = 0x119, kept as 0x19. A reply off by one in
        // that byte is rejected.
        assertTrue(BleDataProtocol.checkAuth(address, random, reply))
        assertFalse(BleDataProtocol.checkAuth(address, random, bytes(0x16, 0x28, 0x3A, 0x4C, 0x18)))
    }

    @Test
    fun sportReportIsParsedIntoFieldValues() {
        // uint16 field 1 = 300, uint8 field 2 = 80
        val frame = bytes(0xAA, 12, 0x00, 0x80, 4, 1, 0x01, 0x2C, 2, 2, 0x50, 0)
        // The sum is taken over the first 11 bytes and written into the last one. The value bytes
        // 0x01 0x2C give 300, so uint16 fields are read big-endian.
        frame[11] = BleDataProtocol.sumCheck(frame, 11)
        val values = BleDataProtocol.parseReportSportData(frame)!!
        assertEquals(300, values.get(1))
        assertEquals(80, values.get(2))
        assertNull(BleDataProtocol.parseReportSportData(bytes(0xAA, 6, 0x80, 0xFF, 0, 0)))
        assertEquals(true, BleDataProtocol.checkReplyACKIsSuccess(BleDataProtocol.getCMDReplyACK(true, bytes(0x81)), 0x81.toByte()))
        assertEquals(false, BleDataProtocol.checkReplyACKIsSuccess(BleDataProtocol.getCMDReplyACK(false, bytes(0x81)), 0x81.toByte()))
        // An ACK built for cmd 0x81 gives true or false by its success flag, and null when checked
        // against another cmd.
        assertNull(BleDataProtocol.checkReplyACKIsSuccess(BleDataProtocol.getCMDReplyACK(true, bytes(0x81)), 0x82.toByte()))
    }
}
