/*
 * Shows a workout plan's months and days, lists the actions of the selected day below them, and
 * lets the user join, replace or delete the plan and drag a workout to another day. initData asks
 * PlanViewModel for the plan using planId and isOffPlanType. The plan data observer then applies
 * any pending default selection, fills the month adapter, restores a day picked by a drag, builds
 * the month indicator once, and sets the header and join button. The flags isDownRefresh,
 * isJoinPlan, mTargetPosition and isResetSetPlan are set before a request and shape how its
 * response is handled. Touch events reach the adapter's move helper before any view.
 */
package com.telnono.plan.ui

import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanDetails1Adapter
import com.telnono.plan.adapter.PlanDetailsActionAdapter
import com.telnono.plan.adapter.PlanDetailsIndicatorAdapter
import com.telnono.plan.databinding.PlanDetailsActivityBinding
import com.telnono.plan.ui.dialog.PlanTip1Dialog
import com.telnono.plan.ui.dialog.PlanTip2Dialog
import com.telnono.plan.utils.PlanDetailsPageHelper
import com.telnono.plan.vm.PlanViewModel
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce

class PlanDetailsActivity :
    BaseMVVMTitleBindingActivity<PlanViewModel, PlanDetailsActivityBinding>(
        PlanDetailsActivityBinding::inflate
    ), OnRefreshListener {

    /**
     * Filled from the intent extra "id" by the ARouter injector; 0 means no personal plan id is
     * known.
     */
    @JvmField
    var workoutPlanMyId = 0

    @JvmField
    var workoutPlanOfficialId = 0


    //是否官方计划
    private var isOffPlanType: Boolean = false
        get() {
            // Recomputed on every read, so it turns false once the observer clears
            // workoutPlanOfficialId after a join or replace.
            field = workoutPlanOfficialId > 0
            return field
        }
    //我的计划 id 优先，否则为官方计划 id
    private var planId = 0
        get() {
            // For example, my id 0 and official id 12 give 12, while my id 5 and official id 12
            // give 5.
            field = if (workoutPlanMyId == 0) {
                workoutPlanOfficialId
            } else workoutPlanMyId
            return field
        }
    /**
     * Set before a load or a "today" tap so that setActionDefaultList picks a default day once,
     * then clears it.
     */
    private var isDownRefresh = false
    /**
     * 加入或替换方案后等待数据返回
     */
    private var isJoinPlan = false


    private val mAdapter = PlanDetails1Adapter()

    private val mActionAdapter = PlanDetailsActionAdapter()

    /**
     * Only the value 3 shows the join button, shows the "to today" button and searches for today's
     * date; every other value hides the join button and defaults to the second day of the first
     * month.
     */
    @JvmField
    var planStatus: Int = 3

    /**
     * 切换完成滚动点击详情 非刷新接口 临时变量
     */
    private var mTargetPosition = -1

    //是否设置新计划（创建 覆盖）
    private var isResetSetPlan = false

    override fun initViewModelBindUi() {
        viewModel.getMyPlanData().observe(this) {
            it?.let {
                //替换方案
                if (isOffPlanType && it.workoutPlanId > 0 && isJoinPlan) {
                    mAdapter.todayPosition = -1
                    workoutPlanOfficialId = 0
                    workoutPlanMyId = it.workoutPlanId
                }
                //修改交换数据 点击后滑动 点击今天刷新 第一次加载
                setActionDefaultList(it.monthTargetDataList)
                //初始化 移动后滚动位置
                mAdapter.setList(it.monthTargetDataList)
                // Runs after setList so the day a drag targeted is looked up in the new data.
                setMoveAfterSelectPosition()
                //初始化 指示器位置
                setIndicatorAdapter(it.monthTargetDataList)
                //设置基础样式 当前状态
                setPlanTextView(it)
                // Recomputed on every response because a join can switch the plan from official to
                // personal.
                mAdapter.isMoveItem = isOffPlanType || planStatus != 3
                isJoinPlan = false
            }
            // Called even when the data is null, so the pull-to-refresh spinner always stops.
            viewBinding.planRefresh.finishRefresh()
        }
        viewModel.getDeletePlanData().observe(this) {
            // Set only by the "make a new plan" choice in PlanTip1Dialog, so the create screen
            // opens before this screen closes.
            if (isResetSetPlan) {
                JumpUtils.jumpARouter("/plan/create/activity")
            }
            finish()
        }
    }

    override fun initView() {
        mActionAdapter.planStatus = planStatus
        viewBinding.planRefresh.setOnRefreshListener(this)
        viewBinding.top.planDsc.visibility = View.GONE
        viewBinding.top.flDsc.visibility = View.GONE

        //选择月份
        viewBinding.top.date.llDate.visibility = View.GONE
        viewBinding.rbJoinPlan.visibility = View.GONE

        setMonthAdapterData()
        setMoveViewListener()
        initPlanActionAdapter()
        initClick()

    }

    private fun setMonthAdapterData() {
        viewBinding.top.planDetailsRecycle.adapter = mAdapter
        mAdapter.actionListener = {
            setActionListData(it)
        }
    }

    /**
     * Builds the month indicator only the first time, because the adapter-null check skips later
     * responses, and only when the plan spans more than one month.
     */
    private fun setIndicatorAdapter(mutableList: List<PlanDetailBean.MonthTargetData>?) {
        //官方 我的 月份指示器
        if (mutableList != null && viewBinding.top.planDetailsIndicator.adapter == null) {
            //如果数量大于1 显示多页
            var adapter = if (mutableList.size > 1) {
                // Each month is represented by a constant 1; the indicator needs only the count,
                // so a three-month plan gives [1, 1, 1].
                PlanDetailsIndicatorAdapter(mutableList.map { 1 }.toMutableList()).apply {
                    viewBinding.top.planDetailsIndicator.adapter = this
                }
            } else return


            // The page helper reports the visible month index, which is copied to the adapter, its
            // move helper and the indicator so that drags and the selected dot use the same month.
            PlanDetailsPageHelper(viewBinding.top.planDetailsRecycle) {
                mAdapter.monthPosition = it
                mAdapter.planMoveHelper.monthPosition = it
                adapter?.setSelectPosition(it)
            }
        }
    }


    private fun setPlanTextView(it: PlanDetailBean) {
        viewBinding.top.planTitle.text =
            XQSpannableStringUtils.getBuilder(it.planTitle ?: "")
                .append("\u00b7")
                .append(it.targetName ?: "")
                .create()
        viewBinding.top.tvInd.text = it.planDesc

        if (isOffPlanType) {
            viewBinding.top.planDsc.visibility = View.VISIBLE
            viewBinding.top.flDsc.visibility = View.VISIBLE
        }

        //选择月份
        viewBinding.top.date.llDate.visibility = View.VISIBLE
        viewBinding.rbJoinPlan.visibility = View.VISIBLE
        // Any status other than 3 hides the join button and returns early, so the button text is
        // never changed in that case.
        when (planStatus) {
            3 -> {

            }

            else -> {
                viewBinding.rbJoinPlan.visibility = View.GONE
                return
            }
        }

        //我的计划显示替换 否则为加入
        if (it.workoutPlanId > 0)
            // The button keeps its layout text otherwise, and initClick compares that text with
            // join_plan to decide between joining and replacing.
            viewBinding.rbJoinPlan.text = XQUIUtil.getString(R.string.replace_plan)
    }

    /**
     * 拖动日期与翻页回调
     */
    private fun setMoveViewListener() {
        mAdapter.planMoveHelper.apply {
            // position is the target day's index within the month currently shown; expired days
            // are ignored, so no request is sent and no selection is saved.
            mMoveUpCall = { originalDate, position ->
                (mAdapter.data[mAdapter.monthPosition].workoutPlanDayVoList)?.apply {
                    val dateModify = get(position)
                    if (!dateModify.isDateExpire) {
                        // Remembered so that setMoveAfterSelectPosition selects this day when the
                        // plan data observer next fires.
                        mTargetPosition = position
                        viewModel.postMoveDateModifyPlan(
                            CreateMyPlanRequest(
                                userId = UserUtil2.getUserId(),
                                fromDate = originalDate,
                                toDate = dateModify.workoutDate,
                                workoutPlanId = planId
                            )
                        )
                    }
                }

            }

            //索引±1
            mMovePageCall = { isNext: Boolean ->
                mAdapter.apply {
                    // Steps monthPosition one page forward or back, then scrolls after layout
                    // through post so that the RecyclerView has measured before scrolling.
                    apply { monthPosition = if (isNext) monthPosition + 1 else monthPosition - 1 }.also {
                        viewBinding.top.planDetailsRecycle.let {
                            it.post {
                                it.smoothScrollToPosition(mAdapter.monthPosition)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 初始化 计划
     */
    private fun initPlanActionAdapter() {
        viewBinding.rvPlan.adapter = mActionAdapter
        // Adds 80dp of bottom spacing, so the last action item is not covered by the join button.
        viewBinding.rvPlan.addItemDecoration(
            CommonUtils.getItemDecorationBottom(
                XQUIUtil.dip2px(
                    80
                )
            )
        )
        mActionAdapter.setOnItemClickListener { _, _, position ->
            val actionVo = mActionAdapter.data[position] as PlanDetailBean.WorkoutPlanDayVo.WorkoutPlanActionVo
            ARouter.getInstance().build("/action/details/act")
                .withInt("id", actionVo.workoutActionId)
                .navigation()
        }
    }


    private fun initClick() {
        viewBinding.rbJoinPlan.onClickDelay {
            // planId is sent as workoutPlanOfficialId, so the my-plan id is used when one is set.
            val createMyPlanRequest = CreateMyPlanRequest(userId = UserUtil2.getUserId(), workoutPlanOfficialId = planId)
            if (XQUIUtil.getString(R.string.join_plan) == viewBinding.rbJoinPlan.text.toString()) {
                setAddJoinPlan(createMyPlanRequest)
            } else {
                // An official plan is replaced after confirmation; isJoinPlan makes the observer
                // adopt the returned personal id.
                if (isOffPlanType) {
                    val dialog = PlanTip2Dialog()
                    dialog.mDoneCall = {
                        isJoinPlan = true
                        viewModel.setReplacePlan((createMyPlanRequest))
                    }
                    showDialogOnce(dialog)
                } else {
                    val dialog = PlanTip1Dialog()
                    // Both choices delete the plan; only "make" sets isResetSetPlan, which makes
                    // the delete observer open the create screen before finishing.
                    dialog.rbGiveCall = {
                        viewModel.setDeletePlan(planId)
                    }
                    dialog.rbMakeCall = {
                        isResetSetPlan = true
                        viewModel.setDeletePlan(planId)
                    }
                    showDialogOnce(dialog)
                }
            }
        }
        viewBinding.top.date.rbToToday.onClickDelay {
            // Reuses the refresh path: with isDownRefresh set, setActionDefaultList selects today
            // again from the data already loaded.
            isDownRefresh = true
            setActionDefaultList(mAdapter.data)
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 加入官方计划
     * */
    private fun setAddJoinPlan(createMyPlanRequest: CreateMyPlanRequest) {
        isJoinPlan = true
        viewModel.postAddOfficialPlan(createMyPlanRequest)
    }

    /**
     * 刷新或点击今天后设置默认选中：进行中的计划选中今天，
     * 其他状态选中首月下标为 1 的一天
     */
    private fun setActionDefaultList(monthTargetDataList: List<PlanDetailBean.MonthTargetData>?) {
        // Does nothing unless a refresh or a "today" tap armed it, so move responses keep the
        // current selection.
        if (isDownRefresh) {
            isDownRefresh = false
            monthTargetDataList?.let {
                if (it.size > 1) {
                    //按月分页
                    mAdapter.apply { monthPosition = 0 }.also {
                        viewBinding.top.planDetailsRecycle.let {
                            it.post {
                                it.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
                when (planStatus) {
                    3 -> {
                        mAdapter.todayPosition = -1
                        // todayPosition counts days across all months from -1; with a 30-day first
                        // month and today on day 3 of the second month it stops at 32. If no day
                        // is today, the counter ends at the last index and the action list is left
                        // unchanged.
                        it.forEach {
                            it.workoutPlanDayVoList?.forEach {
                                mAdapter.todayPosition = mAdapter.todayPosition + 1
                                if (TimeUtils.isToday(it.workoutDate)) {
                                    setActionListData(it)
                                    return
                                }
                            }
                        }
                    }
                    else -> {
                        mAdapter.todayPosition = 1
                        // Other statuses select index 1 of the first month, the same index written
                        // to todayPosition.
                        val selectTime = it[0].workoutPlanDayVoList?.get(1)
                        setActionListData(selectTime)
                    }
                }
            }
        }

    }

    /**
     * 拖动换日后选中目标日期
     */
    private fun setMoveAfterSelectPosition() {
        // Returns at once unless a drag has been sent; the value is reset afterwards so that later
        // responses do not reselect that day.
        if (mTargetPosition != -1) {
            mAdapter.todayPosition = mTargetPosition
            val selectTime =
                mAdapter.data[mAdapter.monthPosition]?.workoutPlanDayVoList?.get(
                    mTargetPosition
                )
            setActionListData(selectTime)
            mTargetPosition = -1
        }
    }


    private fun setActionListData(selectTime: PlanDetailBean.WorkoutPlanDayVo?) {
        //隐藏按钮 && 修改当前日期
        if (XQUIUtil.getString(R.string.today) != selectTime?.workoutDay && planStatus == 3) {
            viewBinding.top.date.rbToToday.visibility = View.VISIBLE
        } else {
            viewBinding.top.date.rbToToday.visibility = View.GONE
        }
        selectTime?.let {
            val time = it.workoutDate
            viewBinding.top.date.tvActionDate.text =
                TimeUtils.millis2String(time, XQUIUtil.getString(R.string.yyyy_MM_dd))
        }
        mActionAdapter.setList(selectTime?.workoutPlanActionVoList)
        // The empty view is set only when the list has no items; otherwise the adapter keeps
        // showing its data.
        if (mActionAdapter.data.size == 0)
            mActionAdapter.setEmptyView(R.layout.plan_empty_view)


    }

    override fun getTitleText(): Int = R.string.programs


    override fun initData() {
        isDownRefresh = true
        // isDownRefresh is set first so that the response also resets the month page and the
        // selected day.
        viewModel.getMyPlanDetailData(isOffPlanType, planId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The move helper sees every event first; while its long-press drag is active, the event
        // is consumed so the lists do not scroll or receive clicks.
        mAdapter.planMoveHelper.dispatchTouchEvent(ev)
        if (mAdapter.planMoveHelper.isLongOnTouche) {
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroyApp() {
        super.onDestroyApp()
        // Releases the move helper when the screen is torn down.
        mAdapter.planMoveHelper.onDestroy()
    }

}
