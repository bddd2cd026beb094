/*
 * Builds fixed storage paths under the app's internal files directory.
 */
package com.uni.top.common.util

import com.yj.util.XQUIUtil

class FileUniUtils{
    companion object{
        val FILE_PATH = XQUIUtil.mContext.filesDir.path+"/eldeDex"
        val APK_PATH = FILE_PATH+"/uni_apk"
    }
}
