/*
 * The entered code is trimmed and checked for empty before postExchangeCode. The view model sets
 * exchangeCodeData only after the server accepts the code, and the observer then shows a toast and
 * finishes the page.
 */
package com.telnono.my.vip.ui

import com.telnono.my.R
import com.telnono.my.databinding.VipActivityExchangeCodeBinding
import com.telnono.my.vip.vm.VipViewModel
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

/**
 * Redeems a VIP exchange code; the page closes once the code is accepted.
 */
class ExchangeCodeActivity :
    BaseMVVMTitleBindingActivity<VipViewModel, VipActivityExchangeCodeBinding>(VipActivityExchangeCodeBinding::inflate) {

    override fun getTitleText(): Int = R.string.vip_exchange_code

    override fun initViewModelBindUi() {
        viewModel.exchangeCodeData.observe(this) {
            ToastUtils.showShortToast(R.string.success)
            // Any value emitted closes the page. A rejected code emits nothing, so the page stays
            // open for another try.
            finish()
        }
    }

    override fun initView() {
        viewBinding.btnVipConfirmExchange.onClickDelay {
            val code = viewBinding.etVipExchangeCode.text.toString().trim()
            // Input made only of whitespace counts as empty.
            if (code.isEmpty()) {
                ToastUtils.showShortToast(R.string.input_context_no_empty)
                return@onClickDelay
            }
            viewModel.postExchangeCode(code)
        }
    }

    override fun initData() {
    }
}
