package com.telnono.sport.tran

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import com.eldedex.dialog.StrengthUpTipDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivitySport2Binding
import com.telnono.action.databinding.ActionFragmentCameraBinding
import com.telnono.action.util.ActionUtils
import com.telnono.action.util.SportActHelper
import com.telnono.action.util.SportEndShowDialog
import com.telnono.action.vm.ActionViewModel
import com.telnono.power.ui.PowerTestResetDialog
import com.telnono.sport.tran.free.FreeSportCameraFragment
import com.telnono.sport.tran.free.FreeUtils
import com.telnono.sport.tran.helper.BaseSportDataPostHelper
import com.telnono.sport.tran.helper.SportBottomDataHelper
import com.telnono.sport.tran.helper.SportModelActionPostDataHelper
import com.telnono.sport.tran.helper.SportModelFreePostDataHelper
import com.telnono.sport.tran.helper.SportRestTimeHelper
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.bean.StrengthUpTipBean
import com.uni.top.common.util.CommonEventValManger
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity
import com.yj.ui.base.fragment.binding.BaseBindingFragment
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A strength workout on the connected machine. Free training (FreeStartSportActivity) records
 * every rep under the action the user names; a single action or a training mode
 * (OtherStartSportActivity, extra "key_sport_type": 1 action, 4 strength test, else a mode) runs
 * the actions stored by the screen that started it (MmKvUtils start-sport data): each action's
 * groups of reps, its weight sent to the machine, and the rest between groups. The session is
 * opened on the server at the first start and uploaded at the end; a strength test then offers
 * its best weight as the new maximum.
 */
