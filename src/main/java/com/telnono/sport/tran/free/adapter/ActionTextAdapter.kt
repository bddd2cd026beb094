/*
 * Lists actions as numbered lines whose numbers count down from the list size. Each line has an
 * edit icon that opens ActionSelectDialog2 for that item. When the dialog returns a non-empty
 * list, its first entry's workoutActionId and actionName are copied into the tapped item, the row
 * is refreshed and call receives the item. clickPos and mActionSelectDialog track the edit in
 * progress and are cleared on dismiss, which allows a new dialog to open.
 */
package com.telnono.sport.tran.free.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.yj.utils.ActivityManger
import com.telnono.action.R
import com.telnono.sport.tran.free.dialog.ActionSelectDialog2
import com.uni.top.common.bean.ActionListDataBean
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onItemChildClickDelay

/**
 * The colours tint the text and the edit icon; isExitDialog true hides the edit icon.
 */
class ActionTextAdapter(
    private var textColor: Int = 0,
    private var imageColor: Int = 0,
    private var isExitDialog: Boolean = false
) :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.action_item_recycle_text2) {

    private var mActionSelectDialog: ActionSelectDialog2? = null
    var call:((ActionListDataBean)->Unit)? = null

    init {
        // The position is stored first because the dialog callback later writes to data[clickPos].
        onItemChildClickDelay { _, _, position ->
            clickPos = position
            setAction(data[position])
        }
    }
    var clickPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Child clicks fire only for ids registered here, and iv_edit is the only one.
        addChildClickViewIds(R.id.iv_edit)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        // 序号倒序显示
        val i= data.size-holder.absoluteAdapterPosition
        // A null or empty name shows no_name_action, and a null extraStr leaves empty parentheses.
        val actionText = XQSpannableStringUtils.getBuilder("$i").append("：").append(if (item.actionName.isNullOrEmpty()) XQUIUtil.getString(R.string.no_name_action) else item.actionName!!).append("(${if (item.extraStr == null) "" else item.extraStr})").create()
        holder.setText(R.id.tv_text,actionText).setTextColor(R.id.tv_text,textColor).setGone(R.id.iv_edit,isExitDialog)
        holder.getView<ImageView>(R.id.iv_edit).imageTintList=ColorStateList.valueOf(imageColor)
    }

    private fun setAction(actionListDataBean: ActionListDataBean) {
        val activity = ActivityManger.getInstance().activity
        // A tap is ignored while a dialog is open or when there is no current activity.
        if (activity != null && mActionSelectDialog == null) {
            mActionSelectDialog = ActionSelectDialog2.getInstant(actionListDataBean,true)
            mActionSelectDialog?.mCall = {
                if (it.isNotEmpty()) {
                    val actionListDataBean1 = it[0]
                    // Only the id and the name are replaced; the tapped item's other fields stay.
                    data[clickPos].workoutActionId = actionListDataBean1.workoutActionId
                    data[clickPos].actionName = actionListDataBean1.actionName
                    setData(clickPos,data[clickPos])
                    call?.invoke(data[clickPos])
                }
            }
            mActionSelectDialog?.setOnDismissListener {
                mActionSelectDialog = null
                clickPos = -1
            }
            mActionSelectDialog?.show(activity.supportFragmentManager, "")
        }
    }


}
