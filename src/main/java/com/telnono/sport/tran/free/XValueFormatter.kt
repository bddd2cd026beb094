/*
 * Formats chart values as truncated whole numbers. The label is blank for zero, for negative
 * values and for mMaxValue, and mCall learns whether the label was blanked.
 */
package com.telnono.sport.tran.free

import com.github.mikephil.charting.formatter.ValueFormatter

class XValueFormatter:ValueFormatter() {

    var mMaxValue = 0f
    //判断当前值是否等于最大值
    var isEquation = false

    var mCall:((isShow:Boolean)->Unit)? = null

    var isShowMyTextView:Boolean = false
    override fun getFormattedValue(value: Float): String {
        isEquation = mMaxValue == value
        // E.g. with mMaxValue 10, the values 10 and -1 both give "" and mCall(true), while 7.6
        // gives "7" and mCall(false).
        if (value <=0f || mMaxValue == value){
            mCall?.invoke(true)
            isShowMyTextView = false
            return ""
        }else if (mMaxValue != value){
            mCall?.invoke(false)
        }
        return value.toInt().toString()
    }
}
