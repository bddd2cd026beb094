/*
 * Bottom wheel dialog with sleep labels from "1.0" to "12.0" in half hours, preselected from the
 * value given to getInstant; save passes the chosen label to setOnClickListener and dismisses.
 */
package com.telnono.power

import android.os.Bundle
import com.telnono.action.R
import com.uni.top.common.databinding.PopWheelValueSelect2Binding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.onClickDelay
import com.yj.util.string
import java.util.Locale

/**
 * Average sleep per night in hours, 1 to 12 in steps of 0.5.
 */
class HourSelectDialog : BaseBottomDialog<PopWheelValueSelect2Binding>(
    PopWheelValueSelect2Binding::inflate
) {
    override fun getTitle(): String {
        return string(R.string.edit_please_select)
    }

    override fun initView() {
        super.initView()
        val selectValue = arguments?.getString(SELECT_VALUE_KEY)
        val date = mutableListOf<String>()
        // There are 23 labels from halves 2 to 24: halves 15 gives 7.5f and the label "7.5" at
        // index 13, with Locale.US fixing the dot as the separator.
        for (halves in 2..24) {
            date.add(String.format(Locale.US, "%.1f", halves / 2f))
        }
        viewBinding.btSave.onClickDelay {
            setOnClickListener?.invoke(date[selectPos])
            dismiss()
        }
        // A null or unlisted selectValue starts the wheel at the first value.
        val index = date.indexOf(selectValue)
        // Lookup is by exact text, so a stored "8" misses the "8.0" label and the wheel opens on
        // "1.0".
        selectPos = if (index >= 0) index else 0
        vb.wheel.setItems(date, selectPos)
        vb.wheel.setOnItemSelectListener {
            selectPos = it
        }
    }

    companion object {
        private const val SELECT_VALUE_KEY = "selectValue"
        fun getInstant(selectValue: String?): HourSelectDialog {
            val dialog = HourSelectDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_VALUE_KEY, selectValue)
            dialog.arguments = bundle
            return dialog
        }
    }

    var selectPos: Int = 0
        set(value) {
            // A position of -1 becomes 0, so date[selectPos] is not read at index -1.
            field = if (value == -1) 0 else value
        }
    var setOnClickListener: ((selectValue: String) -> Unit)? = null
}
