/*
 * Runs a free-form strength training screen on top of SportActivity. It restores its flags and
 * texts from the saved Bundle, builds a camera fragment, and drives group timing with a one-second
 * RxJava interval that advances counters on buildSport. The selected action list is stored through
 * MmKvUtils, and selectAcPos indexes it: resolveCurrentTrainingActionPos and getSelectAction wrap
 * that index into range, and setNextAction advances it round-robin. Ending the session goes
 * through one ActionSportOverDialog2 at a time, which either resumes the group or posts the data.
 * onCreate and onDestroy pass through AndroidAOP join points that call the suffixed body methods.
 */
package com.telnono.sport.tran

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.google.gson.reflect.TypeToken
import com.telnono.action.R
import com.telnono.action.pop.PowerSelectPop
import com.telnono.sport.tran.free.FreeSportCameraFragment
import com.telnono.sport.tran.free.FreeUtils
import com.telnono.sport.tran.free.PopFreeParamsEdit
import com.telnono.sport.tran.free.dialog.ActionNameRecodePop
import com.telnono.sport.tran.free.dialog.ActionSportOverDialog2
import com.telnono.sport.tran.helper.FreeLandNewLayoutHelper
import com.telnono.sport.tran.helper.SportModelFreePostDataHelper
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.util.AudioHelper
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.WebConstants
import com.yj.util.ToastUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.color
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FreeStartSportActivity : SportActivity() {
    /**
     * Filled from the "pageModel" extra by the ARouter injector. Any non-zero value makes
     * setPageModelStyle switch the layout and skip the first equipment pop.
     */
    @JvmField
    var pageModel = 0

    /**
     * Group length, counted in one-second timer ticks, from the "key_group_duration" extra. Only a
     * value above zero starts the timer in setGroupDurationInterval.
     */
    @JvmField
    var groupDuration = 0

    /**
     * Non-null while the end dialog is showing. showFreeSportDialog opens nothing while it is set,
     * and the dialog's dismiss callback clears it.
     */
    private var dialog: ActionSportOverDialog2? = null

    /**
     * Action that the next group will be filed under. resolveCurrentTrainingActionPos matches it
     * by id and name to recover its list index.
     */
    private var currentTrainingAction: ActionListDataBean? = null
    private var isShowInsPage = false
    /**
     * When true, showEquipmentPop swallows the next equipment list delivery once and then resets
     * the flag.
     */
    private var isShowEquipment = false
    /**
     * These three values come from the saved Bundle and are applied to the views in
     * setFreeSportView.
     */
    private var tvFreeGroupText = ""
    private var freeRestTextStr = ""
    private var freeRootVisible = View.GONE
    /**
     * Set by setLeftJust and setRightJust just before the weight pop opens.
     */
    private var isLeftJust = true
    private val freeLandNewLayoutHelper by lazy {
        FreeLandNewLayoutHelper(this)
    }

    /**
     * Kept so that setFreeSportView can hand the same Bundle to the camera fragment and to
     * connectIconView.
     */
    private var mSavedInstanceState: Bundle? = null

    /**
     * Group timer subscription. It is disposed before a new one starts and in the onDestroy body.
     */
    private var mDisposable: Disposable? = null

    /**
     * Built lazily on the first onCreate. It is volatile so that the double-checked creation in
     * onCreate publishes it across threads.
     */
    @Volatile
    private var `onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOPField`: AndroidAopJoinPoint? = null

    @Volatile
    private var `onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOPField`: AndroidAopJoinPoint? = null

    /**
     * Real onCreate body, invoked through the join point's invoker class.
     */
    @AopKeep(keepName = "onCreate\$\$5b62d8a6b0d0f8faf26fbc4a22b13574\$\$AndroidAOP")
    fun `onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOP`(savedInstanceState: Bundle?) {
        // The state counts as restored only if a Bundle exists and the view model still holds post
        // data.
        isSaveStatus = savedInstanceState != null && viewModel.postSportData.value != null

        // These fields must be filled before setFreeSportView reads them. On a fresh start each
        // one falls back to false, 0, empty or GONE.
        mSavedInstanceState = savedInstanceState
        isAutoStartFlag = savedInstanceState?.getBoolean("isAutoStartFlag") ?: false
        isShowInsPage = savedInstanceState?.getBoolean("isShowInsPage") ?: false
        isShowEquipment = savedInstanceState?.getBoolean("isShowEquipment") ?: false
        isStartAfterFlag = savedInstanceState?.getBoolean("isStartAfterFlag") ?: false
        mSelectEquipmentId = savedInstanceState?.getInt("mSelectEquipmentId") ?: 0

        equipmentIconUrl = savedInstanceState?.getString("equipmentIconUrl")

        tvFreeGroupText = savedInstanceState?.getString("tvFreeGroupText") ?: ""
        freeRestTextStr = savedInstanceState?.getString("rest_tv") ?: ""
        freeRootVisible = savedInstanceState?.getInt("viewBinding.free.root") ?: View.GONE

        // buildSport restores its state before super.onCreate, while sportDataHelper restores only
        // after it.
        buildSport.getSaveValueData(savedInstanceState)
        super.onCreate(savedInstanceState)
        sportDataHelper.getSaveValueData(savedInstanceState)


        // The saved action data is re-applied last, after super.onCreate has run.
        savedInstanceState?.apply {
            getParcelable<ActionListDataBean?>("mActionData")?.apply {
                setActionData(this)
            }
        }
    }

    override fun initViewModelBindUi() {
        super.initViewModelBindUi()
        // Each equipment list delivery opens the pop unless isShowEquipment asks to skip it once.
        // LiveData also redelivers the current list to a new observer.
        viewModel.equipmentData.observe(this) {
            showEquipmentPop(it)

        }
    }

    /**
     * Hides the fixed-workout widgets, shows the next-group and end buttons, and restores the
     * free-mode texts. It builds the camera fragment before connectIconView restores its state.
     */
    override fun setFreeSportView() {
        (viewBinding.flTop?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            topMargin = XQUIUtil.dip2px(50)
        }
        freeLandNewLayoutHelper.setNotchScreenHeight()


        viewBinding.cir?.clCir?.visibility = View.GONE
        viewBinding.groupTv?.visibility = View.GONE
        viewBinding.groupCount?.visibility = View.GONE
        viewBinding.actionModel?.visibility = View.GONE
        viewBinding.modelEquipment.visibility = View.GONE
        viewBinding.actionTitle?.visibility = View.GONE

        viewBinding.data2.btNextGroup.visibility = View.VISIBLE
        viewBinding.data2.btNextEnd.visibility = View.VISIBLE

        viewBinding.tvFreeGroup.text = tvFreeGroupText
        viewBinding.free.root.visibility = freeRootVisible
        viewBinding.free.restTv.text = freeRestTextStr
        viewBinding.tvFreeGroup.visibility =
            if (tvFreeGroupText.isNotEmpty()) View.VISIBLE else View.GONE

        getCarAndChartFragment()
        connectIconView?.getSaveValueData(mSavedInstanceState)
        setPageModelStyle()
        setGroupDurationInterval()

        // The cast assumes buildSport is the free-mode helper, here and in every method below that
        // casts it.
        val buildSportFree = buildSport as SportModelFreePostDataHelper
        val lastActionName = buildSportFree.getGetLastActionData()?.actionName ?: ""
        if (lastActionName.isNotEmpty()) {
            viewBinding.llTitle2?.visibility = View.VISIBLE
            viewBinding.actionTitle1.text = buildSportFree.getGetLastAndCurTip()
            viewBinding.actionTitle2?.text = getActionTitle(lastActionName)
        }

        viewBinding.actionTitle2?.requestFocus()

        initCheckSelectHand()
        setBarbellModelStyle()

        // When buildSport signals a refresh, the title tip is re-read and the rest countdown is
        // hidden.
        buildSport.setRefreshCall {
            viewBinding.actionTitle1.text = buildSportFree.getGetLastAndCurTip()
            viewBinding.free.root.visibility = View.GONE
        }
    }

    override fun setBarbellModelStyle() {
        // The hand toggles are used only when deviceCodeBefore2 is 31. A reBarBellModel of 1 hides
        // both of them.
        if (MmKvUtils.selectDevice.deviceCodeBefore2 == 31) {
            if (StrengthSportData.instant.reBarBellModel == 1) {
                viewBinding.checkOneHand.visibility = View.GONE
                viewBinding.checkBothHand.visibility = View.GONE
            } else {
                viewBinding.checkOneHand.visibility = View.VISIBLE
                viewBinding.checkBothHand.visibility = View.VISIBLE
            }
        }
    }

    private fun initCheckSelectHand() {
        if (MmKvUtils.selectDevice.deviceCodeBefore2 == 31) {
            // The two checkboxes act as a radio pair. Checking one unchecks the other, sets
            // actionPull (true for both hands), moves the bold accent styling to the checked box
            // and redraws the zone weights.
            viewBinding.checkBothHand.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    StrengthSportData.instant.actionPull = true
                    viewBinding.checkOneHand.isChecked = false
                    viewBinding.checkOneHand.setTextColor(XQUIUtil.getColor(R.color.color_333333))

                    viewBinding.checkOneHand.typeface = Typeface.DEFAULT
                    buttonView.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
                    buttonView.typeface = Typeface.DEFAULT_BOLD
                    FreeUtils.setBarbelStyleKg(
                        mActionData.workoutWeight,
                        viewBinding.leftZone,
                        viewBinding.rightZone
                    )
                }
            }
            viewBinding.checkOneHand.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    StrengthSportData.instant.actionPull = false
                    viewBinding.checkBothHand.isChecked = false

                    viewBinding.checkBothHand.setTextColor(XQUIUtil.getColor(R.color.color_333333))

                    viewBinding.checkBothHand.typeface = Typeface.DEFAULT
                    buttonView.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
                    buttonView.typeface = Typeface.DEFAULT_BOLD

                    FreeUtils.setBarbelStyleKg(
                        mActionData.workoutWeight,
                        viewBinding.leftZone,
                        viewBinding.rightZone
                    )
                }
            }
            // Syncs the pair with the stored actionPull. When actionPull is true, this fires the
            // both-hands listener, which applies its styling.
            viewBinding.checkBothHand.isChecked = StrengthSportData.instant.actionPull
        }
    }

    private fun getCarAndChartFragment() {
        // The fragment is built from the saved Bundle. The first currentTrainingAction comes from
        // selectAcPos, and getSelectAction also marks that entry as used and persists the list.
        cameraFragment = FreeSportCameraFragment.getInstant(mSavedInstanceState).apply {
            this@FreeStartSportActivity.currentTrainingAction = getSelectAction(MmKvUtils.selectAcPos)

            mCameraCall = {
                this@FreeStartSportActivity.connectIconView?.setCarmeView()
            }
            val context = this
            supportFragmentManager.beginTransaction().replace(R.id.center_view, context).commit()
        }
    }

    private fun setPageModelStyle() {
        // Any non-zero pageModel skips the next equipment pop and switches the connectIconView
        // layout.
        if (pageModel != 0) {
            isShowEquipment = true
            connectIconView?.setPorAndLand()
        }
        if (isShowInsPage) {
            setFreePageType()
        }
        // Resets the extra to 0 so that a later read of the intent no longer requests this style.
        // onSaveInstanceState carries pageModel 1 forward as isShowInsPage instead.
        intent.putExtra("pageModel", 0)
    }

    private fun setGroupDurationInterval() {
        if (groupDuration > 0) {
            mDisposable?.dispose()
            // Ticks once a second on the io scheduler and handles each tick on the main thread.
            // Example with groupDuration 60: after five ticks restTime2 is 5 and the countdown
            // shows 55. At tick 60 it shows 0 and plays the rest sound. After that, time is
            // negative and the text stays at 0.
            mDisposable =
                Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        buildSport.currentTime += 1
                        buildSport.restTime2 += 1
                        val time = groupDuration - buildSport.restTime2

                        if (buildSport.restTime2 >= 5 && time >= 0) {
                            viewBinding.free.root.visibility = View.VISIBLE
                            viewBinding.free.restTv.text = time.toString()

                            if (time == 0) {
                                AudioHelper.playRestTime()
                            }
                        }
                        // Group rollover only counts while workState is 2 and the end dialog has
                        // not stopped counting. Once currentTime reaches groupDuration, a group
                        // with groupWorkNum above 0 bumps groupMoveNum and clears groupWorkNum.
                        // currentTime restarts either way.
                        if (StrengthSportData.instant.workState == 2 && !StrengthSportData.instant.stopCalculateDataFlag) {
                            if (buildSport.currentTime >= groupDuration) {
                                if (buildSport.groupWorkNum > 0) {
                                    buildSport.groupMoveNum++
                                    buildSport.groupWorkNum = 0
                                }
                                buildSport.currentTime = 0
                            }
                        }
                    }
        }
    }

    override fun initClick() {
        super.initClick()

        viewBinding.modelEquipment.onClickDelay {
            // Reacts only in landscape. It clears the skip flag so that the pop shows. When no
            // list is loaded, it fetches one and lets the observer open the pop.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isShowEquipment = false
                if (viewModel.equipmentData.value == null) {
                    viewModel.getEquipmentList()
                } else {
                    showEquipmentPop(viewModel.equipmentData.value!!)
                }
            }
        }
        viewBinding.data2.leftLanLl?.onClickDelay {
            setLeftJust()
        }
        viewBinding.data2.rightLanLl?.onClickDelay {
            setRightJust()
        }
        viewBinding.tvLastGroup.onClickDelay {
            // Parses the action history JSON from buildSport and shows it in reverse order. A
            // picked entry goes to setEditAction.
            val list: List<ActionListDataBean> = GsonUtils.fromJson(
                (buildSport as SportModelFreePostDataHelper).getGetAlActionListStr(),
                object : TypeToken<List<ActionListDataBean>>() {}.type
            )
            ActionNameRecodePop(mContext, it, list.reversed() as? MutableList<ActionListDataBean>).setCall {
                (buildSport as SportModelFreePostDataHelper).setEditAction(it)
            }
        }
        viewBinding.data2.btNextGroup.onClickDelay {
            setNextAction()
        }
        viewBinding.data2.btNextEnd.onClickDelay {
            showFreeSportDialog()
        }
        connectIconView?.vb?.apply {
            ivSwitchPage?.onClickDelay {
                setFreePageType()
            }
        }
        // Unit changes from sportDataHelper are forwarded to the landscape layout helper.
        sportDataHelper.mCall = {
            freeLandNewLayoutHelper.setUnitText(it)
        }
    }

    /**
     * Closes the current group and moves to the next action in the list. It does nothing unless
     * hasCurrentActionWorkout returns true.
     */
    fun setNextAction() {
        val sportFree = buildSport as SportModelFreePostDataHelper

        if (!sportFree.hasCurrentActionWorkout()) {
            return
        }

        viewBinding.tvFreeGroup.visibility = View.VISIBLE
        // Zeroing both counters restarts the timer's rollover and rest countdown for the new
        // group.
        buildSport.currentTime = 0
        buildSport.restTime2 = 0
        viewBinding.free.root.visibility = View.GONE

        val listData = MmKvUtils.getSelectAction()
        val currentPos = resolveCurrentTrainingActionPos(listData)
        // The group is filed under the remembered action, falling back to the list entry at the
        // resolved position.
        val trainingAction = currentTrainingAction ?: getSelectAction(currentPos)
        sportFree.setNextGroup(trainingAction)

        buildSport.groupWorkNum = 0
        buildSport.groupMoveNum = 1

        val lastActionName = sportFree.getGetLastActionData()?.actionName ?: ""
        if (lastActionName.isNotEmpty()) {
            viewBinding.llTitle2?.visibility = View.VISIBLE
            viewBinding.actionTitle2?.text = getActionTitle(lastActionName)
        }
        viewBinding.actionTitle1.text = sportFree.getGetLastAndCurTip()
        // Round-robin: with 3 actions and currentPos 2, nextPos is (2+1)%3 = 0. An empty list
        // stays at 0, and getSelectAction then returns its placeholder action.
        val nextPos = if (listData.isEmpty()) 0 else (currentPos + 1) % listData.size
        currentTrainingAction =
            if (listData.isEmpty()) getSelectAction(nextPos) else listData[nextPos]
        MmKvUtils.selectAcPos = nextPos
    }

    /**
     * Opens the end-of-session dialog, one at a time. stopCalculateDataFlag pauses group rollover
     * in the timer until a dismiss with true clears it.
     */
    fun showFreeSportDialog() {
        if (dialog == null) {
            buildSport.restTime2 = 0
            viewBinding.free.root.visibility = View.GONE
            StrengthSportData.instant.stopCalculateDataFlag = true


            val sportFree = buildSport as SportModelFreePostDataHelper
            var mSavedPos = -1
            // A group is committed before the summary only if it has work (groupWorkNum above 0,
            // or past the first group). Its position is remembered so that resuming can undo that
            // commit.
            if (buildSport.groupWorkNum > 0 || buildSport.groupMoveNum > 1) {
                mSavedPos = resolveCurrentTrainingActionPos(MmKvUtils.getSelectAction())
                sportFree.setNextGroup(
                    currentTrainingAction ?: getSelectAction(mSavedPos),
                    true
                )
            }

            // The dialog receives the full action list JSON, which now includes any group just
            // committed.
            dialog = ActionSportOverDialog2.getInstant(sportFree.getGetAlActionListStr())
            dialog?.apply {
                // Opens the share page built from sportKindId and the added sport data id, or 0
                // when there is none.
                mCall = {
                    JumpUtils.webView(
                        WebConstants.getShareUrl(
                            sportKindId,
                            viewModel.addSportData.value ?: 0
                        )
                    )
                }

                replaceActionCall = {
                    sportFree.setEditAction(it)
                }

                // On true, it restores the saved position, undoes the committed group if one was
                // made, and resumes counting. On false, it marks the exit as a back click and
                // posts the session data. Either way the dialog reference is cleared so that it
                // can open again.
                mDismissCall = {
                    if (it) {
                        if (mSavedPos > -1) {
                            MmKvUtils.selectAcPos = mSavedPos
                            sportFree.resetCancelGroupAction()
                        }
                        StrengthSportData.instant.stopCalculateDataFlag = false
                    } else {
                        sportEndShowDialog.isClickBack = true
                        setPostSportData(true)
                    }
                    this@FreeStartSportActivity.dialog = null
                }
                show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Undoes the pending group on exit cancel. selectAcPos is recomputed only when
     * resetCancelGroupAction returns true.
     */
    override fun setFreeExitCancel() {
        val sportFree = buildSport as SportModelFreePostDataHelper
        if (!sportFree.resetCancelGroupAction()) return
        MmKvUtils.selectAcPos = resolveCurrentTrainingActionPos(MmKvUtils.getSelectAction())
    }

    /**
     * Returns and stores the list index of currentTrainingAction. It starts from selectAcPos
     * wrapped into range (with 3 actions, both 5 and -1 give 2), then uses instead the first entry
     * whose workoutActionId and actionName both match. An empty list returns 0 without touching
     * the store.
     */
    private fun resolveCurrentTrainingActionPos(selectAction: List<ActionListDataBean>): Int {
        if (selectAction.isEmpty()) {
            return 0
        }

        var currentTrainingPos = Math.floorMod(MmKvUtils.selectAcPos, selectAction.size)
        currentTrainingAction?.let { current ->
            val foundPos =
                selectAction.indexOfFirst { action ->
                    action.workoutActionId == current.workoutActionId && action.actionName == current.actionName
                }.takeIf { pos -> pos >= 0 }

            if (foundPos != null) {
                currentTrainingPos = foundPos
            }
        }

        MmKvUtils.selectAcPos = currentTrainingPos
        return currentTrainingPos
    }

    /**
     * Returns the action at selectPos wrapped into the list range, saving the wrapped value to
     * selectAcPos when it differs. The chosen entry is flagged nameIsUse and the whole list is
     * written back as JSON. With no actions, it returns a new action with id 0 and the
     * no_name_action string and resets selectAcPos to 0.
     */
    private fun getSelectAction(selectPos: Int): ActionListDataBean {
        val listData = MmKvUtils.getSelectAction()
        val actionListDataBean = ActionListDataBean()

        if (listData.isEmpty()) {
            actionListDataBean.workoutActionId = 0
            actionListDataBean.actionName = XQUIUtil.getString(R.string.no_name_action)
            MmKvUtils.selectAcPos = 0
            return actionListDataBean
        }

        val currentTrainingPos = Math.floorMod(selectPos, listData.size)
        if (currentTrainingPos != selectPos) {
            MmKvUtils.selectAcPos = currentTrainingPos
        }
        listData[currentTrainingPos].apply {
            nameIsUse = true
            listData[currentTrainingPos] = this
            MmKvUtils.setSelectAction(GsonUtils.toJson(listData))
        }
        return listData[currentTrainingPos]
    }

    /**
     * Joins the last_group_sport text, the name, a space and the current_action_no_name text into
     * a plain string. An empty name yields an empty string.
     */
    private fun getActionTitle(name: String): String {
        if (name.isEmpty()) {
            return ""
        }

        return XQSpannableStringUtils.getBuilder(XQUIUtil.getString(R.string.last_group_sport))
            .append(name)
            .append(XQUIUtil.getString(R.string.space))
            .append(
                XQUIUtil.getString(R.string.current_action_no_name)
            ).create()
            .toString()
    }


    /**
     * Records the side and opens the weight pop. The pop's listener sets both sides to the same
     * value.
     */
    fun setLeftJust() {
        isLeftJust = true
        setSelectKgPop()
    }

    fun setRightJust() {
        isLeftJust = false
        setSelectKgPop()
    }

    /**
     * Toggles on whether ivLanSwitch is visible. If it is visible, the chart is hidden, the circle
     * view is shown and the rest panel gets color_80000. Otherwise the chart returns, the circle
     * is hidden and the rest panel gets color_10fff.
     */
    private fun setFreePageType() {
        if (connectIconView?.vb?.ivLanSwitch?.visibility == View.VISIBLE) {
            connectIconView?.setGoneLanAndChart()
            viewBinding.cir?.clCir?.visibility = View.VISIBLE
            freeLandNewLayoutHelper.setIconBg(true)
            viewBinding.free.root.delegate.setBackgroundColor(color(R.color.color_80000))
        } else {
            connectIconView?.setShowLanAndChart()
            viewBinding.cir?.clCir?.visibility = View.GONE
            freeLandNewLayoutHelper.setIconBg(false)
            viewBinding.free.root.delegate.setBackgroundColor(color(R.color.color_10fff))
        }
    }

    /**
     * When isShowEquipment is set, skips exactly one delivery. Otherwise it opens the parameter
     * pop anchored to clickStart, with mSelectEquipmentId preselected.
     */
    private fun showEquipmentPop(list: List<EquipmentBean>) {
        if (isShowEquipment) {
            isShowEquipment = false
            return
        }

        val edit = PopFreeParamsEdit(mContext, viewBinding.data2.clickStart)
        edit.mSelectIdCall = {
            setEquipmentData(it)
        }
        edit.setList(list, mSelectEquipmentId)
    }

    /**
     * A null selection clears the icon and sets equipmentId to 0 before the action data is
     * re-applied.
     */
    private fun setEquipmentData(it: EquipmentBean?) {
        mActionData.apply {
            equipmentIconUrl = it?.equipmentIconUrl
            equipmentId = it?.equipmentId ?: 0
            setActionData(mActionData)
        }
    }

    /**
     * Requires a connected device and shows a toast otherwise.
     */
    private fun setSelectKgPop() {
        val binding = viewBinding.data2

        if (!YjDeviceManger.getInstance().isConnected()) {
            ToastUtils.showShortToast(R.string.please_first_connect)
            return
        }

        PowerSelectPop(mContext).apply {
            setSetOnClickListener {
                mActionData.apply {
                    workoutWeight = it.kgValue
                    workoutWeightRight = it.kgValue
                    BleControllerHelper.setKg(it.kgValue)

                    // The retracting weight is that percentage of the outward weight, rounded by
                    // FreeUtils.customRound: 20 kg at 50 gives 10. Both values are then sent
                    // together.
                    workoutWeightIn =
                        FreeUtils.customRound(workoutWeight * retractingForcePercent / 100f)
                    BleControllerHelper.setKgOutAndKgIn(workoutWeight, workoutWeightIn)
                    setActionData(this)
                }
            }

            // The pop starts from widthKg converted by formKgToLb. The main binding's tvCenter is
            // preferred, falling back to the one in data2.
            val curKg = StrengthUnitUtils.formKgToLb(StrengthSportData.instant.widthKg)
            initView(
                true,
                curKg,
                viewBinding.tvCenter ?: binding.tvCenter!!,
                modeId = mActionData.modeId
            )
        }

        // Runs right after the pop opens, not after a value is picked.
        sportDataHelper.setData(StrengthSportData.instant)
    }


    /**
     * The keys written here are the ones read back in the onCreate body.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (cameraFragment as? FreeSportCameraFragment)?.apply {
            mFreeChatHelper?.onSaveInstanceState(outState)
        }
        connectIconView?.onSaveInstanceState(outState)
        sportDataHelper.onSaveInstanceState(outState)

        outState.putBoolean("isAutoStartFlag", isAutoStartFlag)
        // pageModel 1 is stored as isShowInsPage, because setPageModelStyle has already reset the
        // extra to 0.
        outState.putBoolean("isShowInsPage", pageModel == 1 || isShowInsPage)
        outState.putBoolean("isStartAfterFlag", isStartAfterFlag)
        // A loaded equipment list sets the skip flag, so a redelivered list does not reopen the
        // pop after recreation.
        outState.putBoolean(
            "isShowEquipment",
            (viewModel.equipmentData.value != null) || isShowEquipment
        )

        outState.putInt("mSelectEquipmentId", mSelectEquipmentId)
        outState.putString("equipmentIconUrl", equipmentIconUrl)
        outState.putParcelable("mActionData", mActionData)

        outState.putString("tvFreeGroupText", viewBinding.tvFreeGroup.text.toString())
        outState.putString("rest_tv", viewBinding.free.restTv.text.toString())
        outState.putInt("viewBinding.free.root", viewBinding.free.root.visibility)

        // buildSport saves its state here, and getSaveValueData reads it back in the onCreate
        // body.
        buildSport.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        (cameraFragment as? FreeSportCameraFragment)?.apply {
            // Clears the camera fragment's chart helper whenever the screen pauses.
            mFreeChatHelper?.setClean()
        }
    }

    /**
     * Tears down the session: closes the heart view, calls BleControllerHelper.stop, clears the
     * sport-page flag and sport data, turns the saved camera state off and overwrites the stored
     * action list.
     */
    override fun finish() {
        viewBinding.heartView.close()
        super.finish()
        BleControllerHelper.stop()
        ConfigSport.isSportPage = false
        StrengthSportData.instant.resetSportData()

        MmKvUtils.setFreeSportCameraStatus(false)
        FreeSportCameraFragment.mIsDefaultOpen = null


        MmKvUtils.setSelectAction("")
    }

    /**
     * Real onDestroy body, invoked through the join point. It disposes the group timer after the
     * base class has run.
     */
    @AopKeep(keepName = "onDestroy\$\$0f3b3370551cf9c97e9716726a339847\$\$AndroidAOP")
    fun `onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOP`() {
        super.onDestroy()

        mDisposable?.dispose()
    }

    /**
     * Back never finishes the screen directly. It goes through the same end dialog as the end
     * button.
     */
    override fun onBackPressed() {
        showFreeSportDialog()
    }

    // Runs the real onCreate body through the AOP join point so the matched aspect wraps it.
    @AopKeep(keepName = "onCreate")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Double-checked creation: the join point is built once under the activity lock and tied
        // to the onCreate aspect, the Bundle argument type and the invoker class. It then runs
        // with the Bundle on every call.
        if (`onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOPField` == null) {
            synchronized(this) {
                if (`onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOPField` == null) {
                    val point = AndroidAopJoinPoint(
                        "com_telnono_sport_tran_FreeStartSportActivity\$Invoke944f7eef0b881546334655d2cb00144f",
                        FreeStartSportActivity::class.java,
                        "onCreate",
                        "onCreate\$\$5b62d8a6b0d0f8faf26fbc4a22b13574\$\$AndroidAOP",
                        false,
                        this
                    )
                    point.setCutMatchClassNames(arrayOf("com.common.aop.ClickDelayActivityOnCreateAspect"))
                    point.setArgClasses(arrayOf<Class<*>>(Bundle::class.java))
                    point.setParamNames(arrayOf("savedInstanceState"))
                    point.setReturnClass(Void.TYPE)
                    point.setInvokeMethod(`FreeStartSportActivity$Invoke944f7eef0b881546334655d2cb00144f`(), false)
                    `onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOPField` = point
                }
            }
        }
        `onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOPField`!!.joinPointExecute(
            arrayOf<Any?>(savedInstanceState),
            null
        )
    }

    // Runs the real onDestroy body through the AOP join point so the matched aspect wraps it.
    @AopKeep(keepName = "onDestroy")
    override fun onDestroy() {
        // Same double-checked creation for onDestroy, with no argument types and no arguments
        // passed when it runs.
        if (`onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOPField` == null) {
            synchronized(this) {
                if (`onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOPField` == null) {
                    val point = AndroidAopJoinPoint(
                        "com_telnono_sport_tran_FreeStartSportActivity\$Invoke6c50c9082aaf855a13e4de39c7101cf2",
                        FreeStartSportActivity::class.java,
                        "onDestroy",
                        "onDestroy\$\$0f3b3370551cf9c97e9716726a339847\$\$AndroidAOP",
                        false,
                        this
                    )
                    point.setCutMatchClassNames(arrayOf("com.common.aop.ClickDelayActivityOnDestroyAspect"))
                    point.setArgClasses(arrayOf<Class<*>>())
                    point.setParamNames(arrayOf<String>())
                    point.setReturnClass(Void.TYPE)
                    point.setInvokeMethod(`FreeStartSportActivity$Invoke6c50c9082aaf855a13e4de39c7101cf2`(), false)
                    `onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOPField` = point
                }
            }
        }
        `onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOPField`!!.joinPointExecute(null, null)
    }
}
