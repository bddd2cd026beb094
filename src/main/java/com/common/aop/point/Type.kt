package com.common.aop.point

/**
 * type 类型
 */
class Type {
    /**
     * Values for PointClickEvent.type; PAGE_TYPE is its default.
     */
    companion object {
        /*页面*/
        const val PAGE_TYPE = "page"

        /*弹窗*/
        const val POP_TYPE = "pop"

        /*模块*/
        const val BANNER_TYPE = "banner"

        /*按钮*/
        const val BTN_TYPE = "btn"
    }

}
