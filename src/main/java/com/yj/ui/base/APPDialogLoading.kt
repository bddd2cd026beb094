/*
 * A loading dialog fragment whose layout depends on whether the device is a pad or a phone.
 * Touching outside the dialog does not close it. showDialog stores the cancelable flag before
 * showing, and cancelable() returns it. The shared backFloat gives the dialogBackground() value
 * for every instance.
 */
package com.yj.ui.base

import androidx.fragment.app.FragmentManager
import com.common.aop.ClickDelayKeepState
import com.yj.ui.R
import com.yj.ui.base.dialog.SupClassDialogFragment
import com.yj.util.XQUIUtil

@ClickDelayKeepState
class APPDialogLoading : SupClassDialogFragment() {

    override fun getLayoutId(): Int {
        return if (XQUIUtil.checkIsPadDevice()) R.layout.dialog_loading_pad else R.layout.dialog_loading_phone
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun dialogBackground(): Float {
        return backFloat
    }

    override fun theme(): Int = R.style.XQDialogStyle

    /** 显示Loading 默认可取消*/
    fun showDialog(fragmentManager: FragmentManager?) {
        showDialog(fragmentManager,true)
    }

    /** 显示Loading*/
    fun showDialog(fragmentManager: FragmentManager?,cancelable:Boolean) {
        // Stored before show, so cancelable() returns the caller's choice once the dialog is
        // shown.
        mCancelable = cancelable
        // With a null fragmentManager nothing is shown.
        fragmentManager?.let {
            show(it,"APPDialogLoading")
        }
    }

    fun dismissLoading() {
        dismissAll()
    }

    private var mCancelable  = true ;
    override fun cancelable(): Boolean = mCancelable

    override fun isFullScreen(): Boolean = false

    companion object{
        /**
         * This lives in the companion object, so changing it affects the dialogBackground() of
         * every loading dialog.
         */
        var backFloat = 0f
    }

}
