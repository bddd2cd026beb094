/*
 * Shows the same reversed action list as ActionSportOverDialog, but tapping an item passes its
 * bean to replaceActionCall. When the view is destroyed, the dialog tells mDismissCall how it was
 * closed. isCancel starts true, and only btExit sets it to false, so every other way of closing
 * reports a cancel. Unlike the first dialog, this one has no cancel callback and no guard that
 * limits the dismiss callback to a single call.
 */
package com.telnono.sport.tran.free.dialog

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogActionOverItem2Binding
import com.telnono.sport.tran.free.adapter.ActionTextAdapter
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class ActionSportOverDialog2 :
    BaseBindingDialogFragment<ActionDialogActionOverItem2Binding>(ActionDialogActionOverItem2Binding::inflate) {

    var mCall: (() -> Unit)? = null

    var replaceActionCall: ((ActionListDataBean)->Unit)? = null

    /**
     * Receives false only when btExit closed the dialog, and true in every other case.
     */
    var mDismissCall: ((isCancel: Boolean) -> Unit)? = null

    /**
     * Must be set before dismissAll, because onDestroyView reads it during teardown.
     */
    private var isCancel = true

    companion object {
        fun getInstant(lastAction: String): ActionSportOverDialog2 {
            val videoOverDialog = ActionSportOverDialog2()
            val bundle = Bundle()
            bundle.putString("lastAction", lastAction)
            videoOverDialog.arguments = bundle
            return videoOverDialog
        }
    }

    override fun initView() {
        arguments?.run {
            getString("lastAction")?.run {

                val list = GsonUtils.fromJson<List<ActionListDataBean>>(
                    this,
                    object : TypeToken<List<ActionListDataBean>>() {}.type
                )

                viewBinding.recycle.adapter = ActionTextAdapter(
                    XQUIUtil.getColor(R.color.color_80202020),
                    XQUIUtil.getColor(R.color.color_333333_fixed)
                ).apply {
                    // Shows the last entry first: [A, B, C] appears as C, B, A.
                    setList(list.reversed())
                }.also {
                    // The inner it is the tapped item. replaceActionCall is read at tap time, so
                    // the caller may set it after initView.
                    it.call = {
                        replaceActionCall?.invoke(it)
                    }
                }

            }

        }
        // Closes the dialog but leaves isCancel true, so this is reported as a cancel.
        viewBinding.btCancel.onClickDelay {
            dismissAll()
        }
        viewBinding.btExit.onClickDelay {
            isCancel = false
            dismissAll()
        }
        viewBinding.rbExit.onClickDelay {
            activity?.finish()
        }
        viewBinding.rbExit2.onClickDelay {
            MmKvUtils.setExitFlag(false)
            activity?.finish()
        }
        viewBinding.rbShare.onClickDelay {
            mCall?.invoke()
            dismissAll()
        }
        // Reports a cancel just like btCancel, and no separate callback runs.
        viewBinding.ivClose.onClickDelay {
            dismissAll()
        }
    }

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(299)
    }

    override fun onDestroyView() {
        // Fires every time the view is destroyed and passes the isCancel value current at that
        // moment.
        mDismissCall?.invoke(isCancel)
        super.onDestroyView()
    }
}
