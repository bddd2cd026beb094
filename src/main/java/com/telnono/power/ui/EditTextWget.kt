/*
 * EditText that turns its own trimmed text into a numeric string, falling back to the caller's
 * value when the text is empty or fails a pattern or range check. Only getTextStringKg clears a
 * rejected field.
 */
package com.telnono.power.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.uni.top.common.R
import com.uni.top.common.util.MmKvUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class EditTextWget(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    fun getTextStringCm(replaceValue: Int): String {

        var result = replaceValue.toString()
        val input = text.toString().trim()

        if (input.isNotEmpty()) {
            if (input.matches(Regex("^[+-]?[0-9]*$"))) {
                // A lone sign or a digit string too long for Int gives null here, which counts as
                // 0, so the fallback stays; 1000 is rejected as well.
                if ((input.toIntOrNull() ?: 0) in 1..999) {
                    if(MmKvUtils.getUnits()==XQUIUtil.getString(R.string.unit_in_lb))
                        result =  XQUnitUtils.getInToCm(input.toInt()).toString()
                    else
                     result = input
                }
            }
        }
        return result
    }


    fun getTextStringKg(replaceValue: Float): String {
        var result = replaceValue.toString()
        val input = text.toString().trim()
        if (input.isNotEmpty()) {
            if (input.matches(Regex("[-+]?[0-9]+(\\.[0-9])?"))) {
                if (input.toFloat() <= 999.9f && input.toFloat() > 0f)
                    result = input
            }
        }
        // Clears the field whenever the fallback was used, including on empty input; "12.34" fails
        // the one-decimal pattern and is wiped.
        if (result != input)
            setText("")
        return result
    }
}
