@file:JvmName("BleByteUtils")

package com.common.ble2.utils

import com.common.ble.agreed.ByteUtils

/*
 * Frame helpers of the ble2 devices. Multi-byte values in these frames are big-endian (high byte
 * first, e.g. data[13] * 256 + data[14]); each byte is read unsigned.
 */

/** One frame byte as an unsigned value: 0xFF gives 255. */
fun parseUInt(b: Byte): Int = b.toInt() and 0xFF

@JvmName("parseUIntOf")
fun Byte.parseUInt(): Int = parseUInt(this)

/** Unsigned byte as Long, for values shifted past 32 bits' sign (e.g. shl 24). */
fun Byte.parseULong(): Long = parseUInt(this).toLong()

/**
 * Splits a byte into its two hex digits, high then low: 0x21 gives (2, 1). The strength devices
 * pack two small values in one byte this way (model and state, left and right in/out state).
 */
fun byteToDecimals(b: Byte): Pair<Int, Int> = Pair(parseUInt(b) shr 4, parseUInt(b) and 0x0F)

@JvmName("byteToDecimalsOf")
fun Byte.byteToDecimals(): Pair<Int, Int> = byteToDecimals(this)

fun bytes2HexString(bytes: ByteArray?): String = ByteUtils.bytes2HexString(bytes)

/** XOR of every byte of the frame; unset (zero) check and tail bytes leave it unchanged. */
fun loopXOR(bytes: ByteArray): Byte {
    var x = 0
    for (b in bytes) x = x xor parseUInt(b)
    return x.toByte()
}

@JvmName("loopXOROf")
fun ByteArray.loopXOR(): Byte = loopXOR(this)

/**
 * CRC-8/MAXIM (Dallas 1-Wire: polynomial x^8+x^5+x^4+1, reflected 0x8C, init 0, no final XOR)
 * over every byte given. Used by the heart band (EE frames) and the JFL treadmill (55 AA frames).
 */
fun crc8Get(bytes: ByteArray): Byte {
    var crc = 0
    for (b in bytes) {
        crc = crc xor parseUInt(b)
        repeat(8) { crc = if (crc and 0x01 != 0) (crc ushr 1) xor 0x8C else crc ushr 1 }
    }
    return crc.toByte()
}

/**
 * CRC-8 (polynomial x^8+x^2+x+1 = 0x07, MSB first, init 0, no final XOR) over every byte given,
 * the frame check of the big strength devices (A5/FE/FD frames).
 */
fun crc8Get2(bytes: ByteArray): Byte {
    var crc = 0
    for (b in bytes) {
        crc = crc xor parseUInt(b)
        repeat(8) { crc = if (crc and 0x80 != 0) ((crc shl 1) xor 0x07) and 0xFF else (crc shl 1) and 0xFF }
    }
    return crc.toByte()
}

@JvmName("crc8Get2Of")
fun ByteArray.crc8Get2(): Byte = crc8Get2(this)
