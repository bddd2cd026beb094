package com.yj.ui.base.dialog

import androidx.lifecycle.ViewModelProvider

/**
 * Dialog的基类
 */
abstract class BaseDialogFragmentKotlin : SupClassDialogFragment() {


    /**
     * viewModel 初始化工厂
     */
    protected open fun newInstanceFactory(): ViewModelProvider.NewInstanceFactory? = null


}
