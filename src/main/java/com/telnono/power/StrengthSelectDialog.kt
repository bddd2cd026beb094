/*
 * Bottom-sheet dialog for picking a strength value from 10 to 90 in steps of 10 on a wheel.
 * getInstant stores the preselected value in the arguments, and initView reads it back to place
 * the wheel. The wheel listener keeps selectPos current, and save hands the entry at selectPos to
 * setOnClickListener.
 */
package com.telnono.power

import android.os.Bundle
import com.telnono.action.R
import com.uni.top.common.databinding.PopWheelValueSelect2Binding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.onClickDelay
import com.yj.util.string

class StrengthSelectDialog : BaseBottomDialog<PopWheelValueSelect2Binding>(
    PopWheelValueSelect2Binding::inflate
) {
    override fun getTitle(): String {
        return string(R.string.edit_please_select)
    }

    override fun initView() {
        super.initView()
        val selectValue = arguments?.getString(SELECT_VALUE_KEY)
        val date = mutableListOf<String>()
        date.add("10")
        date.add("20")
        date.add("30")
        date.add("40")
        date.add("50")
        date.add("60")
        date.add("70")
        date.add("80")
        date.add("90")
        viewBinding.btSave.onClickDelay {
            setOnClickListener?.invoke(date[selectPos])
            dismiss()
        }
        // A null or unlisted value gives -1 and opens the wheel on "10"; "30" opens on index 2.
        val index = date.indexOf(selectValue)
        selectPos = if (index >= 0) index else 0
        vb.wheel.setItems(date, selectPos)
        vb.wheel.setOnItemSelectListener {
            selectPos = it
        }
    }

    companion object {
        private const val SELECT_VALUE_KEY = "selectValue"
        fun getInstant(selectValue: String?): StrengthSelectDialog {
            val dialog = StrengthSelectDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_VALUE_KEY, selectValue)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The setter turns -1 into 0, so a -1 from the wheel does not reach the list index in the save
     * handler.
     */
    var selectPos: Int = 0
        set(value) {
            field = value
            if (field == -1) {
                field = 0
            }
        }
    var setOnClickListener: ((selectValue: String) -> Unit)? = null
}
