/*
 * Callback for fragments told when they become visible or hidden.
 */
package com.yj.ui.base.fragment

/**
 * Fragment可见 ，不可见接口
 */
interface IFragmentVisible {
    fun onFragmentVisibleChange(isVisible: Boolean)
}
