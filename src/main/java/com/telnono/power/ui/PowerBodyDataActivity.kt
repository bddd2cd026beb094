/*
 * Shows and edits a user's body data: height and weight in the user's units, eight girth fields
 * with BMI and body fat, and five health rows with a gauge score. initData asks the view model for
 * user info, and each user-info emission requests body data and health data, whose observers then
 * fill the fields and rows. Girth edits are read back by setBodyData when a field loses focus or
 * the soft keyboard closes. setBodyData writes them into the bean held by bodyData and re-renders
 * it, and the bean reaches the view model only once isDefault has turned true. Health rows open
 * select dialogs, whose result is sent as a one-field HealthUpdate and shown at once.
 */
package com.telnono.power.ui

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.common.xq.widget.textview.supertextview.SuperTextView
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityBodyDataBinding
import com.telnono.power.CholSelectDialog
import com.telnono.power.Hba1cSelectDialog
import com.telnono.power.HourSelectDialog
import com.telnono.power.VoMaxSelectDialog
import com.telnono.power.vm.PowerBodyViewModel
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.HealthUpdate
import com.uni.top.common.dialog.DialogHeightSelect2
import com.uni.top.common.dialog.DialogWeightSelect2
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.uni.top.common.listener.OnUnitListener
import com.yj.util.IOnUnitListener
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.color
import com.yj.util.dp
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce
import com.yj.util.string

class PowerBodyDataActivity : BaseMVVMTitleBindingActivity<PowerBodyViewModel, ActionActivityBodyDataBinding>(ActionActivityBodyDataBinding::inflate) {

    /**
     * The girth field that has focus, kept so that closing the keyboard can clear it; every focus
     * change resets it to null first, so it holds a view only while a field has focus.
     */
    private var currentFoView: View? = null
    /**
     * Turns true the first time the soft keyboard reports a height above zero and never goes back;
     * until then setBodyDataService sends nothing, and a keyboard height of zero does not trigger
     * a save.
     */
    private var isDefault = false

