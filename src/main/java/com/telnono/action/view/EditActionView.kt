/*
 * A form view for editing one workout action. Each row opens a picker, and the picker's callback
 * writes the chosen value into actionHelper or group and then calls refresh(), which rewrites
 * every label from that state. setEditActionEchoData loads an existing ActionListDataBean the same
 * way. ActionHelper keeps workoutWeightIn in step with the weight and the mode's retracting
 * percent: every setter that changes either of them recomputes it. Weight is stored in kg and
 * converted to the user's unit only for display and for the picker's start value.
 */
package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.telnono.action.R
import com.telnono.action.databinding.ActionAddActionEditViewBinding
import com.telnono.action.pop.GroupSelectPop2
import com.telnono.action.pop.ModelSelectPop
import com.telnono.action.pop.PowerSelectPop
import com.telnono.device.PopSelect2
import com.telnono.sport.tran.free.FreeUtils
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce

/**
 * Edits one action's sets: groups, reps per group, weight (with its retracting share), rest
 * between groups and the training model. The values are read back through actionHelper and
 * group.
 */
class EditActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The edited values of the action. */
    class ActionHelper {
        /**
         * Defaults hold until set() runs. modeId falls back to 1 whenever the bean's mode is not
         * positive.
         */
        private var modeId = 1
        private var restTime = 60
        private var workoutNum = 12
        private var holdTime = 0
        private var workoutWeight = 0f
        private var workoutWeightIn = 0f
        private var retractingForcePercent = 100f
        private var weightSet = 0f

        fun getModeId() = modeId
        fun getResetTime() = restTime
        fun getWorkoutNum() = workoutNum
        fun getHoldTime() = holdTime
        fun getWorkoutWeight() = workoutWeight
        fun getWorkoutWeightIn() = workoutWeightIn
        fun getRetractingForcePercent() = retractingForcePercent
        fun getWeightSet() = weightSet

        /**
         * The order matters: modeId is assigned before the percent fallback, so
         * FreeUtils.getInKgPer sees the new mode, and workoutWeightIn comes last because it needs
         * both the percent and the weight. If bean.workoutNum is not positive, the current count
         * is kept (12 unless it was changed). restTime and holdTime are copied even when they are
         * zero.
         */
        internal fun set(bean: ActionListDataBean) {
            modeId = if (bean.modeId > 0) bean.modeId else 1
            restTime = bean.restTime
            if (bean.workoutNum > 0) workoutNum = bean.workoutNum
            holdTime = bean.holdTime
            workoutWeight = bean.workoutWeight
            weightSet = bean.weightSet
            retractingForcePercent =
                if (bean.retractingForcePercent > 0) bean.retractingForcePercent else FreeUtils.getInKgPer(modeId)
            workoutWeightIn = FreeUtils.getInKg(retractingForcePercent, workoutWeight)
        }

        /**
         * The retracting percent is kept, so only the derived workoutWeightIn changes along with
         * the weight.
         */
        internal fun setWeight(kg: Float) {
            workoutWeight = kg
            workoutWeightIn = FreeUtils.getInKg(retractingForcePercent, kg)
        }

        /**
         * Replaces the percent with the mode's value from FreeUtils.getInKgPer, dropping any
         * percent loaded by set(), then recomputes workoutWeightIn from the current weight.
         */
        internal fun setMode(id: Int) {
            modeId = id
            retractingForcePercent = FreeUtils.getInKgPer(id)
            workoutWeightIn = FreeUtils.getInKg(retractingForcePercent, workoutWeight)
        }

        internal fun setReps(reps: Int) {
            workoutNum = reps
        }

        internal fun setRest(seconds: Int) {
            restTime = seconds
        }
    }

    val actionHelper = ActionHelper()

    /**
     * Number of groups. setEditActionEchoData turns a non-positive groupNum into 1; the group
     * picker sets it directly.
     */
    var group = 1
        private set

    /** 1 when the edit starts a training at once; the weight is then checked against the device. */
    private var sportType = 0

    /**
     * Declared before init so the binding exists when init wires the clicks. Inflating with
     * attachToRoot true adds the layout as this LinearLayout's child.
     */
    private val vb = ActionAddActionEditViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // The picker opens at the current group count. It is shown only when the context is a
        // FragmentActivity; otherwise the click does nothing.
        vb.groupSelectLl.onClickDelay {
            val pop = GroupSelectPop2.getInstant(group.toString(), 0)
            pop.setOnClickListener = {
                group = it.toInt()
                refresh()
            }
            (context as? FragmentActivity)?.showDialogOnce(pop)
        }
        // Same picker type as for groups, but it opens at the current reps and its result goes to
        // setReps.
        vb.llNum.onClickDelay {
            val pop = GroupSelectPop2.getInstant(actionHelper.getWorkoutNum().toString(), 0)
            pop.setOnClickListener = {
                actionHelper.setReps(it.toInt())
                refresh()
            }
            (context as? FragmentActivity)?.showDialogOnce(pop)
        }
        // Both weight views open the same picker, anchored on whichever view was tapped.
        vb.powerSelectLl.onClickDelay { selectWeight(it) }
        vb.num.powerClick.onClickDelay { selectWeight(it) }
        // Rest picker, ranging from 0 to MAX_REST seconds, anchored on the tapped view and
        // starting at the current rest.
        vb.resetFl.onClickDelay {
            PopSelect2(context).apply {
                setSetOnClickListener {
                    actionHelper.setRest(it.toInt())
                    refresh()
                }
                setPopView(0, MAX_REST, it, actionHelper.getResetTime())
            }
        }
        vb.roundModel.onClickDelay {
            // If MmKvUtils holds no model list, the click returns without opening a picker.
            val models = MmKvUtils.getModeList() ?: return@onClickDelay
            ModelSelectPop(context).apply {
                setSetOnClickListener {
                    actionHelper.setMode(it.modeId)
                    refresh()
                }
                initView(vb.modelSelectValue, models)
            }
        }
        // Shows the ActionHelper defaults before any bean is loaded.
        refresh()
    }

    fun setSportModel(sportType: Int) {
        this.sportType = sportType
    }

    /** Shows the values of bean (the action being edited). */
    fun setEditActionEchoData(bean: ActionListDataBean) {
        actionHelper.set(bean)
        // A group count of zero or less becomes 1.
        group = if (bean.groupNum > 0) bean.groupNum else 1
        refresh()
    }

    private fun selectWeight(anchor: android.view.View) {
        // With sportType 1, the picker does not open when FreeUtils.checkIsMaxValue() returns
        // false.
        if (sportType == 1 && !FreeUtils.checkIsMaxValue()) return
        PowerSelectPop(context).apply {
            setSetOnClickListener {
                actionHelper.setWeight(it.kgValue)
                refresh()
            }
            // The start value is converted from kg with formKgToLb, while the callback stores
            // it.kgValue, so actionHelper keeps kg.
            initView(false, StrengthUnitUtils.formKgToLb(actionHelper.getWorkoutWeight()), anchor, actionHelper.getModeId())
        }
    }

    /**
     * Every label is rebuilt from state on each call. The outgoing weight appears in two places,
     * and the retracting weight shows workoutWeightIn.
     */
    private fun refresh() {
        vb.groupSelectValue.text = group.toString()
        vb.numValue.text = actionHelper.getWorkoutNum().toString()
        vb.powerSelectValue.text = StrengthUnitUtils.getKgToLbStr(actionHelper.getWorkoutWeight())
        vb.powerSelectUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
        vb.num.powerValue.text = StrengthUnitUtils.getKgToLbStr(actionHelper.getWorkoutWeight())
        vb.num.tvOutUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
        vb.num.tvInWeight.text = StrengthUnitUtils.getKgToLbStr(actionHelper.getWorkoutWeightIn())
        vb.num.tvInUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
        vb.resetTv.text = context.getString(R.string.rest_time_seconds, actionHelper.getResetTime())
        vb.modelSelectValue.text = FreeUtils.getModeName(actionHelper.getModeId())
    }

    companion object {
        /**
         * Upper bound, in seconds, of the rest picker.
         */
        private const val MAX_REST = 300
    }
}
