/*
 * The week adapter lists the days and hands back a tapped day's actions, which the action adapter
 * edits. Before switching days, saving or adding, saveSelectedDay reads the typed values and
 * stores them for the selected day. Added actions arrive through onNewIntent and join the selected
 * day. savePlan checks the name, the target and the totals. It then builds one detail per stored
 * action, numbered from 1 within its day, adds totals and the date range, and posts the plan. The
 * created plan's detail page opens and this page closes.
 */
package com.telnono.plan.ui

import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.telnono.action.ActionPortSelectActivity
import com.telnono.action.TranModelActivity
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanCreateAdapter1
import com.telnono.plan.adapter.PlanTargetAdapter
import com.telnono.plan.data.PlanCreateData
import com.telnono.plan.databinding.PlanActivityCreatePlanBinding
import com.telnono.plan.ui.dialog.PlanTargetSelectPop
import com.telnono.plan.utils.PlanUtils
import com.telnono.plan.vm.PlanViewModel
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.dp
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce

/**
 * "/plan/create/activity": my own plan. Two to twelve weeks of days; each day gets actions (from the
 * action list or a training mode, both of which come back here with KEY_DATA_ADD_ACTION or
 * KEY_DATA_ADD_MODEL) with target reps and volume; a name and a target; saved as my plan.
 * The day's actions are kept per date in PlanUtils' cache while the plan is being made.
 */