open class SportActivity :
    BaseMVVMBindingActivity<ActionViewModel, ActionActivitySport2Binding>(ActionActivitySport2Binding::inflate) {

    /** A Bundle with posted data came back: the session was already uploaded. */
    var isSaveStatus = false

    /** The machine was started once, so the session is open on the server. */
    var isAutoStartFlag = false

    /** The rest after a group has ended and the next group has started. */
    var isStartAfterFlag = false

    var mSelectEquipmentId = 0
    var equipmentIconUrl: String? = null

    /** The action being trained (free training: the weights and equipment chosen). */
    var mActionData = ActionListDataBean()

    /** The camera and chart page of free training. */
    var cameraFragment: BaseBindingFragment<ActionFragmentCameraBinding>? = null
    var connectIconView: ConnectIconView? = null

    private val isFree get() = this is FreeStartSportActivity

    /** 5 free, 1 single action, 4 strength test, else a training mode (the upload's kind). */
    val sportKindId: Int by lazy { if (isFree) 5 else intent.getIntExtra("key_sport_type", 1) }

    /** The session's records (the free helper in free training). */
    val buildSport: BaseSportDataPostHelper by lazy {
        if (isFree) SportModelFreePostDataHelper() else SportModelActionPostDataHelper()
    }

    val sportDataHelper: SportBottomDataHelper by lazy {
        SportBottomDataHelper(viewBinding.data2, viewBinding.tvCenter, sportKindId)
    }

    val sportEndShowDialog by lazy { SportEndShowDialog(sportKindId) }

    /** The actions of a single action or mode, in order. */
    private var actions: List<ActionListDataBean> = emptyList()
    private var actionIndex = 0
    private var lastTotal = -1
    private var sessionSeconds = 0
    private var isFinishSport = false
    private var maxWeight = 0f
    private var strengthTips: ArrayList<StrengthUpTipBean>? = null
    private var clockDisposable: Disposable? = null

    override fun initViewModelBindUi() {
        viewModel.addSportData.observe(this) { setHistoryId(it) }
        viewModel.postSportData.observe(this) { data ->
            if (data.postState) onPosted() else sportEndShowDialog.setPostErrorDialog(this) { setPostSportData(true) }
        }
        LiveEventBus.get(CommonEventValManger.STRENGTH_UP_TIP, Any::class.java).observe(this) { tips ->
            @Suppress("UNCHECKED_CAST")
            (tips as? List<StrengthUpTipBean>)?.takeIf { it.isNotEmpty() }?.let { strengthTips = ArrayList(it) }
        }
    }

    override fun initView() {
        ConfigSport.isSportPage = true
        StrengthSportData.instant.stopCalculateDataFlag = false
        (viewBinding.flTop ?: viewBinding.ffTop)?.let { connectIconView = ConnectIconView(this, it) }
        connectIconView?.let { ActionUtils.setLanAndPorAdapter(it.vb, this) }
        sportDataHelper.setData(StrengthSportData.instant)
        if (isFree) {
            viewBinding.rest.restCl.visibility = View.GONE
            setFreeSportView()
        } else {
            loadActions()
        }
        initClick()
        YjDeviceManger.getInstance().observeStrengthData(this) { onDeviceData(it) }
        clockDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (StrengthSportData.instant.workState == 2 && !isFinishSport) {
                sessionSeconds++
                connectIconView?.setTime(sessionSeconds)
            }
        }
        SportActHelper.setBottomViewHeight(this)
    }

    override fun initData() {
    }

    /** Free training's own layout; the modes keep the base layout. */
    open fun setFreeSportView() {
    }

    /** The barbell choice's layout (free training). */
    open fun setBarbellModelStyle() {
    }

    /** A free group left unfinished by the end dialog is undone (free training). */
    open fun setFreeExitCancel() {
    }

    open fun initClick() {
        viewBinding.data2.clickStart.onClickDelay { toggleStart() }
        viewBinding.rest.restCl.onClickDelay { nextGroup() }
    }

    /** The action shown and sent to the machine. */
    fun setActionData(bean: ActionListDataBean) {
        mActionData = bean
        buildSport.mWorkoutModeDetailId = bean.workoutModeDetailId
        viewBinding.actionTitle1.text = bean.actionName ?: getString(R.string.no_name_action)
        FreeUtils.setBarbelStyleKg(bean.workoutWeight, viewBinding.leftZone, viewBinding.rightZone)
        if (!isFree) sportDataHelper.totalSportNum = bean.workoutNum
        if (YjDeviceManger.getInstance().isConnected() && bean.workoutWeight > 0) {
            val weightIn = if (bean.workoutWeightIn > 0) bean.workoutWeightIn else bean.workoutWeight
            BleControllerHelper.setKgOutAndKgIn(bean.workoutWeight, weightIn)
        }
    }

    fun setFinish(finish: Boolean) {
        isFinishSport = finish
    }

    private fun loadActions() {
        val json = MmKvUtils.getStartSportData()
        val model = runCatching { GsonUtils.fromJson(json, ModelDataBean::class.java) }.getOrNull()
        actions = model?.list.orEmpty()
        actionIndex = 0
        actions.firstOrNull()?.let { setActionData(it) }
        viewBinding.free.root.visibility = View.GONE
        SportActHelper.setGoneView(this)
    }

    private fun toggleStart() {
        if (!YjDeviceManger.getInstance().isConnected()) {
            ToastUtils.showShortToast(R.string.please_first_connect)
            return
        }
        if (StrengthSportData.instant.workState == 2) {
            BleControllerHelper.pause()
        } else {
            BleControllerHelper.start()
            if (!isAutoStartFlag) {
                isAutoStartFlag = true
                viewModel.postAddSport(addSportBean(), sportKindId)
            }
        }
    }

    private fun addSportBean(): AddSportBean {
        intent.getParcelableExtra<AddSportBean>("key_add_sport")?.let { return it }
        return AddSportBean(
            equipmentId = mActionData.equipmentId,
            userId = UserUtil2.userId,
            modeId = mActionData.modeId,
            workoutWeight = mActionData.workoutWeight,
            workoutWeightIn = mActionData.workoutWeightIn,
            workoutModeId = mActionData.workoutModeId,
            workoutActionId = mActionData.workoutActionId,
            groupNum = mActionData.groupNum,
            workoutNum = mActionData.workoutNum
        )
    }

    /** The server's record id goes on every record so the upload lands on it. */
    private fun setHistoryId(id: Int) {
        buildSport.getRequests().forEach {
            if (isFree) it.workoutFreeHistoryId = id else it.workoutModeHistoryId = id
        }
    }

    /** A status frame: the panel, the free chart and the zones follow it; a higher rep count is a new rep. */
    private fun onDeviceData(data: StrengthSportData) {
        if (isFinishSport) return
        sportDataHelper.setData(data)
        (cameraFragment as? FreeSportCameraFragment)?.setSportData()
        FreeUtils.setOutCm(data.outCmDistance / 10f, viewBinding.leftZone, viewBinding.rightZone)
        if (data.stopCalculateDataFlag || viewBinding.rest.restCl.visibility == View.VISIBLE) return
        if (lastTotal < 0) lastTotal = data.totalActionNum
        if (data.totalActionNum > lastTotal) {
            lastTotal = data.totalActionNum
            maxWeight = maxOf(maxWeight, data.widthKg)
            buildSport.addSportData(data, mActionData)
            viewModel.addSportData.value?.let { setHistoryId(it) }
            if (!isFree && mActionData.workoutNum > 0 && buildSport.groupWorkNum >= mActionData.workoutNum) {
                endGroup()
            }
        }
    }

    /** A group is done: the machine pauses for the action's rest, then the next group starts. */
    private fun endGroup() {
        BleControllerHelper.pause()
        val rest = mActionData.restTime
        if (rest <= 0) {
            nextGroup()
            return
        }
        viewBinding.rest.restCl.visibility = View.VISIBLE
        viewBinding.rest.restTv.text = SportActHelper.getRestTimeStr(rest)
        SportRestTimeHelper.instant.setResetTime(rest) { left ->
            viewBinding.rest.restTv.text = SportActHelper.getRestTimeStr(left.coerceAtLeast(0))
            if (left <= 0) nextGroup()
        }
    }

    /** Next group of this action, or the next action, or the end of the session. */
    private fun nextGroup() {
        SportRestTimeHelper.instant.onDestroy()
        SportActHelper.setGoneView(this)
        buildSport.groupWorkNum = 0
        val groups = if (mActionData.groupNum > 0) mActionData.groupNum else 1
        if (buildSport.groupMoveNum < groups) {
            buildSport.groupMoveNum = buildSport.groupMoveNum + 1
        } else if (actionIndex + 1 < actions.size) {
            actionIndex++
            buildSport.groupMoveNum = 1
            setActionData(actions[actionIndex])
        } else {
            BleControllerHelper.stop()
            setPostSportData(true)
            return
        }
        isStartAfterFlag = true
        BleControllerHelper.start()
    }

    /**
     * Uploads the session. isEnd: the user already chose to end it; otherwise (back) the end
     * dialog asks first. Nothing recorded means nothing to upload.
     */
    fun setPostSportData(isEnd: Boolean) {
        if (buildSport.getRequests().isEmpty() || isSaveStatus) {
            if (isEnd) finish() else sportEndShowDialog.setExitDialog(this)
            return
        }
        if (isEnd) {
            post()
            return
        }
        sportEndShowDialog.isClickBack = true
        sportEndShowDialog.exit = { post() }
        sportEndShowDialog.setEndShowDialog(this) { post() }
    }

    private fun post() {
        val data = StrengthSportData.instant
        val requests = buildSport.getRequests()
        val details = requests.flatMap { it.workoutDataRequestList ?: it.uploadModeDetailDataRequestList ?: mutableListOf() }
        val historyId = viewModel.addSportData.value ?: 0
        val body = SportActionData()
        body.userId = UserUtil2.userId
        body.totalCalorie = data.totalCalorie
        body.totalCapacity = data.totalCapacity
        body.totalWorkoutNum = details.size
        body.totalWorkoutDuration = sessionSeconds
        body.maxCentrifugalWeight = details.maxOfOrNull { it.avgCentrifugalWeight } ?: 0f
        body.maxCentripetalWeight = details.maxOfOrNull { it.avgCentripetalWeight } ?: 0f
        body.avgCentrifugalWeight = if (details.isEmpty()) 0f else details.map { it.avgCentrifugalWeight }.average().toFloat()
        body.avgCentripetalWeight = if (details.isEmpty()) 0f else details.map { it.avgCentripetalWeight }.average().toFloat()
        when {
            isFree -> body.workoutFreeHistoryId = historyId
            sportKindId == 1 || sportKindId == 4 -> body.actionHistoryId = historyId
            else -> body.workoutModeHistoryId = historyId
        }
        body.workoutActionDataRequestList = requests
        viewModel.postSportData(body, sportKindId)
    }

    /** Uploaded: the strength test offers its result, level-ups are shown, the share page opens if asked. */
    private fun onPosted() {
        isSaveStatus = true
        val test = intent.getParcelableExtra<PowerTestItemBean>("KEY_POWER_TEST_DATA")
        if (sportKindId == 4 && test != null) {
            PowerTestResetDialog.getInstant(maxWeight, test.bodyPart ?: "").apply {
                mCall = {
                    test.maxWeight = maxWeight
                    viewModel.setPowerTestMax(test)
                }
                viewModel.powerTestMaxData.observe(this@SportActivity) { finsAct() }
            }.show(supportFragmentManager, "")
            return
        }
        if (sportEndShowDialog.isClickShare) {
            JumpUtils.webView(WebConstants.getShareUrl(sportKindId, viewModel.addSportData.value ?: 0))
        }
        val tips = strengthTips
        if (!tips.isNullOrEmpty()) {
            StrengthUpTipDialog.getInstant(tips).apply {
                setOnDismissListener { finish() }
            }.show(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        setPostSportData(false)
    }

    override fun onDestroyApp() {
        clockDisposable?.dispose()
        SportRestTimeHelper.instant.onDestroy()
        super.onDestroyApp()
    }
}