    override fun initViewModelBindUi() {
        // Every user-info emission asks again for body and health data, then fills height and
        // weight; the user's unit value chooses which of each listener's two answers, enUnit or
        // commonUnit, is shown.
        viewModel.userInfoData.observe(this) { user ->
            viewModel.getBodyData_2()
            viewModel.getHealthUpdate()

            viewBinding.bodyHeight.text = com.yj.util.OnUnitListener(user.heightUnit, heightListener(user))
            viewBinding.bodyWeight.text = com.yj.util.OnUnitListener(user.weightUnit, weightListener(user))
            viewBinding.tvHeightUnit.text = XQUIUtil.getString(com.yj.util.OnUnitListener(user.heightUnit, heightUnitListener()))
            viewBinding.tvWeightUnit.text = XQUIUtil.getString(com.yj.util.OnUnitListener(user.weightUnit, weightUnitListener()))
        }

        // The bean itself is rendered, so the fields show its preformatted Str values rather than
        // the raw numbers.
        viewModel.bodyData.observe(this) { bean ->
            setBodyDataView(bean)
        }

        viewModel.healthUpdateData.observe(this) {
            // Left text is the label plus the percentile in faded colour; right text is the value
            // with its unit, and a null value shows the unit alone, e.g. a null strength gives
            // "%".
            viewBinding.tvStrength.setLeftString(string(R.string.strength), it.strengthPercentile)
            viewBinding.tvStrength.setRightString((it.strength ?: "") + "%")

            viewBinding.tvHba1c.setLeftString(string(R.string.hb_a1c), it.bloodSugar)
            viewBinding.tvHba1c.setRightString((it.hba1c ?: "") + "%")

            viewBinding.tvVoMax.setLeftString(string(R.string.vo2_max), it.cardioFitness)
            viewBinding.tvVoMax.setRightString((it.vo2max ?: "") + "ml/Kg/min")

            viewBinding.tvChol.setLeftString(string(R.string.non_hdl_chol), it.cholesterol)
            viewBinding.tvChol.setRightString((it.nonHdlChol ?: "") + "mg/DL")

            viewBinding.tvHour.setLeftString(string(R.string.avg_sleep_hour), it.sleep)
            viewBinding.tvHour.setRightString((it.avgSleepHour ?: "") + "Hour")

            // A score of zero or below leaves the gauge as it was.
            if (it.healthManagementScore > 0) {
                viewBinding.ai.gaugeView.setScore(it.healthManagementScore, false)
            }
        }
    }
    override fun initView() {
        // When sex equals 2 the fifth row and its image are hidden and ic_woman is shown; any
        // other value shows ic_man with all rows visible.
        val isMan = UserUtil2.user.sex == 2
        val resId = if (isMan) R.drawable.ic_woman else R.drawable.ic_man

        if (isMan) {
            viewBinding.body.pLl5.visibility = View.GONE
            viewBinding.body.pIv5.visibility = View.GONE
        }

        viewBinding.ai.btGauge.visibility = View.GONE

        viewBinding.body.pIv.setImageResource(resId)

        viewBinding.tvStrength.setRightTextColor(color(R.color.color_50ffffff))

        // The girth unit label follows the strength unit stored in MmKvUtils, mapped through
        // unitListener to a string resource.
        val value = XQUIUtil.getString(StrengthUnitUtils.setOnUnitListener(MmKvUtils.units, unitListener()).toInt())
        viewBinding.body.tvCmUnit.text = value

        initClick()

        // Each girth field saves on losing focus and strips the not-filled text once typing
        // starts.
        viewBinding.body.apply {
            pEdNeck.setEditFocusChangeListener()
            pEdArm.setEditFocusChangeListener()
            pEdHip.setEditFocusChangeListener()
            pEdShank.setEditFocusChangeListener()
            pEdShoulder.setEditFocusChangeListener()
            pEdChest.setEditFocusChangeListener()
            pEdWaist.setEditFocusChangeListener()
            pEdThigh.setEditFocusChangeListener()
        }

        // Save the body data once the soft keyboard has been shown and is closed again
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (!isDefault){
                // Example: the keyboard opens at 800 px, so isDefault becomes true; when it later
                // reports 0, the fields are saved and the focused one is cleared. A 0 before any
                // open does nothing.
                isDefault = height > 0
            }
            if (height == 0 && isDefault){
                setBodyData()
                currentFoView?.let { it.clearFocus() }
            }
        }
    }

    private fun initClick() {
        viewBinding.apply {
            tvStrength.onClickDelay {

            }

            // The tip dialog opens only when the touch lands in the hit area near the left
            // drawable; every health row repeats this pattern with its own tip text.
            tvStrength.setOnRightDrawableClick {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.dialog_ai1))
            }

            tvHba1c.onClickDelay {
                // The dialog starts from the last loaded value, which is null before health data
                // arrives. Its result is sent as a HealthUpdate with only the user id and this
                // field, and the row text is set directly instead of waiting for healthUpdateData
                // to emit.
                val getInstant = Hba1cSelectDialog.getInstant(viewModel.healthUpdateData.value?.hba1c)
                getInstant.setOnClickListener = { hba1c ->
                    viewModel.setHealthUpdate(HealthUpdate(UserUtil2.userId, hba1c = hba1c))
                    tvHba1c.setRightString(hba1c + "%")
                }
                showDialogOnce(getInstant)
            }

            tvHba1c.setOnRightDrawableClick {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.dialog_ai2))
            }

            tvVoMax.onClickDelay {
                val getInstant = VoMaxSelectDialog.getInstant(viewModel.healthUpdateData.value?.vo2max)
                getInstant.setOnClickListener = { voMax ->
                    viewModel.setHealthUpdate(HealthUpdate(UserUtil2.userId, vo2max = voMax))
                    tvVoMax.setRightString(voMax + "ml/Kg/min")
                }
                showDialogOnce(getInstant)
            }

            tvVoMax.setOnRightDrawableClick {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.dialog_ai3))
            }

            tvChol.onClickDelay {
                val getInstant = CholSelectDialog.getInstant(viewModel.healthUpdateData.value?.nonHdlChol)
                getInstant.setOnClickListener = { nonHdlChol ->
                    viewModel.setHealthUpdate(HealthUpdate(UserUtil2.userId, nonHdlChol = nonHdlChol))
                    tvChol.setRightString(nonHdlChol + "mg/DL")
                }
                showDialogOnce(getInstant)
            }

            tvChol.setOnRightDrawableClick {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.dialog_ai4))
            }

            tvHour.onClickDelay {
                val getInstant = HourSelectDialog.getInstant(viewModel.healthUpdateData.value?.avgSleepHour)
                getInstant.setOnClickListener = { avgSleepHour ->
                    viewModel.setHealthUpdate(HealthUpdate(UserUtil2.userId, avgSleepHour = avgSleepHour))
                    tvHour.setRightString(avgSleepHour + "Hour")
                }
                showDialogOnce(getInstant)
            }

            tvHour.setOnRightDrawableClick {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.dialog_ai5))
            }

            heightLl.onClickDelay {
                val value = viewModel.userInfoData.value
                // Height and weight dialogs open only after user info has loaded; they start from
                // the shown text and pass their result to setUserInfo.
                if (value != null) {
                    DialogHeightSelect2(mContext, value, bodyHeight.text.toString()).setOnDialogHeightListener {
                        viewModel.setUserInfo(it)
                    }
                }
            }

            weightLl.onClickDelay {
                val value = viewModel.userInfoData.value
                if (value != null) {
                    DialogWeightSelect2(mContext, value, bodyWeight.text.toString()).setOnDialogWeightListener {
                        viewModel.setUserInfo(it)
                    }
                }
            }

            ai.tvHeartTip.setOnClickListener {
                JumpUtils.webView(WebConstants.USER_PROTOCOL)
            }

            ai.ivHeartTip.setOnClickListener {
                CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.ai_heart_tip))
            }
        }
    }

    /**
     * Builds label, space, value and "%" into leftTextView, the value part in faded colour;
     * "Strength" with "80" reads "Strength 80%". A null or empty value leaves only the label and
     * the space.
     */
    private fun SuperTextView.setLeftString(s1: String, s2: String?) {
        SpanUtils.with(leftTextView)
            .append(s1)
            .append(string(R.string.space))
            .apply {
                s2?.let { if (it.isNotEmpty()) append(s2 + "%").setForegroundColor(com.yj.util.color(R.color.color_50ffffff)) }
            }
            .create()
    }

    fun SuperTextView.setOnRightDrawableClick(listener: (View) -> Unit) {
        // Touch coordinates are relative to this SuperTextView, so the hit area starts at its left
        // edge. It spans twice the left compound drawable's intrinsic width plus 10 dp, at full
        // height: a 48 px drawable with 10 dp = 30 px gives 126 px. Only ACTION_UP inside it calls
        // the listener, with leftTextView, and consumes the event. Everything else returns false,
        // so normal click handling still runs.
        setOnTouchListener { _, event ->
            val textView = leftTextView
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableWidth = textView.compoundDrawables[0].intrinsicWidth
                val clickArea = Rect(0, 0, drawableWidth * 2 + dp(10), this.height)
                if (clickArea.contains(event.x.toInt(), event.y.toInt())) {
                    listener.invoke(textView)
                    return@setOnTouchListener true // 消费事件
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun getTitleText(): Int {
        return R.string.body_data
    }

    /** The user's height in the user's height unit, without the unit: "170" or "5'7\"". */
    private fun heightListener(user: User) = object : IOnUnitListener<String> {
        override fun enUnit() = XQUnitUtils.getCmInToFoot("${user.height}")
        override fun commonUnit() = "${user.height}"
    }

    /** The user's weight in the user's weight unit, without the unit; pounds come from kg when none were typed. */
    private fun weightListener(user: User) = object : IOnUnitListener<String> {
        override fun enUnit() = "${if (user.weightLbs == 0) XQUnitUtils.getKgInToLb2("${user.weight}") else user.weightLbs}"
        override fun commonUnit() = "${user.weight}"
    }

    private fun heightUnitListener() = object : IOnUnitListener<Int> {
        override fun enUnit() = R.string.power_unit_ft
        override fun commonUnit() = R.string.power_unit_cm
    }

    private fun weightUnitListener() = object : IOnUnitListener<Int> {
        override fun enUnit() = R.string.lbs
        override fun commonUnit() = R.string.kg
    }

    /** The girth fields follow the strength unit: inches with lb, else centimetres (as BodyDataBean shows them). */
    private fun unitListener() = object : OnUnitListener<Int> {
        override fun onMetric() = R.string.power_unit_cm
        override fun onImperial() = R.string.power_unit_in
    }

    /**
     * An unfilled girth shows the "not filled" text in the field itself; typing into it keeps only
     * what was typed.
     */
    private fun editTextWatcher(edit: EditTextWget) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return
            val notFilled = string(R.string.not_filled_in2)
            if (text != notFilled && text.contains(notFilled)) {
                edit.setText(text.replace(notFilled, ""))
                edit.setSelection(edit.text.length)
            }
        }
    }

    private fun EditTextWget.setEditFocusChangeListener() {
        // Losing focus saves all eight girth fields, not only this one; gaining focus records the
        // view for the keyboard listener.
        this.setOnFocusChangeListener { view, focus ->
            currentFoView = null
            if (!focus) {
                setBodyData()
            } else {
                currentFoView = view
            }
        }
        addTextChangedListener(editTextWatcher(this))
    }

    private fun setBodyData() {
        // Nothing happens until body data has loaded. Each field is read by getTextStringCm with
        // the bean's current value as argument and turned into an Int. Only results above zero
        // overwrite the bean, so zero keeps the stored girth.
        viewModel.bodyData.value?.let { value ->
            val neck = viewBinding.body.pEdNeck.getTextStringCm(value.neck).toInt()
            // Arm and chest are Float in the bean but pass through Int both ways here, so any
            // value stored back has no fraction.
            val arm = viewBinding.body.pEdArm.getTextStringCm(value.arm.toInt()).toInt()
            val hip = viewBinding.body.pEdHip.getTextStringCm(value.hip).toInt()
            val shank = viewBinding.body.pEdShank.getTextStringCm(value.shank).toInt()
            val shoulderWidth = viewBinding.body.pEdShoulder.getTextStringCm(value.shoulderWidth).toInt()
            val chest = viewBinding.body.pEdChest.getTextStringCm(value.chest.toInt()).toInt()
            val waistline = viewBinding.body.pEdWaist.getTextStringCm(value.waistline).toInt()
            val thigh = viewBinding.body.pEdThigh.getTextStringCm(value.thigh).toInt()

            if (neck > 0) value.neck = neck
            if (arm > 0) value.arm = arm.toFloat()
            if (hip > 0) value.hip = hip
            if (shank > 0) value.shank = shank
            if (shoulderWidth > 0) value.shoulderWidth = shoulderWidth
            if (chest > 0) value.chest = chest.toFloat()
            if (waistline > 0) value.waistline = waistline
            if (thigh > 0) value.thigh = thigh

            // The bean is changed in place inside bodyData without a new value being set, so its
            // observer does not fire; the view is rewritten directly, including BMI and body fat.
            setBodyDataView(value)
            setBodyDataService()
        }
    }

    /**
     * Each setText also runs that field's text watcher.
     */
    private fun setBodyDataView(bodyData: BodyDataBean) = viewBinding.body.apply {
        pEdNeck.setText(bodyData.neckStr)
        pEdArm.setText(bodyData.armStr)
        pEdHip.setText(bodyData.hipStr)
        pEdShank.setText(bodyData.shankStr)
        pEdShoulder.setText(bodyData.shoulderWidthStr)
        pEdChest.setText(bodyData.chestStr)
        pEdWaist.setText(bodyData.waistlineStr)
        pEdThigh.setText(bodyData.thighStr)

        viewBinding.bodyBmi.setText(bodyData.bmi_2)
        viewBinding.bodyFat.setText(bodyData.bodyFatRate_2)
    }

    private fun setBodyDataService() {
        // Sends only after the keyboard has been open once; focus losses before that change the
        // bean and the view but are not passed to the view model.
        if (isDefault){
            viewModel.bodyData.value?.let { bodyData ->
                viewModel.setBodyData(bodyData)
            }
        }
    }

    override fun initData() {
        // Starts the chain: the user-info result drives the body and health requests in
        // initViewModelBindUi.
        viewModel.getUserInfo()
    }

}
