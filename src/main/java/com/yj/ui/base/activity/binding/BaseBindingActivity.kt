/*
 * Provides the activity content from a ViewBinding: layoutRes reports 0, and childView returns the
 * root of a binding built by the supplied inflater function on first access and reused afterwards.
 */
package com.yj.ui.base.activity.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.activity.BaseActivity

open abstract class BaseBindingActivity<VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseActivity() {
    override val layoutRes: Int
        get() = 0
    val viewBinding by lazy { inflater(layoutInflater) }
    override fun childView(): View {
        return viewBinding.root
    }
}
