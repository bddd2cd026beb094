/*
 * Bottom wheel dialog that offers the whole numbers 50 through 300 as strings, preselects the
 * value passed to getInstant, and on save hands the chosen string to setOnClickListener before
 * dismissing.
 */
package com.telnono.power

import android.os.Bundle
import com.telnono.action.R
import com.uni.top.common.databinding.PopWheelValueSelect2Binding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.onClickDelay
import com.yj.util.string

/**
 * Non-HDL cholesterol in mg/dL, 50 to 300.
 */
class CholSelectDialog : BaseBottomDialog<PopWheelValueSelect2Binding>(
    PopWheelValueSelect2Binding::inflate
) {
    override fun getTitle(): String {
        return string(R.string.edit_please_select)
    }

    override fun initView() {
        super.initView()
        val selectValue = arguments?.getString(SELECT_VALUE_KEY)
        val date = mutableListOf<String>()
        // There are 251 entries, and index i holds the text of 50 + i, so "120" sits at index 70.
        for (value in 50..300) {
            date.add(value.toString())
        }
        viewBinding.btSave.onClickDelay {
            // If no listener was set, the choice is dropped, but the dialog still closes.
            setOnClickListener?.invoke(date[selectPos])
            dismiss()
        }
        // A null or unlisted selectValue starts the wheel at the first value.
        val index = date.indexOf(selectValue)
        selectPos = if (index >= 0) index else 0
        vb.wheel.setItems(date, selectPos)
        vb.wheel.setOnItemSelectListener {
            selectPos = it
        }
    }

    companion object {
        private const val SELECT_VALUE_KEY = "selectValue"
        fun getInstant(selectValue: String?): CholSelectDialog {
            val dialog = CholSelectDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_VALUE_KEY, selectValue)
            dialog.arguments = bundle
            return dialog
        }
    }

    var selectPos: Int = 0
        set(value) {
            // A position of -1 becomes 0, so date[selectPos] is never read at index -1.
            field = if (value == -1) 0 else value
        }
    var setOnClickListener: ((selectValue: String) -> Unit)? = null
}
