package com.common.aop.point

/**
 * action 操作
 */
class Action {
    /**
     * Values for PointClickEvent.action; GOTO_ACTION is its default.
     */
    companion object {
        /*跳转*/
        const val GOTO_ACTION = "goto"

        /*打开*/
        const val OPEN_ACTION = "open"

        /*确认*/
        const val CONFIRM_ACTION = "confirm"

        /*取消*/
        const val CANCEL_ACTION = "cancel"

        /*关闭*/
        const val CLOSE_ACTION = "close"
    }

}
