/*
 * A data class wrapping one mutable Boolean, so equality compares that flag alone.
 */
package com.uni.top.common.bean

data class GooglePayLoading(var showLoading: Boolean)//是否显示进度框
