/*
 * Mutable holder for an optional File, null by default.
 */
package com.yj.util

import java.io.File

/**
 * 输出文件相关内容； 持有后，方便后续处理
 */
internal class OutputFileTaker(file: File? = null) {
    var file = file
}
