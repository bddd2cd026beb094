/*
 * Shows and edits a user's strength values for six body parts, keyed by ids 1 to 6, next to a
 * monthly history chart and a list of records. PowerBodyViewModel supplies the current values and
 * the history through LiveData. The observers write the values into the six input fields and pass
 * the history to the chart helper and to a LineAdapter. When a field loses focus, because the user
 * moved on or because the soft keyboard closed, its id goes to setBodyId. setUserPowerData then
 * converts the typed value into both kilograms and pounds, stores it in sparseArray and rewrites
 * the shown list. The save button sends every stored entry to the view model in one PowerTest.
 */
package com.telnono.power.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityPowerDataBinding
import com.telnono.power.adapter.LineAdapter
import com.telnono.power.chart.PowerMonthlyLineChartHelper
import com.telnono.power.vm.PowerBodyViewModel
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.uni.top.common.bean.PowerTest
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.dp
import com.yj.util.onClickDelay
import com.yj.util.setDecorationStartAndEnd
import com.yj.util.string

class PowerDataActivity : BaseMVVMTitleBindingActivity<PowerBodyViewModel, ActionActivityPowerDataBinding>(
    ActionActivityPowerDataBinding::inflate) {
    /**
     * Id of the body part whose field just lost focus. 0 means none, and while it is 0
     * setUserPowerData stores nothing.
     */
    private var bodyId: Int = 0
    /**
     * Edited entries keyed by body id, so a part edited twice keeps only its latest value. Its
     * values become the details of the saved PowerTest.
     */
    private var sparseArray: SparseArray<BodyDataBean> = SparseArray()
    /**
     * Set to true the first time the keyboard reports a height above 0 and never reset, so a
     * height of 0 seen before that is not treated as the keyboard closing.
     */
    private var isDefault: Boolean = false
    /**
     * Latest history list from the view model, kept so the chart is drawn from the same data as
     * the record list.
     */
    private var monthlyHistoryList: List<BodyPartStrengthRecordBean> = ArrayList()
    private val monthlyLineChartHelper = PowerMonthlyLineChartHelper()

    /**
     * Read from the launching intent and 0 when the extra is absent. 0 selects the go-to-test
     * label and opens PowerTest1Activity; any other value selects the complete label and the batch
     * finish.
     */
    private val strengthExamId : Int by lazy {
        intent?.getIntExtra("KEY_POWER_TEST_ID", 0) ?:0
    }
    override fun initViewModelBindUi() {
        // The !! throws if a null value is posted.
        viewModel.personalTestData.observe(this, Observer {
            setData(it!!)
        })
        viewModel.powerTestMonthlyHistoryData.observe(this, Observer { list ->
            monthlyHistoryList = list!!
            // Each emission rebuilds both the chart and the record list from the same list.
            renderMonthlyChart()
            setTopBodyItemData(list)
        })

    }

    override fun getTitleText(): Int {
        return R.string.power_data
    }

    /**
     * The save button repeats both requests when nothing has been edited, which reloads the fields
     * from the view model.
     */
    override fun initData() {
        viewModel.getPersonalData()
        viewModel.getPowerTestMonthlyHistory()

    }

    override fun initView() {
        initEditInputListener()
        viewBinding.recycler.setDecorationStartAndEnd(dp(8))
        viewBinding.testClick.text = XQUIUtil.getString(if (strengthExamId == 0) R.string.go_to_test else R.string.complete)
        viewBinding.pIv.setImageResource(if (UserUtil2.getUser().sex == 2) R.drawable.ic_woman else R.drawable.ic_man )
        // StrengthUnitUtils picks the imperial or metric branch from the stored units setting. The
        // same pattern chooses between kg and lbs throughout this class.
        viewBinding.tvUnit.text = XQUIUtil.getString(StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
            object : OnUnitListener<Int> {
                override fun onImperial(): Int {
                    return R.string.unit_lb
                }

                override fun onMetric(): Int {
                    return R.string.unit_kg
                }
            }
        ))
        onClickDelay(viewBinding.testClick) {
            // With a non-zero exam id, the button calls ActivityManger's batch finish with
            // "MainActivity" instead of opening a new test.
            if (strengthExamId == 0){
                startActivity(Intent(mContext,PowerTest1Activity::class.java))
            }else{
                ActivityManger.getInstance().batchFinishAct("MainActivity")
            }
        }
        onClickDelay(viewBinding.ivStr) {
            CommonDialogUtils.getTipCommDialogDone(mContext, string(R.string.tip6))
        }

        viewBinding.testSave.setOnClickListener {
            // Commit the field still being edited through its focus listener.
            window.decorView.findFocus()?.clearFocus()
            // SparseArray returns values in ascending key order, so details come out sorted by
            // body id.
            val details: MutableList<BodyDataBean> = ArrayList()
            for (i in 0 until sparseArray.size()) {
                val bodyDataBean: BodyDataBean = sparseArray.valueAt(i)
                details.add(bodyDataBean)
            }

            // Nothing was edited, so the fields are reloaded from the view model instead of an
            // empty test being sent.
            if (details.isEmpty()) {
                initData()
                return@setOnClickListener
            }

            // Sends all edited parts together with the current user id in one request.
            viewModel.setPersonaData2(
                PowerTest(
                    details,
                    UserUtil2.getUserId()
                ), true
            )
        }

        viewBinding.tvAll.setOnClickListener {
            startActivity(Intent(mContext, PowerProgressStatisticsActivity::class.java))
        }
    }

    /**
     * A new adapter is created on every history emission rather than the old one being updated.
     */
    private fun setTopBodyItemData(list: List<BodyPartStrengthRecordBean>) {
        val lineAdapter = LineAdapter()
        lineAdapter.setList(list)
        viewBinding.recycler.adapter = lineAdapter
    }

    /**
     * Every call runs setUserPowerData. After a change, setUserPowerData calls setBodyId(0), and
     * that second pass stores nothing because no field matches id 0, which ends the recursion.
     */
    private fun setBodyId(bodyId: Int) {
        this.bodyId = bodyId
        setUserPowerData()
    }

    /**
     * All six fields are wired the same way. Losing focus commits the field under its body id
     * (back 4, pygal 5, legs 6, shoulder 1, chest 2, arm 3), and every text change moves the
     * cursor to the end, including text set by setData.
     */
    private fun initEditInputListener() {
        //背阔肌
        viewBinding.back.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus1: Boolean ->
                    if (!hasFocus1) {
                        setBodyId(4)
                    }
                }
        viewBinding.back.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.back.setSelection(s.length)
            }
        })
        viewBinding.pygal.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus12: Boolean ->
                    if (!hasFocus12) {
                        setBodyId(5)
                    }
                }
        viewBinding.pygal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.pygal.setSelection(s.length)
            }
        }) //腿
        viewBinding.legs.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus13: Boolean ->
                    if (!hasFocus13) {
                        setBodyId(6)
                    }
                }
        viewBinding.legs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.legs.setSelection(s.length)
            }
        }) //肩
        viewBinding.shoulder.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus14: Boolean ->
                    if (!hasFocus14) {
                        setBodyId(1)
                    }
                }
        viewBinding.shoulder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.shoulder.setSelection(s.length)
            }
        }) //胸
        viewBinding.chest.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus15: Boolean ->
                    if (!hasFocus15) {
                        setBodyId(2)
                    }
                }
        viewBinding.chest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.chest.setSelection(s.length)
            }
        }) //手臂
        viewBinding.arm.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus16: Boolean ->
                    if (!hasFocus16) {
                        setBodyId(3)
                    }
                }
        viewBinding.arm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewBinding.arm.setSelection(s.length)
            }
        })
        // Hiding the soft keyboard does not by itself take focus from an EditText. The field that
        // still has focus is cleared here so that its focus listener fires and the value is
        // committed.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (!isDefault) {
                isDefault = height > 0
            }
            // Only one view in a window holds focus at a time, so clearing the first focused field
            // in this order is enough.
            if (height == 0 && isDefault) {
                //软键盘收起时让输入框失去焦点
                if (viewBinding.back.hasFocus()) {
                    viewBinding.back.clearFocus()
                    return@registerSoftInputChangedListener
                }
                if (viewBinding.pygal.hasFocus()) {
                    viewBinding.pygal.clearFocus()
                    return@registerSoftInputChangedListener
                }
                if (viewBinding.legs.hasFocus()) {
                    viewBinding.legs.clearFocus()
                    return@registerSoftInputChangedListener
                }
                if (viewBinding.shoulder.hasFocus()) {
                    viewBinding.shoulder.clearFocus()
                    return@registerSoftInputChangedListener
                }
                if (viewBinding.chest.hasFocus()) {
                    viewBinding.chest.clearFocus()
                    return@registerSoftInputChangedListener
                }
                if (viewBinding.arm.hasFocus()) {
                    viewBinding.arm.clearFocus()
                }
            }
        }
    }

    /**
     * Reads every field, but only the field matching bodyId is stored, and only when its value is
     * above 0. An entry of zero therefore leaves sparseArray and the shown list unchanged.
     */
    private fun setUserPowerData() {
        var bodyDataBean: BodyDataBean? = null

        // This edits the list held by personalTestData in place. LiveData does not notify
        // observers of such changes, so setData is called directly below.
        val powerList: MutableList<BodyDataBean>? =
            viewModel.personalTestData.value as MutableList<BodyDataBean>?

        powerList?.let { listValue ->
            //转化原始值
            var backValue = 0f
            var pygalValue = 0f
            var legsValue = 0f
            var shoulderValue = 0f
            var chestValue = 0f
            var armValue = 0f
            // Loaded values in the current unit, used as defaults for fields left empty. If two
            // items share an id, the later one wins.
            listValue.forEach { item ->
                if (item.strengthExamId == 4) {
                    backValue = getUnitValue(item)
                }
                if (item.strengthExamId == 5) {
                    pygalValue = getUnitValue(item)
                }
                if (item.strengthExamId == 6) {
                    legsValue = getUnitValue(item)
                }
                if (item.strengthExamId == 1) {
                    shoulderValue = getUnitValue(item)
                }
                if (item.strengthExamId == 2) {
                    chestValue = getUnitValue(item)
                }
                if (item.strengthExamId == 3) {
                    armValue = getUnitValue(item)
                }
            }

            //读取输入值，未输入时使用原始值
            val s = viewBinding.back.getTextStringKg(backValue).toFloat()
            val s2 = viewBinding.pygal.getTextStringKg(pygalValue).toFloat()
            val s3 = viewBinding.legs.getTextStringKg(legsValue).toFloat()
            val s4 = viewBinding.shoulder.getTextStringKg(shoulderValue).toFloat()
            val s5 = viewBinding.chest.getTextStringKg(chestValue).toFloat()
            val s6 = viewBinding.arm.getTextStringKg(armValue).toFloat()

            //添加集合自定义数据
            if (s > 0 && bodyId == 4) {
                bodyDataBean = getBodyDataBean(BodyDataBean(), s)
                sparseArray.put(bodyId, bodyDataBean)
            }
            if (s2 > 0 && bodyId == 5) {
                bodyDataBean = getBodyDataBean(BodyDataBean(),s2)
                sparseArray.put(bodyId, bodyDataBean)
            }
            if (s3 > 0 && bodyId == 6) {
                bodyDataBean = getBodyDataBean(BodyDataBean(),s3)
                sparseArray.put(bodyId, bodyDataBean)
            }
            if (s4 > 0 && bodyId == 1) {
                bodyDataBean = getBodyDataBean(BodyDataBean(),s4)
                sparseArray.put(bodyId, bodyDataBean)
            }
            if (s5 > 0 && bodyId == 2) {
                bodyDataBean = getBodyDataBean(BodyDataBean(),s5)
                sparseArray.put(bodyId, bodyDataBean)
            }
            if (s6 > 0 && bodyId == 3) {
                bodyDataBean = getBodyDataBean(BodyDataBean(),s6)
                sparseArray.put(bodyId, bodyDataBean)
            }
            //修改本地数据集合并显示到界面上
            var temp = bodyDataBean
            // temp is null when no field matched bodyId or its value was not above 0; in that case
            // nothing changes and the recursion stops.
            if (temp != null) {
                var isSave = false
                // Updates the loaded entry for that id. If the list has no such entry, a new one
                // is appended so the part still shows.
                listValue.forEach { itemModel ->
                    if (itemModel.strengthExamId == temp.strengthExamId) {
                        itemModel.weight = temp.weight
                        itemModel.weightLbs = temp.weightLbs
                        itemModel.strengthExamId = temp.strengthExamId
                        isSave = true
                    }
                }
                if (!isSave) {
                    powerList.add(BodyDataBean(temp.strengthExamId, temp.weight, temp.weightLbs))
                }
                //本地数据赋值
                setData(powerList)
                //重置
                setBodyId(0)
            }
        }
    }

    /**
     * Returns the loaded value in the selected unit: weightLbs for imperial, weight for metric.
     */
    private fun getUnitValue(body: BodyDataBean): Float = StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
        object : OnUnitListener<Float> {
            override fun onImperial(): Float = body.weightLbs

            override fun onMetric(): Float = body.weight
        }
    )

    /**
     * Fills both units from one input. The typed unit keeps the value as entered and the other is
     * converted, so weight holds kilograms and weightLbs holds pounds. The bean takes the current
     * bodyId, so it is only meaningful while bodyId is non-zero.
     */
    private fun getBodyDataBean(body: BodyDataBean, inputValue:Float): BodyDataBean {
        body.strengthExamId = bodyId
        return StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
            object : OnUnitListener<BodyDataBean> {
                override fun onImperial(): BodyDataBean {
                    body.weight = XQUnitUtils.getLbInToKg(inputValue)
                    body.weightLbs = inputValue
                    return body
                }

                override fun onMetric(): BodyDataBean {
                    body.weight = inputValue
                    body.weightLbs = XQUnitUtils.getKgInToLb(inputValue)
                    return body
                }
            }
        )
    }

    /**
     * Ids outside 1 to 6 are ignored. Each setText also runs that field's TextWatcher, which moves
     * the cursor to the end.
     */
    private fun setData(value: List<BodyDataBean>) {
        for (item in value) {
            when (item.strengthExamId) {
                1 -> viewBinding.shoulder.setText(getStr(item.weight, item.weightLbs))
                2 -> viewBinding.chest.setText(getStr(item.weight, item.weightLbs))
                3 -> viewBinding.arm.setText(getStr(item.weight, item.weightLbs))
                4 -> viewBinding.back.setText(getStr(item.weight, item.weightLbs))
                5 -> viewBinding.pygal.setText(getStr(item.weight, item.weightLbs))
                6 -> viewBinding.legs.setText(getStr(item.weight, item.weightLbs))
                else -> {}
            }
        }

    }

    private fun renderMonthlyChart() {
        // True only if at least one month has items. An empty list, or months that all have no
        // items, clears the chart instead of rendering it.
        val hasData = monthlyHistoryList.any { it.items.isNotEmpty() }
        if (!hasData) {
            viewBinding.lineChart.clear()
            viewBinding.lineChart.invalidate()

        } else {
            // true means imperial, and the chart helper receives it as its units flag.
            val units = StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
                object : OnUnitListener<Boolean> {
                    override fun onImperial(): Boolean = true

                    override fun onMetric(): Boolean = false
                }
            )
            monthlyLineChartHelper.render(viewBinding.lineChart, monthlyHistoryList, units)
        }
    }

    /**
     * A zero in the selected unit shows as an empty field rather than 0.0. Other values use
     * Float.toString, so a weight of 50 shows as "50.0".
     */
    private fun getStr(kg: Float, lbs: Float): String {
        return StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
            object : OnUnitListener<String> {
                override fun onImperial(): String {
                    return if (lbs == 0f) "" else lbs.toString()
                }

                override fun onMetric(): String {
                    return if (kg == 0f) "" else kg.toString()
                }
            }
        )
    }
}
