/*
 * Shows tip dialogs built with MaterialDialog.Builder, taking a Context, message text or a string
 * resource id, button labels and optional callbacks. Every overload builds its dialog the same
 * way: content, title, button labels, then click listeners, then show(). The Int-message overloads
 * turn tipMsg into text through XQUIUtil.getString before building. Each button callback is
 * nullable and invoked with ?.invoke(), so a missing callback leaves the click with no extra
 * effect. The String-message overloads return the shown dialog so the caller can keep it.
 */
package com.common.yj.utils

import android.content.Context
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.yj.ui.R
import com.yj.util.XQUIUtil

/**
 * 通用弹窗
 */
class CommonDialogUtils {
    companion object {


        /**
         * Three-button form with positive, negative and neutral buttons, where isAutoDismiss
         * decides whether a click closes the dialog on its own; returns Unit, so the caller never
         * gets the dialog.
         */
        fun getTipCommDialog(
                mContext: Context,
                title: Int = R.string.aop_tip,
                tipMsg: Int,
                positiveText: Int = R.string.aop_done,
                negativeText: Int = R.string.aop_cancel,
                neutralText: Int = R.string.aop_close,
                isCancel: Boolean = true,
                isAutoDismiss: Boolean = true,
                mCancelCall: (() -> Unit)? = null,
                mDoneCall: (() -> Unit)? = null,
                mNeutralCall: (() -> Unit)? = null) {
            MaterialDialog.Builder(mContext)
                    .content(XQUIUtil.getString(tipMsg))
                    .title(title)
                    .cancelable(isCancel)
                    .autoDismiss(isAutoDismiss)
                    .positiveText(positiveText)
                    .apply {
                       // A negativeText of 0 is taken to mean no resource, so the negative button
                       // is left off; any other id adds it.
                       if (negativeText!=0){
                            this.negativeText(negativeText)
                       }
                    }
                    .neutralText(neutralText)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .onNegative { dialog, _ ->
                        mCancelCall?.invoke()
                        // When autoDismiss is off, only the negative button closes the dialog
                        // here; positive and neutral clicks leave it open until their callbacks or
                        // the user dismiss it.
                        if (!isAutoDismiss) {
                            dialog.dismiss()
                        }
                    }
                    .onNeutral { _, _ ->
                        mNeutralCall?.invoke()
                    }
                    .show()
        }


        /**
         * Two-button form with callbacks for both buttons and the builder's default auto-dismiss.
         */
        fun getTipCommDialog(
                mContext: Context,
                title: Int = R.string.aop_tip,
                tipMsg: Int,
                positiveText: Int = R.string.aop_done,
                negativeText: Int = R.string.aop_cancel,
                isCancel: Boolean = true,
                mCancelCall: (() -> Unit)? = null,
                mDoneCall: (() -> Unit)? = null) {
            MaterialDialog.Builder(mContext)
                    .content(XQUIUtil.getString(tipMsg))
                    .title(title)
                    .cancelable(isCancel)
                    .positiveText(positiveText)
                    .negativeText(negativeText)
                    .onNegative { _, _ ->
                        mCancelCall?.invoke()
                    }
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .show()
        }

        /**
         * The title is fixed to R.string.aop_tip, and the negative button gets no listener, so it
         * only closes the dialog.
         */
        fun getTipCommDialog(
                mContext: Context,
                tipMsg: Int,
                positiveText: Int = R.string.aop_done,
                negativeText: Int = R.string.aop_cancel,
                isCancel: Boolean = true,
                mDoneCall: (() -> Unit)? = null) {
            MaterialDialog.Builder(mContext)
                    .content(XQUIUtil.getString(tipMsg))
                    .title(R.string.aop_tip)
                    .cancelable(isCancel)
                    .positiveText(positiveText)
                    .negativeText(negativeText)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .show()
        }

        /**
         * One-button confirm dialog that returns the shown dialog; cancelable is not set, so the
         * builder's default applies.
         */
        fun getTipCommDialogDone(
                mContext: Context,
                tipMsg: String,
                mDoneCall: (() -> Unit)? = null):MaterialDialog {
            return  MaterialDialog.Builder(mContext)
                    .content(tipMsg)
                    .title(R.string.aop_tip)
                    .positiveText(R.string.aop_done)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .show()
        }

        /**
         * Same one-button dialog, but cancelable is passed in and defaults to false, so back or an
         * outside tap cannot close it unless the caller passes true.
         */
        fun getTipCommDialogDone(
                mContext: Context,
                tipMsg: String,
                isCancel:Boolean = false,
                mDoneCall: (() -> Unit)? = null):MaterialDialog {
            return  MaterialDialog.Builder(mContext)
                    .content(tipMsg)
                    .title(R.string.aop_tip)
                    .cancelable(isCancel)
                    .positiveText(R.string.aop_done)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .show()
        }

        fun getTipCommDialog(
                mContext: Context,
                tipMsg: Int,
                mDoneCall: (() -> Unit)? = null) {
            // Resolves the resource id to text, then hands off to the String overload below with
            // the same callback.
            getTipCommDialog(mContext, XQUIUtil.getString(tipMsg), mDoneCall)
        }

        fun getTipCommDialog(
                mContext: Context,
                tipMsg: String,
                mDoneCall: (() -> Unit)? = null):MaterialDialog {
            return MaterialDialog.Builder(mContext)
                    .content(tipMsg)
                    .title(R.string.aop_tip)
                    .positiveText(R.string.aop_done)
                    .negativeText(R.string.aop_cancel)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .show()
        }

        /**
         * Unlike the overload above, this one also takes a callback for the cancel button.
         */
        fun getTipCommDialog(
                mContext: Context,
                tipMsg: String,
                mDoneCall: (() -> Unit)? = null,
                mCancelCall: (() -> Unit)? = null):MaterialDialog {
            return MaterialDialog.Builder(mContext)
                    .content(tipMsg)
                    .title(R.string.aop_tip)
                    .positiveText(R.string.aop_done)
                    .negativeText(R.string.aop_cancel)
                    .onPositive { _, _ ->
                        mDoneCall?.invoke()
                    }
                    .onNegative { _, _ ->
                        mCancelCall?.invoke()
                    }
                    .show()
        }
    }
}
