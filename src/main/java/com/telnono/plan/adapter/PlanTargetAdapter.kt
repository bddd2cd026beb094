/*
 * Shows workout actions as rows that are either read-only text or editable reps and volume fields.
 * A row is in edit mode when its reps or volume is zero, or when its position equals
 * setDataPosition. convert binds each row and registers its two EditTexts by workoutActionId, and
 * readEditInput later copies their text back into the items. Callers set mReplacePosition before
 * setReplaceAndAddActionData, which either replaces that row or appends new actions, rejects ids
 * already present and then clears the position.
 */
package com.telnono.plan.adapter

import android.util.SparseArray
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.plan.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil

import java.util.HashSet

class PlanTargetAdapter : BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.plan_item_recycle_target) {

    /**
     * Maps workoutActionId to the EditText last bound for that action; setEditText keeps any
     * EditText registered under one id at most.
     */
    private val mSparseArrayReps: SparseArray<EditText> = SparseArray()
    private val mSparseArrayVolume: SparseArray<EditText> = SparseArray()

    //转变模式的数据
    var setDataPosition = -1
        set(value) {
            val old = field
            field = value
            // -1 means no row is forced into edit mode. The previously selected row keeps what was
            // typed into it and is redrawn.
            if (old > -1 && old != value && old < data.size) {
                // The old row's text is copied into its item before the redraw, because convert
                // resets the EditText text from the item and the typed values would be lost
                // otherwise.
                readEditInput(listOf(data[old]))
                notifyItemChanged(old)
            }
            if (value > -1) {
                notifyItemChanged(value)
            }
        }

    //要替换动作的位置
    var mReplacePosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        // Compared with setDataPosition below, so setDataPosition is an adapter position, not an
        // item id.
        val position = holder.absoluteAdapterPosition
        // A volume string such as "0.0" shows as "0" in text mode and as an empty field in edit
        // mode.
        val volume: String = StrengthUnitUtils.getKgToLbStr(item.totalVolume, item.totalVolumeLbs)
        //需求为数量为0的时候,volume显示0
        val tv_totalVolume: String = if (volume.toFloat() == 0F) "0" else volume
        // Example: totalReps 0 forces edit mode; totalReps 10 and totalVolume 50 show text mode
        // unless this position is setDataPosition.
        val isShowEdit = item.totalReps == 0 || item.totalVolume == 0F || setDataPosition == position

