/*
 * Runs one comment thread. It owns the adapter and a LoadItemDataClass pager, observes the view
 * model's comment, post and delete results, and turns the input bar into a comment or a reply.
 * load requests the pager's current page, and the commentData observer shows the total and hands
 * the records to the pager. After a successful post, the input and the reply target are cleared
 * and the list reloads from page 1. Nothing is fetched until the owner calls load, and the
 * observers follow the activity's lifecycle.
 */
package com.telnono.dyn.utils

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.common.yj.utils.CommonDialogUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telnono.dyn.adapter.Comment1Adapter
import com.telnono.dyn.pop.CommentEventDialog
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyIncludeEditInputCommentBinding
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.CommentPar
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * The comment list and input of a feed (isFeed, id = feedId) or of a feedback board (id = the
 * feedback type): paged comments, a comment, a reply to a tapped comment, copy and delete.
 * myRelease: the list belongs to the current user, who may then delete any comment.
 */
class DynCommentHelper(
    private val activity: FragmentActivity,
    private val viewModel: DynViewModel,
    recycler: RecyclerView,
    refresh: SmartRefreshLayout,
    private val input: MyIncludeEditInputCommentBinding,
    private val countView: TextView,
    private val id: Int,
    private val isFeed: Boolean,
    private val myRelease: Int
) {
    private val adapter = Comment1Adapter()
    /**
     * The pager calls load for refresh and load-more, and load reads mCurrentPager back from it.
     */
    private val loadHelper = LoadItemDataClass(activity, adapter, recycler, refresh) { load() }
    /**
     * Null means the next send is a top-level comment.
     */
    private var replyTo: CommentDataBean? = null

    init {
        recycler.adapter = adapter
        viewModel.commentData.observe(activity) { page ->
            countView.text = XQUIUtil.getString(R.string.comment) + " " + page.total
            loadHelper.setLoadSuccessData(page.records?.toMutableList())
        }
        viewModel.commentPostData.observe(activity) {
            input.modelNameEdit.setText("")
            setReply(null)
            // Back to page 1 so the list is fetched again from the start.
            loadHelper.mCurrentPager = 1
            load()
        }
        // The adapter removes the row for the deleted comment itself.
        viewModel.deleteCommentData.observe(activity) { adapter.deleteComment(it) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // Tapping a comment row makes it the reply target.
                R.id.child_ll -> setReply(item)
                // The menu receives the comment's author and myRelease, and its callback copies or
                // deletes this item.
                R.id.tv_more -> CommentEventDialog.getInstant(item.userId, myRelease).apply {
                    mCall = { type ->
                        when (type) {
                            CommentEventDialog.COPY -> ClipboardUtils.copyText(item.content ?: "")
                            CommentEventDialog.DELETE -> viewModel.deleteComment(item.getCommentId(), true, isFeed)
                        }
                    }
                }.show(activity.supportFragmentManager, "")
                // This delete asks for confirmation first, unlike the menu's delete.
                R.id.tv_delete -> CommonDialogUtils.getTipCommDialog(activity, R.string.is_delete) {
                    viewModel.deleteComment(item.getCommentId(), true, isFeed)
                }
            }
        }
        input.ivSend.onClickDelay { send() }
    }

    fun load() {
        viewModel.getCommentData(id, loadHelper.mCurrentPager, isFeed)
    }

    /** The next message answers comment (or is a new comment when null). */
    private fun setReply(comment: CommentDataBean?) {
        replyTo = comment
        // A null comment clears the hint to empty; a missing nickname leaves just the reply label
        // and a space.
        input.modelNameEdit.hint = comment?.let { XQUIUtil.getString(R.string.replay) + " " + (it.nickname ?: "") } ?: ""
        if (comment != null) input.modelNameEdit.requestFocus()
    }

    private fun send() {
        // Whitespace-only input counts as empty.
        val content = input.modelNameEdit.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            ToastUtils.showShortToast(R.string.input_context_no_empty)
            return
        }
        val par = CommentPar(userId = UserUtil2.userId, content = content)
        // The same id is sent as feedId for a feed, or as feedbackType for a feedback board.
        if (isFeed) par.feedId = id else par.feedbackType = id
        val reply = replyTo
        if (reply != null) {
            // replyTo is not cleared here, only after a successful post, so a failed post keeps
            // the reply target.
            par.commentId = reply.getCommentId()
            par.replyUserId = reply.userId
            par.replyNickname = reply.nickname
        }
        // The last argument tells the view model whether this is a reply.
        viewModel.postComment(par, isFeed, reply != null)
    }
}
