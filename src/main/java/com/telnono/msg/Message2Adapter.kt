package com.telnono.msg

import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.yj.utils.LogUtil
import com.telnono.my.R
import com.uni.top.common.bean.MsgBean2
import com.yj.glide.GlideUtils
import com.yj.util.string

/**
 * Each row is one notification record with a checkbox. Selection is stored on each item's checked
 * field, and the adapter only caches whether all items are checked.
 */
class Message2Adapter : BaseQuickAdapter<MsgBean2, BaseViewHolder>(R.layout.msg_item_recycle_msg2),
    LoadMoreModule {
    /**
     * The setter redraws every row so the check column shows or hides at once.
     */
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var isAllSelect = false
    private var notifyType = 0

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: MsgBean2) {

        GlideUtils.loadAvatar(context, item.fromUserPhoto, holder.getView<ImageView>(R.id.iv_image))
        // Only the first of the comma-separated cover urls is shown
        val split = item.feedCoverUrls?.split(",")
        val url = if (split != null && split.isNotEmpty()) split[0] else item.feedCoverUrls
        GlideUtils.loadAvatar(context, url, holder.getView<ImageView>(R.id.iv_image2))
        holder.getView<CheckBox>(R.id.check).isChecked = item.checked

        // The nickname is hidden when it is empty, and always when notifyType is 1 or 3.
        holder.setText(R.id.tv_title, item.fromUserNickname)
            .setText(R.id.tv_title2, item.notifyContent)
            .setText(
                R.id.tv_time,
                TimeUtils.millis2String(item.createTime, string(R.string.yyyy_MM_dd_HH_mm_ss))
            )
            .setGone(
                R.id.tv_title,
                !(!item.fromUserNickname.isNullOrEmpty() && notifyType != 1 && notifyType != 3)
            )
            .setGone(R.id.iv_image2, item.feedCoverUrls.isNullOrEmpty())
            .setGone(R.id.ff_check, !isEdit)


    }

    /**
     * Flips one item, then sets isAllSelect to true only if every item is now checked. pos must be
     * a valid index into data.
     */
    fun setSelect(pos: Int) {
        val model2 = data[pos]
        model2.checked = !model2.checked
        data[pos] = model2
        notifyItemChanged(pos)
        isAllSelect = true
        data.forEach {
            if (!it.checked) isAllSelect = false
        }
    }

    fun resetSelect() {
        data.forEach {

            it.checked = false
        }
        isAllSelect = false
        // setList(data) rebinds every row after the checked flags change.
        setList(data)
    }

    fun selectAll() {
        data.forEach {

            it.checked = true
        }
        isAllSelect = true
        setList(data)
    }

    fun isAllSelect(): Boolean = isAllSelect
    /**
     * Sets only the flag. The items' checked fields keep their current values.
     */
    fun setAllSelect(select: Boolean) {
        isAllSelect = select
    }

    fun getNotifyType(): Int = notifyType

    /**
     * convert reads this value, so rows bound before this call keep the old nickname visibility
     * until they are redrawn.
     */
    fun setNotifyType(type: Int) {
        notifyType = type
    }

    fun deleteNotify(list: ArrayList<Int>) {
        // The ids go into a set so each item needs only a hash lookup. Ids that match no item are
        // ignored.
        val map = list.asSequence().map { it }.toHashSet()
        data.removeAll { map.contains(it.notifyRecordId) }
        notifyDataSetChanged()
        LogUtil.d(
            "getSyncBaseDataFetch",
            "ids=" + GsonUtils.toJson(map) + ",,data==" + data.isEmpty()
        )
    }

    fun deleteSystem(list: ArrayList<Int>) {
        val map = list.asSequence().map { it }.toHashSet()
        // Same as deleteNotify, but matches on notifySystemId.
        data.removeAll { map.contains(it.notifySystemId) }
        notifyDataSetChanged()
    }
}
