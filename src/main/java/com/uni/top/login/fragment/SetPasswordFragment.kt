/*
 * Collects a new password, MD5-hashes the trimmed text and sends it through LoginViewModel. The
 * navigation argument putCodeType picks the request: 1 resets the password, 4 and 5 register by
 * phone or email, and 6 registers with the stored WeChat union id. Results come back on two
 * LiveData: pwdSetStateData for the reset and codeLoginData for the register paths. The submit
 * button stays disabled until the trimmed input is 6 to 31 characters long.
 */
package com.uni.top.login.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.EncryptUtils
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentPutPswBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

class SetPasswordFragment : BaseMVVMBindingFragment<LoginViewModel, LoginFragmentPutPswBinding>(LoginFragmentPutPswBinding::inflate) {
    private val args: SetPasswordFragmentArgs by navArgs()
    override fun initViewModelBindUi() {
        viewModel.apply {
            // Only a true result does anything. After a success with any type other than 1, the
            // toast shows but the page stays where it is.
            pwdSetStateData.observe(viewLifecycleOwner) {
                if (it) {
                    ToastUtils.showShortToast(R.string.set_pwd_success)
                    if (args.putCodeType==1) {//重置密码
                        findNavController().navigate(R.id.action_putPasswordFragment_to_passwordLoginFragment)
                    }
                }

            }
            codeLoginData.observe(viewLifecycleOwner) {
                // The user is saved before any navigation, so the next screen already sees the
                // logged-in account.
                UserUtil2.saveUser(it)
                if (args.putCodeType == 4 || args.putCodeType ==5){//手机，邮箱注册成功
                    findNavController().navigate(R.id.setPwd_to_green_select)
                }else{
                    // Every other type, such as 6, finishes login here instead of going to the
                    // selection screen.
                    LoginCommVal.setLoginSuccess(it)

                }

            }

        }
    }

    /** Everything this page needs comes with its navigation arguments. */
    override fun initData() {
    }

    override fun initView() {
        // Only type 1 gets the enter_new_password title. Types 4 and 5, and any other value, show
        // set_pwd.
        viewBinding.tvTop.text=if (args.putCodeType==4 ||args.putCodeType ==5){
            //手机或者邮箱注册的2个地方相同文字
            getText(R.string.set_pwd)
        }else{
             if (args.putCodeType == 1) getText(R.string.enter_new_password) else getText(R.string.set_pwd)
        }
        initClick()
    }

    private fun initClick() {
        viewBinding.apply {
            tvPswLogin.onClickDelay {
                val psw = editText.text.toString().trim()
                // Values other than 1, 4, 5 and 6 make the click do nothing. Spaces at either end
                // are trimmed away and never reach the hash.
                when (args.putCodeType) {
                    1 -> {//调用重置密码接口
                        val par = LoginInfoPar(args.phone, args.code, EncryptUtils.encryptMD5ToString(psw))
                        viewModel.setResetPwd(par)
                    }

                    4 -> {
                        val par = LoginInfoPar()
                        par.mobile = args.phone
                        par.code = args.code
                        par.username = args.userNameAccount
                        val md5Psw = EncryptUtils.encryptMD5ToString(psw)
                        // With bindUserNameState 2 the hash goes into originalPassword, otherwise
                        // into password. Exactly one of the two fields is filled.
                        if (args.bindUserNameState == 2) {
                            par.originalPassword = md5Psw
                        } else {
                            par.password = md5Psw
                        }
                        viewModel.setPhoneRegister(par)
                    }

                    5 -> {
                        val par = LoginInfoPar()
                        par.email = args.phone
                        par.code = args.code
                        par.username = args.userNameAccount
                        // This hashes the field's trimmed text, which is the same value as psw in
                        // the other branches.
                        val md5Psw = EncryptUtils.encryptMD5ToString(editText.text?.trim().toString())
                        if (args.bindUserNameState == 2) {
                            par.originalPassword = md5Psw
                        } else {
                            par.password = md5Psw
                        }
                        viewModel.setEmailRegister(par)
                    }
                    6->{//微信绑定手机
                        // Unlike types 4 and 5, no phone, email or code is sent here. The account
                        // is tied to the union id kept in MmKvUtils.
                        val par = LoginInfoPar()
                        val md5Psw = EncryptUtils.encryptMD5ToString(psw)
                        if (args.bindUserNameState == 2) {
                            par.originalPassword = md5Psw
                        } else {
                            par.password = md5Psw
                        }
                        par.username = args.userNameAccount
                        par.unionId=MmKvUtils.getWxUnionId()
                        viewModel.weChatRegister(par)
                    }

                }

            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewBinding.apply {
                        // Emptiness is checked on the raw text, but length is checked on the
                        // trimmed text. For example, "  abc12  " trims to 5 characters and stays
                        // disabled, 6 to 31 characters enable the button, and 32 disable it again.
                        tvPswLogin.isEnabled = !(s == null || s.isEmpty() ||
                                s.trim().length < 6 || s.trim().length > 31)
                    }
                }
            })
        }

    }

}
