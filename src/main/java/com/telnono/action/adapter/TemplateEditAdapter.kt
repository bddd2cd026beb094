/*
 * Backs the template editor list, where each row shows an action, its mode, sets, the top weight
 * and the per-set step. The sparseArray records each item's weight by workoutModeDetailId whenever
 * setList or setData runs. setDifficultyValue scales from those recorded weights, rounds to half
 * steps and clamps the result, then submits copies through setDiffNewData. setMovePosition and
 * deleteItem reorder and remove rows. The ITEM_0_PAYLOAD refresh redraws only the weight views.
 */
package com.telnono.action.adapter

import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ble.util.MathUtil
import com.telnono.action.R
import com.telnono.sport.tran.free.FreeUtils
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.getAppendActionGroupRest
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUnitUtils
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * @Description 动作模版
 */

class TemplateEditAdapter : BaseQuickAdapter<ActionListDataBean, BaseViewHolder> (R.layout.action_item_recycle_template){
    companion object {
        /**
         * Payload for a partial refresh that rewrites only the weight text and the button label.
         */
        const val ITEM_0_PAYLOAD = 901
    }
    /**
     * setDifficultyValue reads weights from here rather than from the current items, so a
     * percentage always applies to the weight recorded by setList or setData.
     */
    private val sparseArray = SparseArray<Float>()
    override fun setList(list: Collection<ActionListDataBean>?) {
        super.setList(list)
        list?.forEach { actionListDataBean ->
            sparseArray.put(actionListDataBean.workoutModeDetailId, actionListDataBean.workoutWeight)
        }
    }

    override fun setData(index: Int, data: ActionListDataBean) {
        super.setData(index, data)
        sparseArray.put(data.workoutModeDetailId, data.workoutWeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers the button so the adapter's child-click listener fires for it in every row.
        addChildClickViewIds(R.id.template_button)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        // With a positive step, the shown weight is the last set's load; a zero or negative step
        // shows workoutWeight unchanged.
        val kg = if (item.weightSet > 0) item.workoutWeight + (item.groupNum - 1) * item.weightSet else item.workoutWeight
        val builder = XQSpannableStringUtils.getBuilder("").append(StrengthUnitUtils.getKgToLbStr(kg)).setBold()
            .append(" ").append(StrengthUnitUtils.getKgOrLbStrUnit())
            .create()

        val builder1 = XQSpannableStringUtils.getBuilder("")
        // A positive step gets "+", a negative one "-" and zero "±". The amount after the sign
        // uses abs, so -2.5 reads as "-2.5" and not "--2.5".
        if (item.weightSet > 0) builder1.append("+")
        else if (item.weightSet < 0) builder1.append("-") else builder1.append("±")

        val builder2 = builder1.append(StrengthUnitUtils.getKgToLbStr(abs(item.weightSet))).setBold()
                .append(" ").append(StrengthUnitUtils.getKgOrLbStrUnit())
            .create()
        holder.setText(R.id.model_action_name, item.modeName)
            .setText(R.id.template_title, item.actionName)
            .setText(R.id.template_dsc, getAppendActionGroupRest(item.groupNum, item.workoutNum, item.restTime))
            .setText(R.id.template_kg, builder)
            .setText(R.id.template_kg2, builder2)
            .setText(R.id.template_button, StrengthUnitUtils.formKgToLb(item.workoutWeight))

        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView<ImageView>(R.id.template_iv))
        Glide.with(context).load(item.equipmentIconUrl).into(holder.getView<ImageView>(R.id.template_iv2))
    }


    override fun convert(holder: BaseViewHolder, item: ActionListDataBean, payloads: List<Any>) {
        payloads.forEach {
            // Each payload is read as an Int, and only ITEM_0_PAYLOAD changes the views, so images
            // and titles stay as last bound.
            when (it as Int) {
                ITEM_0_PAYLOAD -> {
                    // With 20 kg, 4 sets and a step of 2.5 this gives 27.5.
                    val kg = if (item.weightSet > 0) item.workoutWeight + (item.groupNum - 1) * item.weightSet else item.workoutWeight
                    val builder = XQSpannableStringUtils.getBuilder("").append(StrengthUnitUtils.getKgToLbStr(kg)).setBold()
                        .append(" ").append(StrengthUnitUtils.getKgOrLbStrUnit())
                        .create()

                    holder.setText(R.id.template_kg, builder)
                        .setText(R.id.template_button, StrengthUnitUtils.formKgToLb(item.workoutWeight))
                }
            }

        }
    }


    /**
     * 删除某个动作
     */
    fun deleteItem(actionId: Int) {
        // 未找到时 index 等于列表长度
        var index = 0
        val iterator = data.iterator()
        // Counts items until the first one whose workoutModeDetailId equals actionId, leaving
        // index at that item's position.
        while (iterator.hasNext() && iterator.next().workoutModeDetailId != actionId) {
            index++
        }
        removeAt(index)
        // The recorded weight is dropped together with the row, so later difficulty changes ignore
        // it.
        sparseArray.remove(actionId)
    }

