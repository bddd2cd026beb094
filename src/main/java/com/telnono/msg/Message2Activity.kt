/*
 * Lists one kind of message, paged. LoadItemDataClass calls initData with its current page, and
 * msgData2 results go back to it. Edit mode shows the button bar and lets taps tick messages.
 * deleteSelected sends the ticked ids, and the deleteMsgData observer removes them from the
 * adapter using the same kind of id: system ids for type 7, record ids otherwise.
 */
package com.telnono.msg

import android.view.View
import com.telnono.my.R
import com.telnono.my.databinding.MsgActivityDetailBinding
import com.uni.top.common.bean.DeleteMsg
import com.uni.top.common.bean.MsgBean2
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onClickDelay
import com.yj.util.string

/**
 * The messages of one kind (extras "notifyType" and "title"), paged. Edit shows a check on each
 * message; the ticked ones can be deleted.
 */
class Message2Activity :
    BaseMVVMTitleBindingActivity<MessageViewModel, MsgActivityDetailBinding>(MsgActivityDetailBinding::inflate) {

    /**
     * A missing extra gives 0.
     */
    private val notifyType by lazy { intent.getIntExtra("notifyType", 0) }
    private val mAdapter = Message2Adapter()
    /**
     * Created in initView, so the observers and initData reach it through ?.
     */
    private var loadItem: LoadItemDataClass<MsgBean2>? = null

    override fun getTitleText(): Int = R.string.message

    override fun initViewModelBindUi() {
        viewModel.msgData2.observe(this) { loadItem?.setLoadSuccessData(it.toMutableList()) }
        viewModel.deleteMsgData.observe(this) { deleted ->
            if (isSystem()) deleted.notifySystemId?.let { mAdapter.deleteSystem(it) }
            else deleted.notifyRecordId?.let { mAdapter.deleteNotify(it) }
        }
    }

    override fun initView() {
        // The title extra, when present, replaces the default message title.
        intent.getStringExtra("title")?.let { toolbarHelper.appTitle?.text = it }
        toolbarHelper.setTopRightButton(string(R.string.edit_text)) { setEdit(!mAdapter.isEdit) }
        mAdapter.setNotifyType(notifyType)
        viewBinding.recycler.adapter = mAdapter
        loadItem = LoadItemDataClass(mContext, mAdapter, viewBinding.recycler, viewBinding.refresh) {
            initData()
        }
        // Outside edit mode a tap does nothing here.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.isEdit) mAdapter.setSelect(position)
        }
        viewBinding.btSelect.onClickDelay {
            // When everything is ticked this clears all ticks; otherwise it ticks all.
            if (mAdapter.isAllSelect()) mAdapter.resetSelect() else mAdapter.selectAll()
        }
        viewBinding.btDelete.onClickDelay { deleteSelected() }
        // The screen opens out of edit mode with the button bar hidden.
        setEdit(false)
    }

    /** System messages (type 7) are deleted by their system id, the others by their record id. */
    private fun isSystem() = notifyType == 7

    private fun setEdit(edit: Boolean) {
        mAdapter.isEdit = edit
        viewBinding.llButton.visibility = if (edit) View.VISIBLE else View.GONE
        // Leaving edit mode clears the ticks so they do not carry into the next edit.
        if (!edit) mAdapter.resetSelect()
    }

    private fun deleteSelected() {
        val checked = mAdapter.data.filter { it.checked }
        // With nothing ticked, no request is sent.
        if (checked.isEmpty()) return
        // The second argument is 1 for system messages and 0 otherwise; only the matching id list
        // is filled.
        val request = DeleteMsg(UserUtil2.userId, if (isSystem()) 1 else 0)
        if (isSystem()) {
            request.notifySystemId = ArrayList(checked.map { it.notifySystemId })
        } else {
            request.notifyRecordId = ArrayList(checked.map { it.notifyRecordId })
        }
        viewModel.deleteMsg(request)
    }

    override fun initData() {
        // Before loadItem exists, page 1 is requested.
        viewModel.getMessage2(loadItem?.mCurrentPager ?: 1, notifyType)
    }
}
