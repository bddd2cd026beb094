/*
 * Holds the last server time taken from response envelopes, defaulting to device time.
 */
package com.common.net.util

/**
 *
 *@description 记录服务器时间
 */
object ServiceTime {
    var serviceTime: Long = 0
        get() {
            // A value of 0 means never set; the device time stored here then stays until a
            // response overwrites it.
            if (field == 0L) {
                field = System.currentTimeMillis()
            }
            return field
        }
}
