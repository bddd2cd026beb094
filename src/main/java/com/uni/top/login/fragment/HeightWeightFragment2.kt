/*
 * Lets the user pick a height and a weight on two wheels, each switchable between two unit modes,
 * then saves the choice to the stored user and moves to the nickname step. initView seeds the
 * fields from UserUtil2's saved user, initDefault fills the wheels, initListener styles them and
 * wires their handlers, and initSwitch binds the unit switches. userHeight is held in the form of
 * heightList's labels and is passed through getCmInToFoot only to match footHeightListData. Weight
 * is kept in both userWeight and userWeightLbs so either list can be matched. The wheel listeners
 * and the switches all write these shared fields, and the save button reads them.
 */
package com.uni.top.login.fragment

import android.graphics.Typeface
import android.view.MotionEvent
import androidx.navigation.fragment.findNavController
import com.uni.top.common.util.UserUtil2
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentHeightWeigth2Binding
import com.yj.ui.base.fragment.binding.BaseBindingFragment
import com.yj.util.IOnUnitListener
import com.yj.util.OnUnitListener
import com.yj.util.UserUnitType
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.color
import com.yj.util.onClickDelay

class HeightWeightFragment2 :
    BaseBindingFragment<LoginFragmentHeightWeigth2Binding>(LoginFragmentHeightWeigth2Binding::inflate) {

    /**
     * Both flags are cleared whenever the matching wheel reports a value, and selectWeightFlag is
     * also set by touches on the weight wheel; the save button acts only when the two are not both
     * true.
     */
    private var selectHeightFlag: Boolean = false
    private var selectWeightFlag: Boolean = false

    /**
     * These are fallbacks used when the saved user has no positive value; they are kept as strings
     * because indexOf matches them against wheel labels.
     */
    private var userHeight = "175"
    private var userWeight = "65"
    private var userWeightLbs = "143"
    /**
     * Unit codes are compared with UserUnitType.USER_DEF.unitInType and unitComType, and are
     * replaced by the saved user's codes when those are positive.
     */
    private var heightUnit = 2
    private var weightUnit = 2
    private val weightList by lazy { XQUnitUtils.getKgWeightListData() }
    /**
     * These are the weight wheel's labels in unitInType mode, so they are matched against
     * userWeightLbs rather than userWeight.
     */
    private val footWeightListData by lazy { XQUnitUtils.getFootWeightListData() }
    private val heightList by lazy { XQUnitUtils.getCmHeightListData() }
    private val footHeightListData by lazy { XQUnitUtils.getFootHeightListData() }

    override fun initView() {
        val user = UserUtil2.getUser()
        if (user.height > 0) {
            userHeight = user.height.toString()
        }
        if (user.weightLbs > 0) {
            userWeightLbs = user.weightLbs.toString()
        }
        if (user.weight > 0) {
            userWeight = user.weight.toString()
        }
        if (user.heightUnit > 0) {
            heightUnit = user.heightUnit
        }
        if (user.weightUnit > 0) {
            weightUnit = user.weightUnit
        }
        // When weight is in unitInType mode and no lb value was saved, the lb field is derived
        // from the saved weight so initDefault can find it in footWeightListData.
        if (weightUnit == UserUnitType.USER_DEF.unitInType && user.weightLbs == 0) userWeightLbs =
            XQUnitUtils.getKgInToLb2(user.weight.toString())
        // initDefault must run before initSwitch, because setting a switch to the state it already
        // has does not fire its listener, and in that case the wheels would stay empty.
        initDefault()
        initListener()
        initSwitch()
        viewBinding.loginButtonView.isEnabled = true

        viewBinding.btPrevious.onClickDelay {
            findNavController().popBackStack()
        }
    }


    private fun initDefault() {
        val currentHeightList: List<String> =
            if (heightUnit == UserUnitType.USER_DEF.unitInType) footHeightListData else heightList
        var selectHeightIndex = currentHeightList.indexOf(
            if (heightUnit == UserUnitType.USER_DEF.unitInType) XQUnitUtils.getCmInToFoot(userHeight) else userHeight
        )
        // A value missing from the list selects the middle entry; for example, a 100-item list
        // lands on index 50.
        if (selectHeightIndex < 0) selectHeightIndex = currentHeightList.size / 2
        viewBinding.wheelSelect1.setItems(currentHeightList, selectHeightIndex)

        val weight: String = if (weightUnit == UserUnitType.USER_DEF.unitInType)
            userWeightLbs else userWeight

        val currentWeightList: List<String> =
            if (weightUnit == UserUnitType.USER_DEF.unitInType) footWeightListData else weightList
        var selectWeightIndex = currentWeightList.indexOf(weight)
        if (selectWeightIndex < 0) selectWeightIndex = currentWeightList.size / 2
        viewBinding.wheelSelect2.setItems(currentWeightList, selectWeightIndex)
    }


    override fun initData() {

    }

    private fun initListener() {
        viewBinding.wheelSelect1.apply {
            setTextColor(color(R.color.color_50ffffff), color(R.color.white_f))
            setDividerColor(color(R.color.white_f))
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextSize(21f)
        }
        viewBinding.wheelSelect2.apply {
            setTextColor(color(R.color.color_50ffffff), color(R.color.white_f))
            setDividerColor(color(R.color.white_f))
            setTypeface(Typeface.DEFAULT_BOLD)
            setTextSize(21f)
        }

        // The wheel hands back the selected label, and the enUnit branch passes it through
        // getFootInToCm so userHeight keeps heightList's form whichever list is showing.
        viewBinding.wheelSelect1.setOnWheelListener { _, _, id ->
            userHeight = OnUnitListener(heightUnit, object : IOnUnitListener<String> {
                override fun enUnit() = XQUnitUtils.getFootInToCm(id)
                override fun commonUnit() = id
            })
            selectHeightFlag = false
        }
        // The return value is discarded; the lb branch also refreshes the kg field, and the kg
        // branch records the wheel value into its own field.
        viewBinding.wheelSelect2.setOnWheelListener { _, _, id ->
            OnUnitListener(weightUnit, object : IOnUnitListener<String> {
                override fun enUnit(): String {
                    userWeightLbs = id
                    userWeight = XQUnitUtils.getLbInToKg2(id)
                    return ""
                }

                override fun commonUnit(): String {
                    userWeight = id
                    return ""
                }
            })
            selectWeightFlag = false
        }
        viewBinding.wheelSelect1.setOnItemSelectListener { }
        viewBinding.wheelSelect2.setOnItemSelectListener { }
        // A touch down or up marks the weight as being changed, and returning false leaves the
        // event unconsumed so the wheel still scrolls.
        viewBinding.wheelSelect2.setOnTouchListener { _, p1 ->
            if (p1.action == MotionEvent.ACTION_DOWN || p1.action == MotionEvent.ACTION_UP) {
                selectWeightFlag = true
            }
            false
        }
        viewBinding.loginButtonView.setOnClickListener {
            // The user is saved only when the two flags are not both true.
            if (!(selectHeightFlag && selectWeightFlag)) {
                val mUser = UserUtil2.getUser()
                // toInt throws NumberFormatException if a held string is not a plain integer, so
                // any conversion that feeds these fields must yield whole numbers.
                mUser.height = userHeight.toInt()
                mUser.weight = userWeight.toInt()
                mUser.weightLbs = userWeightLbs.toInt()
                mUser.heightUnit = heightUnit
                mUser.weightUnit = weightUnit
                UserUtil2.saveUser(mUser)
                findNavController().navigate(R.id.height_to_set_nickname)
            }
        }
    }

    private fun initSwitch() {
        // Checked means heightList with unitComType, and unchecked means footHeightListData with
        // unitInType; the two unit labels are recoloured to mark the active one.
        viewBinding.switchHeight.setOnCheckedChangeListener { _, isChecked ->
            heightUnit = if (isChecked) {
                var index = heightList.indexOf(userHeight)
                // Unlike initDefault, a value missing from the list falls back to the first entry
                // here.
                if (index < 0) index = 0
                viewBinding.wheelSelect1.setItems(heightList, index)
                viewBinding.heightFt.setTextColor(XQUIUtil.getColor(R.color.color_B3333333_99ffffff))
                viewBinding.heightCm.setTextColor(XQUIUtil.getColor(R.color.color_2E3546))
                UserUnitType.USER_DEF.unitComType
            } else {
                val footh = XQUnitUtils.getCmInToFoot(userHeight)
                var index = footHeightListData.indexOf(footh)
                if (index < 0) index = 0
                viewBinding.wheelSelect1.setItems(footHeightListData, index)
                viewBinding.heightFt.setTextColor(XQUIUtil.getColor(R.color.color_2E3546))
                viewBinding.heightCm.setTextColor(XQUIUtil.getColor(R.color.color_B3333333_99ffffff))
                UserUnitType.USER_DEF.unitInType
            }
        }
        viewBinding.switchWeight.setOnCheckedChangeListener { _, isChecked ->
            weightUnit = if (isChecked) {
                // Turning the switch on rebuilds userWeight from userWeightLbs, and turning it off
                // rebuilds userWeightLbs from userWeight, so the value of the mode being left is
                // always the source.
                userWeight = XQUnitUtils.getLbInToKg2(userWeightLbs)
                var index = weightList.indexOf(userWeight)
                if (index < 0) index = 0
                viewBinding.wheelSelect2.setItems(weightList, index)
                viewBinding.weightLb.setTextColor(XQUIUtil.getColor(R.color.color_B3333333_99ffffff))
                viewBinding.weightKg.setTextColor(XQUIUtil.getColor(R.color.color_2E3546))
                UserUnitType.USER_DEF.unitComType
            } else {
                userWeightLbs = XQUnitUtils.getKgInToLb2(userWeight)
                var index = footWeightListData.indexOf(userWeightLbs)
                if (index < 0) index = 0
                viewBinding.wheelSelect2.setItems(footWeightListData, index)
                viewBinding.weightLb.setTextColor(XQUIUtil.getColor(R.color.color_2E3546))
                viewBinding.weightKg.setTextColor(XQUIUtil.getColor(R.color.color_B3333333_99ffffff))
                UserUnitType.USER_DEF.unitInType
            }
        }
        // The checked state follows the unit codes, and when it changes, the listeners above
        // reload the wheels.
        viewBinding.switchHeight.isChecked = heightUnit == UserUnitType.USER_DEF.unitComType
        viewBinding.switchWeight.isChecked = weightUnit == UserUnitType.USER_DEF.unitComType
    }
}
