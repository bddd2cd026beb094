/*
 * Base dialog fragment that inflates the subclass layout, binds its views with ButterKnife, and
 * releases the binding and view when the view is destroyed.
 */
package com.yj.ui.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

/**
 * Dialog的基类
 */
abstract class BaseDialogFragment : SupClassDialogFragment() {

    /**
     * 当dialog消失时需要做的操作
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    private var unBind: Unbinder? = null
    /**
     * Dialog的布局
     */
    protected var dialogView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化页面的layout
        dialogView = inflater.inflate(getLayoutId(), null)
        unBind = ButterKnife.bind(this, dialogView!!)
        return dialogView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dismiss listener is called here during view teardown, after the superclass has
        // finished its own teardown.
        dismissListener?.onDismiss(dialog)
        //防内存泄露
        unBind?.unbind()
        // Set to null after unbinding, so a later teardown cannot unbind the same binding twice.
        unBind = null
        dialogView = null
    }

}