    /**
     * 设置展示位置
     */
    fun setMovePosition(movePosition: Int, tagPosition: Int) {
        // A -1 from the caller means there is nothing to move.
        if (movePosition == -1) {
            return
        }
        val removeAt = data.removeAt(movePosition)
        data.add(tagPosition, removeAt)
        // After the move, sequence is renumbered from 1 in list order; moving the item at 3 to 0
        // gives it sequence 1 and shifts the rest up by one.
        data.forEachIndexed { index, actionListDataBean ->
            actionListDataBean.sequence = index + 1
            data[index] = actionListDataBean
        }
        notifyDataSetChanged()
    }

    /**
     * 设置模版难度
     */
    fun setDifficultyValue(value: Float) {
        // value is a percentage, so 10 adds 10% and -10 removes 10% of each recorded weight.
        val newData = ArrayList<ActionListDataBean>()
        data.forEach {
            val workoutWeight = sparseArray.get(it.workoutModeDetailId)
            val flPre = workoutWeight.toDouble() * value / 100.0
            val add = MathUtil.add(workoutWeight.toDouble(), flPre)

            val formatPoint1 = XQUnitUtils.formatPoint1(add)
            // split[0] is the whole part and split[1] the part after the decimal point. The
            // branches below round on split[1].
            val split = formatPoint1.split(".")

            val weight = when {
                // Growing weights: 23 at +10% gives 25.3, and 3 lies in 1..5, so the result is
                // 25.5. A fraction of 0 keeps the value, and 6 to 9 rounds to the nearest whole
                // number.
                flPre >= 0 -> {
                    // 小数位1——5：进到0.5  6——9：四舍五入取整
                    if (split[1].toInt() in 1..5) {
                        MathUtil.add(split[0].toDouble(), 0.5)
                    } else if (split[1].toInt() <= 5) {
                        formatPoint1.toDouble()
                    } else {
                        add.roundToInt().toDouble()
                    }
                }
                else -> {
                    // 小数位6——9：取整后减0.5  1——4：四舍五入取整  其余保持不变
                    if (split[1].toInt() > 5) {
                        // Shrinking weights: 23 at -10% gives 20.7, which rounds to 21 and then
                        // drops to 20.5.
                        MathUtil.add(formatPoint1.toDouble().roundToInt().toDouble(), -0.5)
                    } else {
                        if (split[1].toInt() in 1..4) {
                            add.roundToInt().toDouble()
                        } else {
                            formatPoint1.toDouble()
                        }
                    }
                }
            }
            LogUtils.d("onOffsetChanged", "flPre==$flPre,,,weight=$weight,,formatPoint1=$formatPoint1,,workoutWeight=$workoutWeight")
            //负重范围为1到最大负重
            var realWeight = if (weight <= 1) 1.0 else {
                if (weight > MmKvUtils.maxWeight) {
                    MmKvUtils.maxWeight.toDouble()
                } else {
                    weight
                }
            }
            //以下情况按照原有重量  不做调整
            //1、模式3：低于80kg下限
            //2、模式2：超过120kg上限
            val mode1 = it.modeId == 3 && FreeUtils.checkMinValue(realWeight.toFloat(), 80f, false)
            val mode2 = it.modeId == 2 && FreeUtils.checkMaxValue(realWeight.toFloat(), 120f, false)

            // Fresh beans are built, so the current items stay unchanged while the new list goes
            // to setDiffNewData. Any field not copied here takes the bean's default.
            val bean = ActionListDataBean()

            bean.workoutModeId = it.workoutModeId
            bean.workoutModeDetailId = it.workoutModeDetailId
            // When the mode 2 or 3 limit check matches, the item keeps its current weight rather
            // than the scaled one.
            bean.workoutWeight = if (mode1 || mode2) it.workoutWeight else realWeight.toFloat()
            bean.actionName = it.actionName
            bean.modeName = it.modeName
            bean.actionVideoUrl = it.actionVideoUrl

            bean.maleStartWeight = it.maleStartWeight

            bean.equipmentIconUrl = it.equipmentIconUrl
            bean.unlocked = it.unlocked
            bean.workoutActionId = it.workoutActionId
            bean.femaleStartWeight = it.femaleStartWeight
            bean.actionCoverSmallUrl = it.actionCoverSmallUrl

            bean.workoutNum = it.workoutNum
            bean.groupNum = it.groupNum
            bean.restTime = it.restTime
            bean.weightSet = it.weightSet
            bean.maxWeight = it.maxWeight
            bean.count = it.count
            bean.holdTime = it.holdTime
            bean.modeId = it.modeId
            bean.sequence = it.sequence
            newData.add(bean)
        }
        setDiffNewData(newData)
    }
}
