/*
 * Builds a QR code bitmap of the given pixel size by delegating to QRUtils.
 */
package com.uni.top.common.util;

import android.graphics.Bitmap;

public class QRCodeUtil {
    public static Bitmap generateQRCodeBitmap(String data, int widthPX, int heightPX) {
        return QRUtils.Companion.generateQRCode(data, widthPX, heightPX, 1);
    }

}
