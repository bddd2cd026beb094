package com.uni.top.common.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

class QRUtils {
    companion object {
        /**
         * The QR code of data as a black-on-white bitmap of width by height pixels, with margin
         * quiet-zone modules around it; null when data is empty or does not fit a QR code.
         */
        fun generateQRCode(data: String?, width: Int, height: Int, margin: Int): Bitmap? {
            if (data.isNullOrEmpty() || width <= 0 || height <= 0) return null
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.MARGIN to margin
            )
            val matrix = try {
                QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hints)
            } catch (e: WriterException) {
                return null
            }
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
