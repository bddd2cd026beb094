/*
 * Declares an abstract activity base that ties any view binding to ActionViewModel through the
 * shared MVVM binding activity.
 */
package com.telnono.sport

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.telnono.action.vm.ActionViewModel
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity

abstract class BaseSportDeviceActivity<VB : ViewBinding>(inflater: (LayoutInflater) -> VB) :
    BaseMVVMBindingActivity<ActionViewModel, VB>(inflater)
