package com.common.aop.point

import androidx.annotation.Keep

/**
 * Same fields and defaults as PointClickEvent, held as a data class.
 */
@Keep
internal data class PointClickEventData(
    /*按钮名称*/
    val name: String = "",
    /*点位所在位置类型*/
    val type: String = Type.PAGE_TYPE,
    /*操作
    *  跳转:goto 打开:open 确认:confirm 取消:cancel 关闭:close
    * */
    val action: String = Action.GOTO_ACTION,
    /*元素位置*/
    val elementPath: String = "",
)
