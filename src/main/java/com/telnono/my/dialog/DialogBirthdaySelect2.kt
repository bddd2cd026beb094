/*
 * Builds and shows a year-month-day wheel picker as soon as an instance is constructed. It
 * preselects the date in mBirthday and limits the choice to the range from 1 January 1940 to
 * today. The picked Date and view go straight to mListener.onItemSelected. The built picker is
 * held in pvCustomTime, and the class exposes no other members.
 */
package com.telnono.my.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.common.picker.bigkoo.pickerview.builder.TimePickerBuilder
import com.common.picker.bigkoo.pickerview.view.TimePickerView
import com.common.picker.contrarywind.view.WheelView
import com.telnono.my.R
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.LanguageHelper
import java.util.Calendar
import java.util.Date

class DialogBirthdaySelect2(
    private val mContext: Context,
    private val mBirthday: Long,
    private val mListener: OnBirthdayPickDialogListener
) {
    private var pvCustomTime: TimePickerView? = null

    init {
        initPicker()
    }

    private fun initPicker() {
        selectTime()
    }


    private fun selectTime() {
        val startDate = getSelectDate()

        // 设置起始日期范围
        val startDateLimit = Calendar.getInstance()
        // Calendar months count from 0, so 0 is January; the time of day stays at the current
        // time.
        startDateLimit.set(1940, 0, 1)

        // 设置结束日期范围
        val endDateLimit = Calendar.getInstance()
        // Resets the end limit to today's year, month and day, which leaves it at the current
        // moment.
        endDateLimit.set(
            endDateLimit.get(Calendar.YEAR),
            endDateLimit.get(Calendar.MONTH),
            endDateLimit.get(Calendar.DATE)
        )

        //时间选择器
        pvCustomTime = CommonUtils.buildTimePickerBuilder(
            TimePickerBuilder(
                mContext
            ) { date, v ->

                mListener.onItemSelected(date, v)
            }
        )
            .setDate(startDate)
            .setRangDate(startDateLimit, endDateLimit)
            .setLayoutRes(R.layout.edit_dialog_birthday_select2, null)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(2f)//设置两横线间的行间距
            .setDividerType(WheelView.DividerType.FILL)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setGravity(Gravity.CENTER)
            .isMothEn(LanguageHelper.isEnCountry())
            .build()

        // The picker is shown directly; the caller gets no handle to it.
        if (pvCustomTime != null) {
            pvCustomTime!!.show()
        }
    }


    /**
     * Turns mBirthday (epoch millis) into yyyy-MM-dd and splits it back into fields. For example,
     * "2001-03-09" becomes set(2001, 2, 9), because months start at 0.
     */
    private fun getSelectDate(): Calendar {
        val startDate = Calendar.getInstance()
        val s = TimeUtils.millis2String(mBirthday, "yyyy-MM-dd")
        try {
            val split = s.split("-")
            startDate.set(
                split[0].toInt(), split[1].toInt() - 1, split[2].toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing or indexing fails, the preselected date falls back to 15 June 1992, since
            // month 5 is June.
            startDate.set(1992, 5, 15)
        }

        return startDate
    }

    interface OnBirthdayPickDialogListener {
        fun onItemSelected(date: Date?, v: View?)
    }
}
