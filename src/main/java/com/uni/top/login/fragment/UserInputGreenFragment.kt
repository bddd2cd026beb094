/*
 * Collects the user's sex and birth date on wheel pickers and saves both into the stored user
 * before moving to the next registration step. Every year or month change goes through
 * setMonthAndDay, which trims the month and day lists so that no date after today can be picked.
 */
package com.uni.top.login.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.uni.top.common.util.UserUtil2
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentInputGreenBinding
import com.yj.ui.base.fragment.binding.BaseBindingFragment
import com.yj.util.onClickDelay
import java.util.Calendar

/**
 * 注册资料：性别与生日
 */
class UserInputGreenFragment :
    BaseBindingFragment<LoginFragmentInputGreenBinding>(LoginFragmentInputGreenBinding::inflate) {

    /** 1 男，2 女，3 其他 */
    private var sex = 0
    private val today = Calendar.getInstance()
    /**
     * These defaults apply when the user has no birthday. birthMonth is Calendar's zero-based
     * month, so 5 is June, while birthDay starts at 1.
     */
    private var birthYear = 1992
    private var birthMonth = 5
    private var birthDay = 15

    override fun initView() {
        val user = UserUtil2.getUser()
        if (user.birthday > 0) {
            Calendar.getInstance().apply {
                timeInMillis = user.birthday
                birthYear = get(Calendar.YEAR)
                birthMonth = get(Calendar.MONTH)
                birthDay = get(Calendar.DAY_OF_MONTH)
            }
        }
        viewBinding.apply {
            hour.visibility = View.GONE
            min.visibility = View.GONE
            second.visibility = View.GONE
            // Years run from 1940 to the current year, and the selected index is birthYear − 1940,
            // so 1992 opens at index 52.
            year.setItems((1940..today.get(Calendar.YEAR)).map { it.toString() }, birthYear - 1940)
            year.setOnItemSelectListener {
                birthYear = 1940 + it
                setMonthAndDay()
            }
            month.setOnItemSelectListener {
                birthMonth = it
                setMonthAndDay()
            }
            day.setOnItemSelectListener { birthDay = it + 1 }
            setMonthAndDay()

            greenFfClickMen.onClickDelay { setSex(1) }
            greenFfClickWoMen.onClickDelay { setSex(2) }
            greenFfClickOther.onClickDelay { setSex(3) }
            // A stored sex outside 1 to 3, such as the initial 0, shows no mark and leaves the
            // next button disabled.
            setSex(user.sex)

            loginButtonView.onClickDelay {
                val mUser = UserUtil2.getUser()
                mUser.sex = sex
                mUser.birthday = Calendar.getInstance().run {
                    // clear() drops the current time fields, so the saved birthday is midnight of
                    // the chosen date in the device's time zone.
                    clear()
                    set(birthYear, birthMonth, birthDay)
                    timeInMillis
                }
                UserUtil2.saveUser(mUser)
                findNavController().navigate(R.id.green_to_height_weight)
            }
        }
    }

    /** 月、日随年份与月份变化，不超过今天 */
    private fun setMonthAndDay() {
        // Months and days stop at today only within the current year. For example, if today is in
        // month index 2, a birthMonth of 5 in the current year clamps to 2 and the list shows 1 to
        // 3.
        val thisYear = birthYear == today.get(Calendar.YEAR)
        val maxMonth = if (thisYear) today.get(Calendar.MONTH) else 11
        birthMonth = birthMonth.coerceAtMost(maxMonth)
        viewBinding.month.setItems((1..maxMonth + 1).map { it.toString() }, birthMonth)
        val maxDay = if (thisYear && birthMonth == maxMonth) today.get(Calendar.DAY_OF_MONTH) else
            Calendar.getInstance().run {
                clear()
                set(birthYear, birthMonth, 1)
                getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        birthDay = birthDay.coerceAtMost(maxDay)
        viewBinding.day.setItems((1..maxDay).map { it.toString() }, birthDay - 1)
    }

    private fun setSex(value: Int) {
        sex = value
        viewBinding.greenMenFlag.visibility = if (value == 1) View.VISIBLE else View.INVISIBLE
        viewBinding.greenWomenFlag.visibility = if (value == 2) View.VISIBLE else View.INVISIBLE
        viewBinding.greenOtherFlag.visibility = if (value == 3) View.VISIBLE else View.INVISIBLE
        viewBinding.loginButtonView.isEnabled = value in 1..3
    }

    override fun initData() {
    }
}
