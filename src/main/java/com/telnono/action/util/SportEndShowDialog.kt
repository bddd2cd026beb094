/*
 * Shows the exit, retry and quit dialogs for a sport session; which dialog appears depends on
 * sportType and on whether back was pressed. Callers set isClickBack before calling
 * setEndShowDialog, which routes to a back-press dialog or the end dialog and then clears the
 * flag. The item callbacks share the same actions: exit through the exit callback or by finishing
 * the activity, clear the exit flag stored through MmKvUtils, start sharing through the caller's
 * block, or run release. setExitDialog reads that stored flag to decide whether to ask at all.
 */
package com.telnono.action.util

import android.graphics.Typeface
import com.common.xq.widget.dialog.materialdialog.GravityEnum
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.R
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQUIUtil

/**
 * sportType 2 selects a different item array in setSportOverDialog and routes back presses to
 * show4ButtonDialog. Any other value, including the default -1, takes the other path.
 */
class SportEndShowDialog(private val sportType: Int = -1) {


    /**
     * Set true only when the share item is picked. It is reset to false by each exit item and at
     * the start of setEndShowDialog, so callers can tell whether the dialog ended in sharing.
     */
    var isClickShare = false

    /**
     * Must be set true before calling setEndShowDialog to get a back-press dialog.
     * setEndShowDialog resets it to false after showing any dialog.
     */
    var isClickBack = false

    /**
     * When set, this callback runs instead of finishing the activity on the exit items. When null,
     * the activity is finished.
     */
    var exit: (() -> Unit)? = null

    /**
     * Run by the item at index 3 in setSportOverDialog and show4ButtonDialog; nothing happens if
     * it is null.
     */
    var release: (() -> Unit)? = null



    fun setEndShowDialog(context: SuperClassActivity?= null, block: () -> Unit){
        // With no context given, the current activity from ActivityManger is used. If that is also
        // null, no dialog is shown and isClickBack stays as it was.
        val ctx = context ?: ActivityManger.getInstance().activity
        ctx?.let {
            isClickShare = false
            if (isClickBack){
                if (sportType == 2){
                    show4ButtonDialog(it, block)
                }else{
                    show3ButtonDialog(it, block)
                }
            }else{
                setSportOverDialog(it, block)
            }
            isClickBack = false
        }
    }

