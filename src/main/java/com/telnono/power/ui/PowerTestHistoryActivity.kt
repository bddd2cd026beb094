/*
 * Shows the history of one strength-test item passed in through the intent: a header with the
 * tested max weight in the user's unit, a weight chart, a list of past records and recommended
 * workout actions. initData makes one view-model request by strengthExamId, and the observer set
 * up in initViewModelBindUi fills all three lists from its result. When opened with
 * KEY_POWER_TEST_OVER true, the screen first finishes open test and sport screens, and its bottom
 * button opens PowerDataActivity instead of starting a new test. A personalTestData emission also
 * opens PowerDataActivity for the same exam id.
 */
package com.telnono.power.ui

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.ActionDetailsActivity
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityPowerTestHistoryBinding
import com.telnono.power.PowerRecPerHelper
import com.telnono.power.adapter.ActionRecAdapter
import com.telnono.power.adapter.PowerKgRecodeAdapter
import com.telnono.power.adapter.PowerRecodeAdapter
import com.telnono.power.vm.PowerBodyViewModel
import com.telnono.sport.tran.OtherStartSportActivity
import com.telnono.sport.tran.SportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.bean.PowerTestRecodeBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.startActSport
import com.yj.glide.GlideRequestOptions
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay
import com.yj.util.string

class PowerTestHistoryActivity : BaseMVVMTitleBindingActivity<PowerBodyViewModel, ActionActivityPowerTestHistoryBinding>(ActionActivityPowerTestHistoryBinding::inflate) {

    /**
     * The !! makes the first access throw if KEY_POWER_TEST_DATA is missing, and initView and
     * initData read it at once.
     */
    private val powerTestData by lazy {
        intent?.getParcelableExtra<PowerTestItemBean>("KEY_POWER_TEST_DATA")!!
    }

    /**
     * Falls back to false when the intent or extra is absent; true marks that this screen follows
     * a just-finished test.
     */
    private val testOverIn by lazy {
        intent?.getBooleanExtra("KEY_POWER_TEST_OVER", false) ?: false
    }

    override fun initViewModelBindUi() {
        viewModel.powerTestRecodeData.observe(this){
            // reversed() builds a new list, so historyChart keeps its original order; a null
            // historyChart reaches the chart adapter as null.
            setChartAdapter(it.historyChart?.reversed() as? MutableList<PowerTestRecodeBean>)
            setHistoryRecodeAdapter(it.historyList)
            setRecActionAdapter(it.workoutActionListList)
        }

        viewModel.personalTestData.observe(this){
            // Both this observer and the non-test branch of the bottom button open
            // PowerDataActivity with the same exam id extra.
            Intent(mContext, PowerDataActivity::class.java).apply {
                putExtra("KEY_POWER_TEST_ID", powerTestData.strengthExamId)
                startActivity(this)
            }
        }
    }

