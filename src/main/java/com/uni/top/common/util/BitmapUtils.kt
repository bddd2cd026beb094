/*
 * Shrinks an image file in place by decoding it at growing sample sizes and overwriting the same
 * path until the saved file is within 10 KB of the target.
 */
package com.uni.top.common.util

import android.graphics.BitmapFactory
import com.common.yj.utils.LogUtil
import java.io.File

class BitmapUtils {
    companion object {

        /**
         * 压缩图片（采样率压缩）
         *
         * @param path
         */
        fun compressImage(path: String, kb: Int) {
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            // The bytes are read before the first save overwrites the path, so later passes still
            // have the full original.
            val original = File(path).readBytes()
            val bitmap = BitmapFactory.decodeFile(path, options)
            FileUtils.saveImage(bitmap, path)
            // Size is whole KB by integer division; with kb = 200 the loop runs until the file is
            // 210 KB or less.
            var bitmapSize = File(path).length() / 1024
            //判断如果图片大于kb，继续压缩
            while (bitmapSize > kb+10) {
                //重新解码，采样率加1
                options.inSampleSize++
                val bitmap = BitmapFactory.decodeByteArray(original, 0, original.size, options)
                // Each pass decodes the original image, so only the current sample size applies.
                FileUtils.saveImage(bitmap, path)
                bitmapSize = File(path).length() / 1024
            }


            LogUtil.d("cutPath", "bitmapSize==${bitmapSize}" +",,  options.inSampleSize ==${options.inSampleSize}")
        }
    }
}
