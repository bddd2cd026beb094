/*
 * Scan result status codes: SCAN_SUCCESS is 2 and SCAN_ERROR is 3.
 */
package com.common.ble

/**
 *    desc : 扫描返回状态
 */
internal const val SCAN_SUCCESS = 2
internal const val SCAN_ERROR = 3
