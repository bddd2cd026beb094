/*
 * Collects a password for an email binding whose email and code arrive in the intent parcel, and
 * sends them with the password's MD5 hash and the stored user id through the view model. When the
 * view model's bind status emits, the email is written onto the saved user and the activity hands
 * off to the profile edit route. The observer reads loginInfoPar, so it relies on initView having
 * filled it from the intent first.
 */
package com.uni.top.login

import com.blankj.utilcode.util.EncryptUtils
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentBindPhone3Binding
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.onClickDelay

class BindEmailActivity2 : BaseMVVMTitleBindingActivity<LoginViewModel, LoginFragmentBindPhone3Binding>(
    LoginFragmentBindPhone3Binding::inflate
) {
    lateinit var loginInfoPar: LoginInfoPar
    override fun initViewModelBindUi() {
        viewModel.emailBindStatus.observe(this) {
            // The emitted value is not inspected, so any emission saves the email, jumps and
            // finishes.
            UserUtil2.saveUser(UserUtil2.getUser().apply { email = loginInfoPar.email })
            JumpUtils.jumpARouter("/my/editUserInfo/fragment")
            finish()
        }
    }

    override fun getTitleText(): Int {
        return R.string.set_pwd
    }

    override fun initData() {
    }

    override fun initView() {
        // The parcel under the "test" key is required; the not-null assertion throws if it is
        // missing.
        loginInfoPar = intent.getParcelableExtra("test")!!
        viewBinding.tvPutPhoneGetCode.isEnabled = true
        viewBinding.tvPutPhoneGetCode.onClickDelay {
            val pwd = viewBinding.editText.text.toString().trim()
            // Input that is empty or only whitespace sends nothing, since it is trimmed before the
            // check.
            if (pwd.isEmpty()) {
                return@onClickDelay
            }
            viewModel.setBindEmail(
                LoginInfoPar(
                    email = loginInfoPar.email,
                    code = loginInfoPar.code,
                    password = EncryptUtils.encryptMD5ToString(pwd),
                    userId = UserUtil2.getUserId()
                )
            )
        }
    }
}
