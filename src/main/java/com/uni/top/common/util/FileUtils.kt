package com.uni.top.common.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class FileUtils {
    companion object {
        /**
         * Folder of the share and thumbnail images, ending in '/' so a file name can be appended.
         */
        val IMG_PATH = FileUniUtils.FILE_PATH + "/img/"

        /**
         * Folder of the downloaded firmware files, without a trailing '/'.
         */
        val OTA_FILE_PATH = FileUniUtils.FILE_PATH + "/ota"

        /**
         * Writes the bitmap to path, replacing any file there: PNG for a ".png" path, else JPEG.
         * Missing folders are created. Returns path.
         */
        fun saveImage(bitmap: Bitmap, path: String): String {
            val file = File(path)
            file.parentFile?.mkdirs()
            val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(file).use {
                bitmap.compress(format, 90, it)
            }
            return path
        }
    }
}
