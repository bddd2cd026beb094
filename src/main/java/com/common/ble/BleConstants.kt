/*
 * Holds the shared integer codes for the BLE client: UI state, connection state, scan data
 * formats, client mode, placement side and barbell presence, plus the log tag. Codes are unique
 * only within their own group. For example, CONNECTION_RUN and CONNECT_SCAN are both 1, so compare
 * a value only against its own group.
 */
package com.common.ble

object BleConstants {

    /**
     * 蓝牙常量
     */
    internal const val TAG = "ble_client"

    //界面需要显示的状态文字改变
    internal const val STOP = 0
    /**
     * No UI state uses 1; STOP is 0 and START follows at 2.
     */
    internal const val START = 2
    internal const val PAUSE = 3
    internal const val READY = 4
    internal const val READY2 = 5
    internal const val LOOK = 6   //不改变任何
    internal const val ERROR = 7

    //蓝牙连接状态
    internal const val CONNECTION_RUN = 1   //判断蓝牙是否可以连接
    internal const val CONNECTION_DIS = 3   //界面UI 刷新成未连接
    internal const val CONNECTION_SUCCESS = 2  //标记连接成功，并写串口

    //数据格式-客户端扫描
    internal const val CONNECT_SCAN = 1
    //数据格式-遥控器扫描
    internal const val SCAN_RUNNING = 272
    internal const val SCAN_NOT_FOUND = 274

    //杠铃模式/遥控器类型
    internal const val CLIENT_AUTO = 3//自动
    internal const val CLIENT_HAND = 2//手动

    /**
     * 放置哪一边的是单边
     */
    internal const val WHERE_UP_LEFT = 1//放到左侧
    internal const val WHERE_UP_RIGHT = 2//放到右侧
    internal const val WHERE_UP_DOUBLE = 3//放到双边

    /**
     * 手柄/杠铃是否存在参数
     */
    internal const val BARBELL_YES = 1
    internal const val BARBELL_NO = 2
    internal const val BARBELL_ALL = 3

    private var testWorkModel: Int = 1

    private var testWorkState = 0

}