    override fun initView() {
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_back3)
        setFinish()
        initTopView()
        initClick()
        // Set as a side effect of the unit callback, so it holds maxWeightLbs under imperial units
        // and maxWeight under metric when the range check below runs.
        var maxValue = 0f
        viewBinding.center.kg.tvUnit.text = XQUIUtil.getString(StrengthUnitUtils.setOnUnitListener(MmKvUtils.units, object : OnUnitListener<Int> {
            override fun onImperial(): Int {
                maxValue = powerTestData.maxWeightLbs
                return R.string.weight_lbs
            }

            override fun onMetric(): Int {
                maxValue = powerTestData.maxWeight
                return R.string.weight_kg
            }
        }))
        var text = ""
        // A value above the converted stored maximum picks test1, one below the converted 5 picks
        // test2; either way the go-test button is hidden and the tip dialog shows, while an
        // in-range value leaves text empty and changes nothing.
        if (maxValue > StrengthUnitUtils.getKgToLb(MmKvUtils.maxWeight)){
            text = R.string.test1.string()
        }else if (maxValue < StrengthUnitUtils.getKgToLb(5f)){
            text = R.string.test2.string()
        }
        if(text.isNotEmpty()){
            viewBinding.goTest.visibility = View.GONE
            CommonDialogUtils.getTipCommDialogDone(mContext, text)
        }
    }


    private fun initTopView() {
        Glide.with(mContext).load(powerTestData.bodyPartUrl).apply(GlideRequestOptions.requestCoverOptions(R.drawable.xq_bg_placeholder_t)).into(viewBinding.topIv)
        viewBinding.topTv.text = String.format(XQUIUtil.getString(R.string.assessment), powerTestData.bodyPart)
        // The header text is built in order: the value formatted by formatPoint1 at 40sp and bold,
        // then the unit string at 15sp.
        viewBinding.center.testKg.text =
            XQSpannableStringUtils.getBuilder("")
                    .append(StrengthUnitUtils.setOnUnitListener(MmKvUtils.units, object : OnUnitListener<String> {
                        override fun onImperial(): String {
                            return XQUnitUtils.formatPoint1(powerTestData.maxWeightLbs)
                        }

                        override fun onMetric(): String {
                            return XQUnitUtils.formatPoint1(powerTestData.maxWeight)
                        }
                    }))
                .setTextSize(XQUIUtil.sp2px(40f))
                .setBold()
                .append(StrengthUnitUtils.getKgOrLbStrUnit())
                .setTextSize(XQUIUtil.sp2px(15f))
                .create()

        val maxWeight = powerTestData.maxWeight
        // The recommendation view always gets the metric maxWeight, whatever unit is displayed.
        PowerRecPerHelper.setMaxWeight(maxWeight, viewBinding.center.rec1)
        // The click handler compares the button text with go_to_test to choose its action, so
        // these labels and that check must stay matched.
        viewBinding.goTest.text = XQUIUtil.getString(if(testOverIn) R.string.ok else R.string.go_to_test)
        viewBinding.center.tvPowerData.text = XQUIUtil.getString(if (testOverIn) R.string.this_achievement else R.string.power_data)
        viewBinding.center.testRecTv.text = String.format(XQUIUtil.getString(R.string.from_sport_rec_kg), powerTestData.bodyPart ?: "")
    }



    private fun initClick() {
        viewBinding.goTest.onClickDelay {
            if (XQUIUtil.getString(R.string.go_to_test) == viewBinding.goTest.text) {
                Intent(mContext, OtherStartSportActivity::class.java).apply {
                    putExtra("KEY_POWER_TEST_DATA", powerTestData)
                    // Sport type 4 is passed along with the whole test item so the sport screen
                    // knows what to run.
                    putExtra("key_sport_type", 4)
                    this@PowerTestHistoryActivity.startActSport(this)
                }
            }else{
                Intent(mContext, PowerDataActivity::class.java).apply {
                    putExtra("KEY_POWER_TEST_ID", powerTestData.strengthExamId)
                    startActivity(this)
                }
            }
        }
    }

  /**
   * A fresh adapter is made on every emission; kgTv reads mMaxValue only after setList has
   * received the list.
   */
  private fun setChartAdapter(historyChart: MutableList<PowerTestRecodeBean>?) {

        val kg = viewBinding.center.kg
        PowerKgRecodeAdapter().also {
            kg.kgRecycle.adapter = it
            it.setList(historyChart)
             kg.kgTv.text = StrengthUnitUtils.formKgToLb(it.mMaxValue)
        }
    }



    private fun setHistoryRecodeAdapter(historyList: List<PowerTestRecodeBean>?) {
         viewBinding.center.recodeRecycle.apply {
            PowerRecodeAdapter(powerTestData.bodyPart ?: "").also {
                adapter = it
                addItemDecoration(CommonUtils.getItemDecorationBottom(XQUIUtil.dip2px(15)))
                it.setList(historyList)
            }
        }
    }

  private fun setRecActionAdapter(workoutActionListList: List<ActionListDataBean>?) {
        val targetKg = powerTestData.maxWeight
        val recAdapter = ActionRecAdapter(targetKg)
        viewBinding.actionRecRecycle.apply {
            adapter = recAdapter
            addItemDecoration(CommonUtils.getItemDecorationBottom(XQUIUtil.dip2px(80)))
            recAdapter.setList(workoutActionListList)
            // position indexes recAdapter.data, the list handed to setList just above.
            recAdapter.setOnItemClickListener { _, _, position ->
                Intent(mContext, ActionDetailsActivity::class.java).apply {
                    putExtra("id", recAdapter.data[position].workoutActionId)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * Packs the exam id and the weight in both units into a BodyDataBean and hands it to
     * setPersonaData.
     */
    private fun setEditWeightData(){
        BodyDataBean().also {
            it.strengthExamId = powerTestData.strengthExamId
            it.weight = powerTestData.maxWeight
            it.weightLbs = powerTestData.maxWeightLbs
          viewModel.setPersonaData(it)
        }
    }


    override fun initData() {
        // The result is delivered through powerTestRecodeData to the observer registered in
        // initViewModelBindUi.
        viewModel.getPowerTestRecodeData(powerTestData.strengthExamId)
    }

    override fun getTitleText(): Int = 0


    /**
     * 关闭相关页面
     */
    private fun setFinish(){
        // Runs only after a finished test; it walks the tracked activity set and finishes live
        // PowerTest1Activity, PowerDataActivity and SportActivity instances, skipping ones already
        // destroyed or finishing.
        if (!testOverIn) return
        for (activity in ActivityManger.getInstance().activitySet) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                if (activity is PowerTest1Activity || activity is PowerDataActivity || activity is SportActivity){
                    activity.finish()
                }
            }
        }
    }



    override fun loadTypeFrameLayout(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Called in onResume so the status bar font setting is applied again each time this screen
        // returns to the front.
        setStatusBarDarFont(false)
    }




}
