/*
 * Mutable OTA upgrade state for file length, block count, versions, handled byte length and
 * progress, defaulting to zero or empty.
 */
package com.common.ble2.data

class OtaUpgradeInfoStrength(
    //文件总长度
    var fileTotalLen: Int = 0,
    var totalBlocks: Int = 0,
    var fileVer: Int = 0,
    var romVer: Int = 0,
    var alreadyByteLen: Int = 0,
    var deviceVer: String = "",
    var upgradeProgress: Int = 0
)
