/*
 * Formats chart values as truncated whole numbers, so 12.9 gives "12". Zero or negative values
 * show the reps string resource instead.
 */
package com.telnono.sport.tran.free

import com.github.mikephil.charting.formatter.ValueFormatter
import com.telnono.action.R
import com.yj.util.XQUIUtil

class YValueFormatter:ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        return if (value>0f) value.toInt().toString() else XQUIUtil.getString(R.string.reps)
    }
}
