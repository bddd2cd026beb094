/*
 * A bottom action sheet for a comment that offers copy, report, delete and cancel. getInstant
 * stores the poster's userId and a myRelease flag in the arguments, and initView reads them back
 * to decide whether Delete is shown. The caller sets mCall to receive COPY or DELETE. Report only
 * shows a toast. Delete asks for confirmation before it calls back.
 */
package com.telnono.dyn.pop

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.common.yj.utils.CommonDialogUtils
import com.telnono.my.R
import com.telnono.my.databinding.MyCommentEventBinding
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

class CommentEventDialog : BaseBindingDialogFragment<MyCommentEventBinding>(MyCommentEventBinding::inflate) {

    override fun theme(): Int {
        return R.style.ActionSheetDialogStyle
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }


    override fun initView() {
        // If arguments are absent, both values fall back to 0.
        val dynUserId = arguments?.getInt("userId") ?: 0
        val myRelease = arguments?.getInt("myRelease") ?: 0
        // Delete and its divider are hidden only when the poster is someone else and myRelease is
        // 0. For example, userId 5 with current user 7 and myRelease 0 hides it, while myRelease 1
        // keeps it.
        if (dynUserId != UserUtil2.getUserId() && myRelease == 0){
            viewBinding.tvDelete.visibility = View.GONE
            viewBinding.viewLine.visibility = View.GONE
        }
        viewBinding.run {

            tvCopy.onClickDelay {
                mCall?.invoke(COPY)
                dismissAll()
            }

            tvReport.onClickDelay {
                ToastUtils.showShortToast(R.string.report_success)
                dismissAll()
            }

            tvDelete.onClickDelay {
                // mCall gets DELETE and the dialogs close only when the confirmation is accepted.
                CommonDialogUtils.getTipCommDialog(mContext, R.string.is_delete) {
                    mCall?.invoke(DELETE)
                    dismissAll()
                }
            }

            btCancel.onClickDelay {
                dismissAll()
            }
        }
    }

    /**
     * If this is never set, Copy and Delete just dismiss the dialogs without notifying anyone.
     */
    var mCall: ((type: Int) -> Unit)? = null

    companion object {
        const val COPY = 1
        const val DELETE = 2
        /**
         * The bundle keys must match the ones initView reads, or both values silently become 0.
         */
        fun getInstant(userId: Int, myRelease: Int): CommentEventDialog {
            val commentEventDialog = CommentEventDialog()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            bundle.putInt("myRelease", myRelease)
            commentEventDialog.arguments = bundle
            return commentEventDialog
        }
    }
}
