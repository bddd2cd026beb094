/*
 * Holds one process-wide mutable string, empty until assigned.
 */
package com.uni.top.common.util

class VarConstants {
    companion object{
        // 厂商ID
        var OD_ID = ""
    }
}
