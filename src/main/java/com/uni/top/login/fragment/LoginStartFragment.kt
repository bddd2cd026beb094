/*
 * Runs the first login screen. Its buttons lead to code login, password login or registration, log
 * in with the stored user, or open the country and language pickers. The country and language
 * labels are read from LanguageHelper when the view is built. Country data flows one way: the
 * country button asks the view model, and each value countryData emits opens a picker anchored to
 * the country label.
 */
package com.uni.top.login.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.uni.top.common.listener.OnLanguageListener
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.pop.CountrySelectPop
import com.uni.top.login.pop.LanguageSelectPop
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentStartBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.onClickDelay

/**
 * 登录首页：登录、注册、免登录体验、国家与语言选择
 */
class LoginStartFragment :
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentStartBinding>(LoginFragmentStartBinding::inflate) {

    override fun initViewModelBindUi() {
        // Observed with the view's lifecycle, so emissions stop when the view is destroyed and a
        // rebuilt view subscribes again; each emission opens a new pop-up.
        viewModel.countryData.observe(viewLifecycleOwner) {
            CountrySelectPop(mContext, viewBinding.countryName, it)
        }
    }

    override fun initView() {
        viewBinding.apply {
            countryName.text = LanguageHelper.getCountry().countryName
            selectLanguageValue.text = LanguageHelper.getLanguageLocal().name
            // 中国区：验证码登录（可转密码登录）；其他区：邮箱密码登录
            loginBt.onClickDelay {
                if (LanguageHelper.isCNCountry()) {
                    findNavController().navigate(
                        R.id.action_loginStartFragment_to_codeLoginFragment,
                        bundleOf("key_login_type" to LoginCommVal.CODE_LOGIN_PHONE)
                    )
                } else {
                    findNavController().navigate(R.id.action_loginStartFragment_to_passwordLoginFragment)
                }
            }
            registerBt.onClickDelay {
                // The listener picks the register type by country: phone registration in the CN
                // region, email otherwise. Both go to the code-login destination and are told
                // apart only by key_login_type.
                val type = LanguageHelper.getCountryListener(object : OnLanguageListener<Int> {
                    override fun getCN(): Int = LoginCommVal.CODE_REGISTER_PHONE
                    override fun getOther(): Int = LoginCommVal.CODE_REGISTER_EMAIL
                })
                findNavController().navigate(
                    R.id.action_loginStartFragment_to_codeLoginFragment,
                    bundleOf("key_login_type" to type)
                )
            }
            freeBt.onClickDelay {
                // Marks the stored user as logged in; this button itself navigates nowhere.
                LoginCommVal.setLoginSuccess(UserUtil2.getUser())
            }
            selectCountryBt.onClickDelay {
                viewModel.getCountryData_2()
            }
            selectLanguageBt.onClickDelay {
                LanguageSelectPop(mContext, it)
            }
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart rather than initView so the status bar style is applied again each time
        // this screen starts, for example when it is shown again after a screen opened over it is
        // closed.
        setStatusBarDarFont(false)
    }
}
