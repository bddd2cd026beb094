/*
 * Shows one screen for both login and registration, where the user types a phone number or email
 * and asks for a verification code. The mode comes from the "key_login_type" argument, where 3
 * means login. Anything else means registration, and the mode sets the title and whether the
 * account-password link is shown. The get-code button sends the trimmed input and mode to
 * LoginViewModel.sendVerifyCode, but only once the privacy check passes. When sendCodeData emits,
 * the screen opens the code-entry page with the same mode and input. PrivacyProtocol is created in
 * initView and released in onDestroyView.
 */
package com.uni.top.login.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.uni.top.common.listener.OnLanguageListener
import com.uni.top.common.util.LanguageHelper
import com.uni.top.login.utils.PrivacyProtocol
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentRegisterBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * 手机号/邮箱注册
 */
class RegisterFragment :
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentRegisterBinding>(LoginFragmentRegisterBinding::inflate) {

    //登录：3，其他为注册
    private val loginType by lazy {
        // A missing argument bundle or key gives 0, so the screen falls back to registration mode.
        arguments?.getInt("key_login_type", 0) ?: 0
    }
    private var privacyProtocol: PrivacyProtocol? = null

    override fun initViewModelBindUi() {
        // The emitted value is ignored; any emission moves on to the code page. Tying the observer
        // to viewLifecycleOwner stops it once the view is destroyed.
        viewModel.sendCodeData.observe(viewLifecycleOwner) { jumpInputCodePage() }
    }

    override fun initView() {
        privacyProtocol = PrivacyProtocol(viewBinding.loginUserPrivacy,viewModel)
        if (loginType == 3) {//登录
            viewBinding.tvTop.text = XQUIUtil.getString(R.string.login)
            viewBinding.accountPwdLogin.visibility = View.VISIBLE
        } else {//注册
            viewBinding.tvTop.text = XQUIUtil.getString(R.string.create_account)
            viewBinding.accountPwdLogin.visibility = View.GONE
        }
        // Only the CN branch changes the input type, to a phone keyboard, as a side effect of
        // building the hint. The other branch keeps the layout's default input type.
        viewBinding.editText.hint = LanguageHelper.getCountryListener(object : OnLanguageListener<String> {
            override fun getCN(): String {
                viewBinding.editText.inputType = InputType.TYPE_CLASS_PHONE
                return XQUIUtil.getString(R.string.please_enter_phone)
            }

            override fun getOther(): String = XQUIUtil.getString(R.string.please_enter_email)
        })
        initClick()
    }

    private fun initClick() {
        viewBinding.run {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text still enables the button, even though the text is
                    // trimmed before sending.
                    tvCodeLoginGetCode.isEnabled = !s.isNullOrEmpty()
                }
            })

            accountPwdLogin.onClickDelay {
                Navigation.findNavController(it).navigate(R.id.action_codeLoginFragment_to_passwordLoginFragment)
            }

            tvCodeLoginGetCode.onClickDelay {
                // The result must be exactly true, so a null privacyProtocol also blocks sending.
                if (privacyProtocol?.checkTickCheck(it) == true) {
                    val text = editText.text.toString().trim()
                    viewModel.sendVerifyCode(text, loginType)
                }
            }
        }
    }

    private fun jumpInputCodePage() {
        findNavController().navigate(RegisterFragmentDirections.actionRegisterToCode().apply {
            this.putCodeType = loginType
            // The field is read again at navigation time, so text edited after the request was
            // sent is what gets passed on.
            this.phone = viewBinding.editText.text.toString().trim()
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        privacyProtocol?.onDestroyProtocol()
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDarFont(true)
    }
}