        // The edit and text layouts are toggled as opposites, so exactly one of them is visible
        // per row.
        holder.setGone(R.id.edit, !isShowEdit)
            .setGone(R.id.text, isShowEdit)
            .setText(R.id.tv_title_edit, item.actionName)
            .setText(R.id.tv_title_text, item.actionName)
            .setText(R.id.tv_total_volume, tv_totalVolume)
            .setText(R.id.tv_total_reps, item.totalReps.toString())
            .setText(R.id.edit_reps, if (item.totalReps == 0) "" else item.totalReps.toString())
            .setText(R.id.edit_volume, if (volume.toFloat() == 0F) "" else volume)
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView<ImageView>(R.id.iv_avatar_text))
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView<ImageView>(R.id.iv_avatar_edit))
        StrengthUnitUtils.setKgOrLbStrUnit(holder.getView<TextView>(R.id.tv_unit))
        setEditText(holder, item)
    }


    /**
     * 修改输入修改的view
     */
    private fun setEditText(holder: BaseViewHolder, item: ActionListDataBean) {
        val editReps: EditText = holder.getView(R.id.edit_reps)
        // A recycled EditText can still be registered under the id of the item it showed before,
        // and dropping that entry stops readEditInput from writing this row's text into another
        // item.
        val staleReps = mSparseArrayReps.indexOfValue(editReps)
        if (staleReps >= 0) mSparseArrayReps.removeAt(staleReps)
        mSparseArrayReps.put(item.workoutActionId, editReps)
        val editVolume: EditText = holder.getView(R.id.edit_volume)
        val staleVolume = mSparseArrayVolume.indexOfValue(editVolume)
        if (staleVolume >= 0) mSparseArrayVolume.removeAt(staleVolume)
        mSparseArrayVolume.put(item.workoutActionId, editVolume)
        //修改动作时输入框的hint
        editVolume.hint = XQUIUtil.getString(
            StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(), object : OnUnitListener<Int> {
                override fun onMetric() = R.string.please_input_total_volume_kg
                override fun onImperial() = R.string.please_input_total_volume_lbs
            })
        )
    }

    /**获得数据*/
    fun getEditInputData() {
        readEditInput(data)
        // The rebind below redraws all rows, the previously selected one included.
        notifyDataSetChanged()
        // Resetting after the full redraw runs the setter, which reads and notifies the old row
        // again; with -1 no new row is notified.
        setDataPosition = -1
    }

    private fun readEditInput(items: List<ActionListDataBean>) {
        for (item in items) {
            // Each bound field is zeroed first. An empty field therefore leaves zero, and the
            // row shows in edit mode again. Items without a bound field keep their values.
            val editReps = mSparseArrayReps.get(item.workoutActionId)
            editReps?.let { editView ->
                item.totalReps = 0
                val trim = editView.text.toString().trim()
                if (trim.isNotEmpty()) {
                    // Text that is present replaces the zero with its integer value.
                    item.totalReps = trim.toInt()
                }
            }
            val editVolume: EditText? = mSparseArrayVolume.get(item.workoutActionId)
            editVolume?.let { editView ->
                item.totalVolume = 0F
                item.totalVolumeLbs = 0F
                val trim = editView.text.toString().trim()
                if (trim.isNotEmpty()) {
                    // The typed number becomes a pair whose first element is stored as totalVolume
                    // and whose second as totalVolumeLbs.
                    val kgAndLbs = StrengthUnitUtils.getKgAndLbs(trim.toFloat())
                    item.totalVolume = kgAndLbs[0]
                    item.totalVolumeLbs = kgAndLbs[1]
                }
            }
        }
    }

    //添加动作或者替换动作
    fun setReplaceAndAddActionData(list: List<ActionListDataBean>) {
        // In replace mode only the first element of the list is used.
        if (mReplacePosition > -1) {
            setReplaceActionData(list[0])
        } else {
            addActionListData(list)
        }
        // Cleared on both paths, so the next call appends unless a position is set again.
        mReplacePosition = -1
    }

    //替换动作
    fun setReplaceActionData(action: ActionListDataBean) {
        // The replacement is refused if its id already exists anywhere in the list, including at
        // the position being replaced.
        for (worksZoneIntrinsicBean in this.data) {
            if (worksZoneIntrinsicBean.workoutActionId == action.workoutActionId) {
                ToastUtils.showShortToast(R.string.repeat_merge)
                return
            }
        }
        // BaseQuickAdapter's setData(index, item) swaps the item at mReplacePosition.
        setData(mReplacePosition, action)
    }

    /**添加动作到分区*/
    fun addActionListData(list: List<ActionListDataBean>) {
        val actionData: MutableList<ActionListDataBean> = arrayListOf()
        // The first pass keeps only the first of any repeated ids in the incoming list: ids [3, 3,
        // 5] become [3, 5] with one toast.
        val workoutActionIdSet: HashSet<Int> = hashSetOf()
        for (data in list) {
            if (workoutActionIdSet.add(data.workoutActionId)) {
                actionData.add(data)
            } else {
                ToastUtils.showShortToast(R.string.repeat_merge)
            }
        }

        //去除已经添加过的
        val stringList: MutableList<Int> = arrayListOf()
        data.forEach { stringList.add(it.workoutActionId) }
        val iterator: MutableIterator<ActionListDataBean> = actionData.iterator()
        while (iterator.hasNext()) {
            val action = iterator.next()
            if (stringList.contains(action.workoutActionId)) {
                iterator.remove()
                ToastUtils.showShortToast(R.string.repeat_merge)
            }
        }
        // Nothing is added, and no rows are notified, when every action was a duplicate.
        if (actionData.size > 0) {
            addData(actionData)
        }
    }
}
