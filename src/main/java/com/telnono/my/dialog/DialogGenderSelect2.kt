/*
 * Shows a one-column picker of three gender labels, preselects the label equal to sexString, and
 * reports the choice to block as 1, 2 or 3. getOptionsView builds, fills and shows the picker in a
 * single call, so each call creates a new picker.
 */
package com.telnono.my.dialog

import android.content.Context
import com.common.picker.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.common.picker.bigkoo.pickerview.view.OptionsPickerView
import com.telnono.my.R
import com.uni.top.common.util.CommonUtils
import com.yj.util.XQUIUtil

class DialogGenderSelect2(private val mContext: Context, private val sexString: String) {

    fun getOptionsView(block: (gender: Int) -> Unit) {
        // The list order (man, woman, other) matches the codes 1, 2 and 3 sent to block.
        val options1Items: MutableList<String> = ArrayList()
        options1Items.add(XQUIUtil.getString(R.string.edit_user_man))
        options1Items.add(XQUIUtil.getString(R.string.edit_user_woman))
        options1Items.add(XQUIUtil.getString(R.string.edit_user_other))

        //选择器
        val optionsPickerView: OptionsPickerView<String> =
            CommonUtils.buildOptionsPickerBuilder(
                OptionsPickerBuilder(
                    mContext
                ) { options1, _, _, _ ->
                    val s = options1Items[options1]

                    // The code is chosen by comparing the label text, and any label that is
                    // neither man nor woman maps to 3.
                    if (s == XQUIUtil.getString(R.string.edit_user_man)) {
                        block.invoke(1)
                    } else if (s == XQUIUtil.getString(R.string.edit_user_woman)) {
                        block.invoke(2)
                    } else {
                        block.invoke(3)
                    }

                }
            )
                .setSelectOptions(
                    options1Items.indexOf(sexString).let {
                        // When sexString is not in the list, indexOf returns -1, so the first
                        // label, man, is preselected. For example, an empty sexString gives index
                        // 0.
                        if (it < 0) 0
                        else it
                    },
                    1
                )//默认选中项
                .build()

        // The items are attached after build and before show.
        optionsPickerView.setPicker(options1Items)

        optionsPickerView.show()
    }

}
