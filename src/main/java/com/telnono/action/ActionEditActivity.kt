/*
 * Lets the user edit one action's training settings and then either start a workout with it or
 * save it. The action bean arrives in the intent and is shown in the editAction widget by
 * initEchoData. setAddAction copies the edited values back into that same bean, and both button
 * paths call it before they use the bean. The start path stores the bean in MmKv and opens
 * OtherStartSportActivity. The save path either sends the bean to the view model, whose result
 * opens the template route, or returns the bean to the caller as the activity result.
 */
package com.telnono.action

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.GsonUtils
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.telnono.action.databinding.ActionActivityEditBinding
import com.telnono.action.vm.ActionViewModel
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.startActSport
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.string

class ActionEditActivity : BaseMVVMBindingActivity<ActionViewModel, ActionActivityEditBinding>(ActionActivityEditBinding::inflate) {
    /**
     * Read once from the intent. It may be null, but jumpSportAct dereferences it with !!, so the
     * start path needs it to be present.
     */
    private val actionData: ActionListDataBean? by lazy {
        intent.getParcelableExtra("key_tran_model_data")
    }

    // type 1 leaves room at the bottom of the scroll area
    private val sportType: Int by lazy {
        val type = intent.getIntExtra("key_sport_type", 0)
        if (type == 1) {
            val layoutParams = viewBinding.editScroll.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = XQUIUtil.dip2px(70)
            viewBinding.editScroll.layoutParams = layoutParams
        }
        type
    }

    override fun initViewModelBindUi() {
        // Answers setWorkoutModelAction, the replace branch of setRequestActionData. It opens the
        // template screen with the bean that was just edited.
        viewModel.modifyModelActionData.observe(this) {
            JumpUtils.jumpARouter("/action/template/act", "editModelAction", actionData)
        }

    }


    override fun initView() {
        initTitleView()
        initClick()
        initEchoData()
        // The mode goes to the widget after initEchoData has filled it with the bean's values.
        viewBinding.editAction.setSportModel(sportType)

        // The detail button is shown only when the "test" extra carries the JSON that its click
        // handler parses.
        if (intent.getStringExtra("test").isNullOrEmpty()){
            viewBinding.editDsc.visibility = View.GONE
        }

    }


    private fun initTitleView() {
        ImmersionBar.setTitleBar(this, viewBinding.toolbar)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        viewBinding.editStartBt.onClickDelay {
            jumpSportAct()
        }

        // Type 1 keeps only the start-workout handler. Any other type relabels the button as
        // replace or save and attaches the save-and-return handler. The label comes from
        // isReplaceAction.
        if (sportType != 1) {
            viewBinding.editStartBt.text = if (isReplaceAction()) XQUIUtil.getString(R.string.replace_action) else string(R.string.save)
            viewBinding.editStartBt.onClickDelay {
                setAddAction()
                setRequestActionData()
            }
        }


    }

    private fun initClick() {
        viewBinding.ivBack.onClickDelay {
            finish()
        }

        viewBinding.editDsc.onClickDelay {
            val detailData = GsonUtils.fromJson(
                    intent.getStringExtra("test"),
                    ActionDetailBean::class.java
            )
            // The JSON comes from the same "test" extra that decides whether editDsc is visible. A
            // null parse result skips the dialog.
            if (detailData!=null){
                // Each heading is bold, white and 20sp, and each body is white and 12sp. The intro
                // falls back to empty text when it is null.
                val instructionsSpan = XQSpannableStringUtils.getBuilder(XQUIUtil.getString(R.string.action_dsc)).setForegroundColor(XQUIUtil.getColor(R.color.white)).setTextSize(XQUIUtil.sp2px(20f)).setBold()
                        .append("\n")
                        .append(detailData.actionIntro ?: "").setForegroundColor(XQUIUtil.getColor(R.color.white))
                        .setTextSize(XQUIUtil.sp2px(12f))


                // The key-point heading and text are added only when keyPoint has content.
                if (!detailData.keyPoint.isNullOrEmpty()){
                    instructionsSpan.append("\n")
                            .append(XQUIUtil.getString(com.uni.top.common.R.string.key_point)).setForegroundColor(XQUIUtil.getColor(R.color.white)).setTextSize(XQUIUtil.sp2px(20f)).setBold()
                            .append("\n").append(detailData.keyPoint ?: "").setForegroundColor(XQUIUtil.getColor(R.color.white))
                            .setTextSize(XQUIUtil.sp2px(12f))
                }

                val styledText = instructionsSpan.create()
                MaterialDialog.Builder(mContext).content(styledText)
                        .positiveText(com.yj.ui.R.string.aop_done)
                        .onPositive { _, _ ->
                        }
                        .show()
            }
        }
    }

    private fun initEchoData() {
        actionData?.let {
            viewBinding.editAction.setEditActionEchoData(it)
            // This runs after the widget has been filled. A groupNum of 0 is raised to 1 on the
            // bean itself, so later reads of the bean see at least one group.
            if (it.groupNum == 0) {
                it.groupNum = 1
            }
        }
        viewBinding.editTitle.text =actionData?.actionName
        GlideUtils.loadAvatar(mContext, actionData?.actionCoverSmallUrl, viewBinding.editIv)
    }

    private fun setAddAction() {
        actionData?.let {
            val actionHelper = viewBinding.editAction
            // Changes the shared bean in place. Whatever is read from actionData afterwards, for
            // the result intent, the view model or the sport launch, carries the edited values.
            it.modeId = actionHelper.actionHelper.getModeId()
            it.restTime = actionHelper.actionHelper.getResetTime()
            it.workoutNum = actionHelper.actionHelper.getWorkoutNum()
            it.holdTime = actionHelper.actionHelper.getHoldTime()
            it.workoutWeight = actionHelper.actionHelper.getWorkoutWeight()
            it.workoutWeightIn = actionHelper.actionHelper.getWorkoutWeightIn()
            it.retractingForcePercent = actionHelper.actionHelper.getRetractingForcePercent()
            it.weightSet = actionHelper.actionHelper.getWeightSet()
            it.groupNum = actionHelper.group
        }

    }

    private fun setRequestActionData() {
        // A bean with a positive workoutModeId goes to the view model and the screen stays open.
        // Otherwise the edited bean is returned under "test" and the activity finishes.
        if (isReplaceAction()) {
            this.actionData?.let {
                viewModel.setWorkoutModelAction(it)
                return
            }

        }
        val intent = Intent()
        intent.putExtra(
                "test",
                actionData
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun jumpSportAct() {
        // Must run first, so that groupNum and workoutNum in AddSportBean and the stored list
        // reflect the user's edits.
        setAddAction()
        val list = mutableListOf<ActionListDataBean>()
        val intent = Intent(mContext, OtherStartSportActivity::class.java)
        intent.putExtra("key_sport_type", sportType)
        intent.putExtra("key_add_sport", AddSportBean(
            userId = UserUtil2.userId,
            workoutActionId = actionData!!.workoutActionId,
            groupNum = actionData!!.groupNum,
            workoutNum = actionData!!.workoutNum
        ))
        list.add(this.actionData!!)
        // The action is stored as a one-item ModelDataBean list in JSON before the sport screen
        // starts.
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(list = list)))
        startActSport(intent)
    }

    private fun isReplaceAction(): Boolean {
        // A null bean or a null workoutModeId counts as 0, so these are never treated as a
        // replacement.
        return (actionData?.workoutModeId ?: 0) > 0
    }

    override fun initData() {


    }
}