class PlanCreateActivity :
    BaseMVVMTitleBindingActivity<PlanViewModel, PlanActivityCreatePlanBinding>(PlanActivityCreatePlanBinding::inflate) {

    private val mWeekAdapter = PlanCreateAdapter1()
    private val mActionAdapter = PlanTargetAdapter()
    /**
     * 0 means no target has been chosen yet; savePlan refuses to save until a pop sets one.
     */
    private var mTargetId = 0

    override fun getTitleText(): Int = R.string.training_plan

    override fun initViewModelBindUi() {
        viewModel.planTargetData.observe(this) { list ->
            val pop = PlanTargetSelectPop()
            pop.setData(mTargetId, list)
            pop.setOnClickListener = {
                mTargetId = it.workoutPlanTargetId
                viewBinding.tvTarget.text = it.targetName
            }
            showDialogOnce(pop)
        }
        viewModel.createdPlanData.observe(this) {
            // The saved plan no longer needs the cache, so the cache is cleared before leaving.
            PlanUtils.planMmKv = null
            ARouter.getInstance().build("/plan/detail/activity").withInt("id", it.workoutPlanId).navigation()
            finish()
        }
    }

    override fun initView() {
        // A plan left unsaved before starts over
        PlanUtils.planMmKv = null
        viewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewBinding.recycleView.adapter = mWeekAdapter
        mWeekAdapter.setList(PlanCreateData.getCreateDayData())
        mWeekAdapter.actionDataCall = { list ->
            // the day left keeps what was typed; the day chosen shows its own actions
            saveSelectedDay()
            mActionAdapter.setList(list?.toMutableList())
        }
        PlanUtils.setAddAndRemoveView(this, viewBinding.planLl, {
            // A week is added or removed only when setCheckSizeDialogTip returns false. Pass true
            // to add a week and false to remove one.
            if (!mWeekAdapter.setCheckSizeDialogTip(true)) mWeekAdapter.setAddAndRemoveOneWeekPlan(true)
        }, {
            if (!mWeekAdapter.setCheckSizeDialogTip(false)) mWeekAdapter.setAddAndRemoveOneWeekPlan(false)
        })
        viewBinding.rvTarget.layoutManager = LinearLayoutManager(this)
        viewBinding.rvTarget.adapter = mActionAdapter
        mActionAdapter.setOnItemClickListener { _, _, position -> mActionAdapter.setDataPosition = position }
        viewBinding.tvTarget.onClickDelay { viewModel.getPlanTargetData() }
        viewBinding.llAddAction.onClickDelay {
            // the action library hands the chosen action back with KEY_DATA_ADD_ACTION
            startActivity(Intent(this, ActionPortSelectActivity::class.java).putExtra("KEY_CREATE_MODEL_ACTION", true))
        }
        viewBinding.llAddModel.onClickDelay {
            startActivity(Intent(this, TranModelActivity::class.java).putExtra("KEY_CREATE_MODEL_ACTION", true))
        }
        // The save button is created in code, given R.id.bt_save and made at least 44 dp high.
        viewBinding.llBottom.addView(TextView(this).apply {
            id = R.id.bt_save
            setText(R.string.save)
            gravity = Gravity.CENTER
            minHeight = 44.dp()
            onClickDelay { savePlan() }
        })
    }

    override fun initData() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A single action takes priority over a mode when both extras are present; a mode adds its
        // whole action list.
        val added: List<ActionListDataBean>? = intent.getParcelableExtra<ActionListDataBean>("KEY_DATA_ADD_ACTION")?.let { listOf(it) }
            ?: intent.getParcelableExtra<ModelDataBean>("KEY_DATA_ADD_MODEL")?.list
        // the actions go to the chosen day (today until another is tapped)
        if (added.isNullOrEmpty() || mWeekAdapter.selectDate == null) return
        // Typed values are read into the rows before new actions are merged, so edits are kept.
        mActionAdapter.getEditInputData()
        mActionAdapter.setReplaceAndAddActionData(added)
        // Stores the merged list for the day and refreshes the week row.
        saveSelectedDay()
        mWeekAdapter.notifyItemChanged()
    }

    private fun saveSelectedDay() {
        // Skips only when the list is empty and no day is chosen. With a day chosen, even an empty
        // list is stored.
        if (mActionAdapter.data.isEmpty() && mWeekAdapter.selectDate == null) return
        mActionAdapter.getEditInputData()
        mWeekAdapter.setActionListData(mActionAdapter.data)
    }

    private fun savePlan() {
        saveSelectedDay()
        val name = viewBinding.editPlanName.text.toString().trim()
        // Checks run in order and only the first message found is shown; checkTotalValue returns
        // null when every day passes.
        val error = when {
            name.isEmpty() -> XQUIUtil.getString(R.string.please_input_plan_name)
            mTargetId == 0 -> XQUIUtil.getString(R.string.please_select_plan_target)
            else -> mWeekAdapter.checkTotalValue()
        }
        if (error != null) {
            ToastUtils.showShortToast(error)
            return
        }
        // Days from all weeks, in order; the first day gives beginDate and the last gives endDate.
        val days = mWeekAdapter.data.flatMap { it.dayList }
        // actionOrder restarts at 1 for each day. workoutDate cuts the day's millis to midnight by
        // formatting as yyyy-MM-dd and parsing back. For example, 14:30 on a date becomes 00:00 of
        // that date in the default time zone.
        val details = days.flatMap { day ->
            PlanUtils.getActionList(day.currentDateStr).orEmpty().mapIndexed { i, action ->
                CreateMyPlanRequest.CreateMyPlanDetailRequest(actionOrder = i + 1, capacity = action.totalVolume,
                    capacityLbs = action.totalVolumeLbs, workoutActionId = action.workoutActionId,
                    workoutDate = TimeUtils.string2Millis(TimeUtils.millis2String(day.currentDateMill, "yyyy-MM-dd"), "yyyy-MM-dd"),
                    workoutNum = action.totalReps)
            }
        }
        // Totals are sums over the details; for example, two actions of 10 and 12 reps give a
        // totalWorkoutNum of 22.
        viewModel.postCreateMyPlan(CreateMyPlanRequest(createMyPlanDetailRequestList = details,
            beginDate = days.first().currentDateMill, endDate = days.last().currentDateMill, planTitle = name,
            totalCapacity = details.map { it.capacity }.sum(), totalCapacityLbs = details.map { it.capacityLbs }.sum(),
            totalWorkoutNum = details.sumOf { it.workoutNum }, userId = UserUtil2.userId, workoutPlanTargetId = mTargetId))
    }
}
