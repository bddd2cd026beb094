package com.common.ble

/**
 *     desc   : 混合模式得参数
 */
class BleParams(var userWeight: Int/*机器锻炼得重量*/)
