/*
 * Password login screen. It fills the account and password from MmKvUtils and enables the login
 * button only while the account is non-blank and the trimmed password is 6 to 31 characters. On
 * click, once the privacy check passes, it saves both values and calls LoginViewModel, whose
 * pwdLoginData result goes to LoginCommVal.setLoginSuccess. PrivacyProtocol is created in initView
 * and released in onDestroyView.
 */
package com.uni.top.login.fragment

import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.uni.top.common.listener.OnLanguageListener
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.utils.PrivacyProtocol
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentByPswBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class PwdLoginFragment :
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentByPswBinding>(LoginFragmentByPswBinding::inflate) {

    private var privacyProtocol : PrivacyProtocol? = null

    override fun initView() {
        privacyProtocol = PrivacyProtocol(viewBinding.loginUserPrivacy, viewModel)
        viewBinding.editText.hint = LanguageHelper.getCountryListener(object :OnLanguageListener<String> {
            override fun getCN(): String {
                return XQUIUtil.getString(R.string.please_enter_email)
            }

            override fun getOther(): String {
                // Hiding the code-login link happens inside the hint callback, only on the non-CN
                // branch. Both branches return the same hint string.
                viewBinding.tvCodeLogin.visibility =View.INVISIBLE
                return XQUIUtil.getString(R.string.please_enter_email)
            }
        })
        initClick()
    }

    private fun initClick() {
        viewBinding.apply {
            // Each listener re-reads the other field, so editing either one re-evaluates the
            // button. For example, with account "a" and password "12345" the button is disabled,
            // and typing "6" makes the password six characters, which enables it.
            editText.addTextChangedListener(afterTextChanged ={
                if (it == null) return@addTextChangedListener
                val isAccountIs = it.trim().isNotEmpty()
                val pwd = includePassword.text.toString().trim()
                val isPwdIs = pwd.isNotEmpty() && pwd.length >= 6 && pwd.length <= 31
                tvPswLogin.isEnabled = isAccountIs && isPwdIs
            })
            includePassword.addTextChangedListener(afterTextChanged ={
                if (it == null) return@addTextChangedListener
                val isPwd = it.isNotEmpty() && it.trim().length >= 6 && it.trim().length <= 31
                val isAccountIs = editText.text.toString().trim().isNotEmpty()
                tvPswLogin.isEnabled = isPwd && isAccountIs
            })
            tvPswLogin.onClickDelay {
                // The `!= true` test also stops the login when privacyProtocol is null.
                if (privacyProtocol?.checkTickCheck(it) != true) return@onClickDelay
                val account = editText.text.toString().trim()
                val password = includePassword.text.toString().trim()
                // Credentials are stored before the request is sent, so they are kept whether or
                // not the login succeeds.
                MmKvUtils.userAccount = account
                MmKvUtils.userPwd = password
                viewModel.loginByPhone2Password(account,password)
            }
            tvCodeLogin.onClickDelay {
                Navigation.findNavController(it).popBackStack()
            }
            tvForgetPassword.onClickDelay {
                findNavController().navigate(PwdLoginFragmentDirections.actionPasswordLoginFragmentToPutPhoneFragment(1))
            }

            // Restoring the values after the listeners are attached fires them, so the button
            // state matches the restored text.
            editText.setText(MmKvUtils.userAccount)
            includePassword.setText(MmKvUtils.userPwd)
        }
    }

    override fun initData() {}

    override fun initViewModelBindUi() {
        viewModel.pwdLoginData.observe(viewLifecycleOwner){
            LoginCommVal.setLoginSuccess(it)
        }
    }


    override fun onStart() {
        super.onStart()
        setStatusBarDarFont(false)
    }

    override fun onDestroyView() {
        // The protocol is released before super and the reference is cleared, so it does not
        // outlive this view.
        privacyProtocol?.onDestroyProtocol()
        privacyProtocol = null
        super.onDestroyView()
    }
}
