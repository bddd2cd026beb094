/*
 * Holds one crash log row: display name, formatted time and file.
 */
package com.common.aop.ui

import java.io.File

data class CrashData(
    var crashName: String,
    var crashTime: String,
    var crashFile: File
)
