/*
 * Shows a fixed-width dialog that turns a JSON list of ActionListDataBean, passed in as an
 * argument, into a list shown in reverse order, with buttons to finish the host activity, run a
 * share callback or close. Callers should build it through getInstant so initView finds the
 * "lastAction" argument. The three public callbacks are read only when a button is tapped or the
 * view is destroyed, so they can be set any time before that.
 */
package com.telnono.sport.tran.free.dialog

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogActionOverItemBinding
import com.telnono.sport.tran.free.adapter.ActionTextAdapter
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class ActionSportOverDialog :
    BaseBindingDialogFragment<ActionDialogActionOverItemBinding>(ActionDialogActionOverItemBinding::inflate) {

    var mCall: (() -> Unit)? = null

    var cancelCall: (()->Unit)? = null

    var dismissCall: (()->Unit)? = null

    private var dismissCallbackInvoked = false

    companion object {
        /**
         * Stores the raw JSON string under the same "lastAction" key that initView reads back.
         */
        fun getInstant(lastAction: String): ActionSportOverDialog {
            val videoOverDialog = ActionSportOverDialog()
            val bundle = Bundle()
            bundle.putString("lastAction", lastAction)
            videoOverDialog.arguments = bundle
            return videoOverDialog
        }
    }

    override fun initView() {
        // If the arguments or the key are missing, no adapter is set and the list stays empty, but
        // the buttons are still wired below.
        arguments?.run {

            getString("lastAction")?.run {

                // The TypeToken keeps the generic element type, so Gson builds ActionListDataBean
                // objects.
                val list = GsonUtils.fromJson<List<ActionListDataBean>>(
                    this,
                    object : TypeToken<List<ActionListDataBean>>() {}.type
                )

                viewBinding.recycle.adapter = ActionTextAdapter(
                    XQUIUtil.getColor(R.color.color_80202020),
                    XQUIUtil.getColor(R.color.color_333333_fixed),
                    true
                ).apply {
                    // Shows the last entry first: [A, B, C] appears as C, B, A.
                    setList(list.reversed())
                }

            }

        }
        viewBinding.rbExit.onClickDelay {
            activity?.finish()
        }
        viewBinding.rbExit2.onClickDelay {
            // Same as rbExit except the exit flag is cleared before finishing.
            MmKvUtils.setExitFlag(false)
            activity?.finish()
        }
        viewBinding.rbShare.onClickDelay {
            // The callback runs before dismissAll, while the dialog is still attached.
            mCall?.invoke()
            dismissAll()
        }
        viewBinding.ivClose.onClickDelay {
            cancelCall?.invoke()
            dismissAll()
        }
    }

    override fun dialogWidth(): Int {
        // Converts 299 dp to pixels for the current screen density.
        return XQUIUtil.dip2px(299)
    }

    override fun onDestroyView() {
        // The dismiss callback fires at most once
        if (!dismissCallbackInvoked) {
            dismissCallbackInvoked = true
            dismissCall?.invoke()
        }
        super.onDestroyView()
    }
}
