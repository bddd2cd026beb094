/*
 * Binds workout-mode records to list rows with load-more support, showing each record's name,
 * cover image and four styled figures. The base adapter calls convert for each row, which builds
 * the styled text and fills the row's views. Release and delete icons are registered as child
 * click targets, so whoever listens for child clicks decides what they do. deleteItem edits the
 * same data list the rows are drawn from.
 */
package com.uni.top.common.adapter

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.R
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.ui.base.item.EmptyAndErrorViewHelper
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class TranModelAdapter2 :
    BaseQuickAdapter<ModelDataBean, BaseViewHolder>(R.layout.action_item_recycle_tran_model2),
    LoadMoreModule {
    /**
     * The two icon ids are added before the base class builds the holder, so they are in place
     * when the new holder is set up; this runs for every holder created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.iv_release, R.id.iv_delete)
        return super.onCreateViewHolder(parent, viewType)
    }


    /**
     * Each figure is built the same way: a bold 15sp number followed by a smaller unit label, so
     * the numbers stand out against their units.
     */
    override fun convert(holder: BaseViewHolder, item: ModelDataBean) {
        val spannableKcal = XQSpannableStringUtils.getBuilder(
            XQUnitUtils.formatPoint1(item.totalCalorie)
        )
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append("kcal")
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()

        val spannableReps = XQSpannableStringUtils.getBuilder(
            item.totalWorkoutNum.toString()
        )
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append(XQUIUtil.getString(R.string.reps))
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()

        // Mixes sizes within one line: for actionNum 3 and groupNum 4 it reads a bold 15sp 3, the
        // action label at 12sp, a bold dot, a bold 4, a space, then the group label at 10sp.
        val spannableRepsGroup = XQSpannableStringUtils.getBuilder(
            item.actionNum.toString()
        )
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(XQUIUtil.getString(R.string.a_action3))
            .setTextSize(XQUIUtil.sp2px(12f))
            .append("·")
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(item.groupNum.toString())
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append(XQUIUtil.getString(R.string.group))
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()


        // The number and its unit text both come from StrengthUnitUtils rather than being fixed
        // here, so the two are produced by one helper.
        val volumeValue = XQSpannableStringUtils.getBuilder(
            StrengthUnitUtils.getKgToLbStr(item.totalCapacity)
        )
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setTextSize(XQUIUtil.sp2px(12f))
            .create()

        holder.setText(R.id.tv_dsc, item.modeName)
            .setText(R.id.tv_kcal, spannableKcal)
            .setText(R.id.tv_reps, spannableReps)
            .setText(R.id.tv_reps_group, spannableRepsGroup)
            .setText(R.id.tv_volume_value, volumeValue)
        GlideUtils.loadAvatar(
            context,
            item.actionCoverSmallUrl,
            holder.getView(R.id.iv_cover) as ImageView
        )

    }

    /**
     * Removes only the first record whose workoutModeId matches, found by a linear scan; any later
     * duplicates stay in the list.
     */
    fun deleteItem(workoutModeId: Int) {
        // When no item matches, the index stays at data.size and removeAt does nothing
        var index = data.size
        for ((i, bean) in data.withIndex()) {
            if (bean.workoutModeId == workoutModeId) {
                index = i
                break
            }
        }

        removeAt(index)
        // Once the list is empty, the shared empty-state view replaces the rows, so the screen is
        // not left blank after the last record is deleted.
        if (data.size == 0)
            setEmptyView(EmptyAndErrorViewHelper.getEmptyView(context))

    }
}