    /**
     * 设置是否退出训练对话框
     */
    private fun setSportOverDialog(it: RxAppCompatActivity, block: () -> Unit) {
        val id = if (sportType == 2)
            R.array.menu_values_exit_share_release
        else R.array.menu_values_exit_share


        // cancelable(false) and autoDismiss(false) keep the dialog open until a callback dismisses
        // it. The share item (2) does not dismiss, so the dialog stays on screen while block runs.
        MaterialDialog.Builder(it)
            .content(R.string.is_exit_sport2).contentGravity(GravityEnum.CENTER)
            .items(id)
            .cancelable(false)
            .autoDismiss(false)
            .itemsColor(XQUIUtil.getColor(R.color.colorAccent))
            .itemsGravity(GravityEnum.CENTER)
            .itemsCallback { dialog, view, which, text ->
                when(which){
                    0 -> {
                        //普通退出
                        isClickShare = false
                        dialog.dismiss()
                        // ex() returns Unit, which is never null, so the elvis finishes the
                        // activity only when exit itself is null.
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    1 -> {
                        // Clears the stored exit flag before leaving, so later setExitDialog calls
                        // finish at once without asking.
                        MmKvUtils.setExitFlag(false)
                        isClickShare = false
                        dialog.dismiss()
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    2 -> {
                        isClickShare = true
                        block()
                    }

                    3 -> {
                        release?.invoke()
                        dialog.dismiss()
                    }
                }
            }.show()
    }

    /**
     * 点击返回时的退出对话框
     */
    private fun show3ButtonDialog(it: RxAppCompatActivity, block: () -> Unit) {
        // Unlike the other item dialogs, this one does not set cancelable(false), and any index
        // above 2 just dismisses it.
        val tvContent = MaterialDialog.Builder(it)
            .content(R.string.is_exit_sport2).contentGravity(GravityEnum.CENTER)
            .items(R.array.menu_values4)
            .itemsColor(XQUIUtil.getColor(R.color.colorAccent))
            .itemsGravity(GravityEnum.CENTER)
            .autoDismiss(false)
            .itemsCallback { dialog, view, which, text ->
                when(which){
                    0 -> {
                        //普通退出
                        isClickShare = false
                        dialog.dismiss()
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    1 -> {
                        MmKvUtils.setExitFlag(false)
                        isClickShare = false
                        dialog.dismiss()
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    2 -> {
                        isClickShare = true
                        block()

                    }

                    else -> {
                        dialog.dismiss()
                    }
                }
            }.show().contentView

        // The content view is read after show() and made bold; the safe call skips this step when
        // it is null.
        tvContent?.apply {
            this.typeface = Typeface.DEFAULT_BOLD
        }
    }


    /**
     * sportType 为 2 时点击返回的退出对话框
     */
    private fun show4ButtonDialog(it: RxAppCompatActivity, block: () -> Unit) {
        // Handles the same indices 0 to 3 as setSportOverDialog, plus index 4, which only
        // dismisses.
        val tvContent = MaterialDialog.Builder(it)
            .content(R.string.is_exit_sport2).contentGravity(GravityEnum.CENTER)
            .items(R.array.menu_values_exit_share_release_cancel)
            .cancelable(false)
            .autoDismiss(false)
            .itemsColor(XQUIUtil.getColor(R.color.colorAccent))
            .itemsGravity(GravityEnum.CENTER)
            .itemsCallback { dialog, view, which, text ->
                when(which){
                    0 -> {
                        //普通退出
                        isClickShare = false
                        dialog.dismiss()
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    1 -> {
                        MmKvUtils.setExitFlag(false)
                        isClickShare = false
                        dialog.dismiss()
                        exit?.let { ex -> ex() } ?: it.finish()
                    }
                    2 -> {
                        isClickShare = true
                        block()
                    }
                    3 -> {
                        release?.invoke()
                        dialog.dismiss()
                    }
                    4 -> {
                        //取消
                        dialog.dismiss()
                    }
                }
            }.show().contentView

        tvContent?.apply {
            this.typeface = Typeface.DEFAULT_BOLD
        }
    }


    /**
     * 提交不成功的对话框
     */
    fun setPostErrorDialog(context: SuperClassActivity?= null, block: () -> Unit){
        val ctx = context ?: ActivityManger.getInstance().activity
        ctx?.let {
            // mDoneCall runs the caller's block, and mCancelCall finishes the activity. If no
            // activity is found, nothing is shown.
            CommonDialogUtils.getTipCommDialog(
                mContext = it,
                tipMsg = R.string.sub_error,
                negativeText = R.string.exit_sport,
                positiveText = R.string.reset_sub,
                neutralText = R.string.aop_close,
                isCancel = false,
                mDoneCall = { block() },
                mCancelCall = { it.finish() })
        }
    }

    /*退出*/
    fun setExitDialog(context: SuperClassActivity?= null) {
        val ctx = context ?: ActivityManger.getInstance().activity
        ctx?.let{

            // When the stored exit flag is false, the activity finishes at once without any
            // dialog.
            if (!MmKvUtils.getExitFlag()) {
                it.finish()
                return
            }

            // Both items finish the activity. Index 1 also clears the exit flag, so later calls
            // skip this dialog.
            val tvContent = MaterialDialog.Builder(it)
                .content(R.string.is_exit_sport2).contentGravity(GravityEnum.CENTER)
                .items(R.array.menu_values_exit_cancel)
                .itemsColor(XQUIUtil.getColor(R.color.colorAccent))
                .itemsGravity(GravityEnum.CENTER)
                .dividerColorRes(R.color.color_333333)
                .itemsCallback { dialog, view, which, text ->
                    when(which){
                        0 -> {
                            //普通退出
                            it.finish()
                        }
                        1 -> {
                            MmKvUtils.setExitFlag(false)
                            it.finish()
                        }
                    }
                }.show().contentView

            tvContent?.apply {
                this.typeface = Typeface.DEFAULT_BOLD
            }

        }
    }

}
