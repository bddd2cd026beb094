/*
 * Labels chart x positions by multiplying the index by 4 and truncating, so 3 becomes "12" and 1.5
 * becomes "6", while 0 is shown as "0s".
 */
package com.telnono.action.util

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * MPAndroidChart的格式化类，修改X轴坐标的自定义格式
 */
class HeartXValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value == 0f)
            "0s"
        else
            (value * 4).toInt().toString()
    }
}
