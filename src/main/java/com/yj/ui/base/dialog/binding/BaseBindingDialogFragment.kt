/*
 * Gives a dialog fragment a view binding, built lazily by the constructor's inflater function, as
 * its content instead of a layout id.
 */
package com.yj.ui.base.dialog.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.yj.ui.base.dialog.BaseDialogFragmentKotlin

abstract class BaseBindingDialogFragment<VB : ViewBinding>(inflater: (LayoutInflater) -> VB) :
    BaseDialogFragmentKotlin() {

    override fun getLayoutId(): Int {
        return 0
    }
    open val viewBinding: VB by lazy { inflater(layoutInflater) }
    /**
     * The same lazy root is returned on every call, so it is first detached from any earlier
     * parent; a view can have only one parent.
     */
    override fun getChildView(): View {
        (viewBinding.root.parent as? ViewGroup)?.removeView(viewBinding.root)
        return viewBinding.root
    }
}
