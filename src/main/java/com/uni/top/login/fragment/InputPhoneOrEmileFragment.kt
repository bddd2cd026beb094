/*
 * Drives a password-recovery screen where the user types a phone number or an email and asks for a
 * verification code. Typing enables the send button, and clicking it passes the trimmed text and
 * the navigation argument putCodeType to LoginViewModel.sendVerifyCode. When sendCodeData emits,
 * the CN country branch moves to the code-entry screen, while other countries only show a toast.
 * An emission of emailForgetPwdData shows a toast and returns to the previous screen.
 */
package com.uni.top.login.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.uni.top.common.listener.OnLanguageListener
import com.uni.top.common.util.LanguageHelper
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentBindPhoneBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class InputPhoneOrEmileFragment :
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentBindPhoneBinding>(LoginFragmentBindPhoneBinding::inflate) {

    private val args: InputPhoneOrEmileFragmentArgs by navArgs()

    override fun initViewModelBindUi() {
        // Any value emitted here counts as success: the payload is ignored, so the toast and
        // navigateUp always run together.
        viewModel.emailForgetPwdData.observe(viewLifecycleOwner){
            ToastUtils.showShortToast(R.string.send_email_pwd)
            findNavController().navigateUp()
        }

        viewModel.sendCodeData.observe(viewLifecycleOwner) {
            // Only the CN branch needs a second screen, since other countries get the code by
            // email and stay here.
            if (LanguageHelper.isCNCountry()){
                jumpCodePage()
            } else {
                ToastUtils.showShortToast(R.string.email_send_success) // 邮箱发送验证码结果
            }
        }
    }

    override fun initView() {
        // Starts disabled because the field begins empty, and only the text watcher below turns it
        // on.
        viewBinding.tvPutPhoneGetCode.isEnabled = false
        setTitleView()
        setButtonAndHint()
        initClick()
    }

    override fun initData() {
    }

    private fun setTitleView() {
        viewBinding.tvTop.text = getText(R.string.login_find_psw)
    }

    private fun setButtonAndHint() {
        with(viewBinding){
            // The callbacks do more than return the hint: the CN one switches the keyboard to
            // phone input, and the other one relabels the button as send.
            editText.hint = LanguageHelper.getCountryListener(object : OnLanguageListener<String>{
                override fun getCN(): String {
                    editText.inputType = InputType.TYPE_CLASS_PHONE
                    return XQUIUtil.getString(R.string.please_enter_phone)
                }

                override fun getOther(): String {
                    tvPutPhoneGetCode.text = XQUIUtil.getString(R.string.send)
                    return XQUIUtil.getString(R.string.please_enter_email)
                }
            })
        }
    }

    private fun initClick() {
        viewBinding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvPutPhoneGetCode.isEnabled = !s.isNullOrEmpty() // 如果editText输入的内容长度为0，按钮是不能点击的
            }

        })

        viewBinding.tvPutPhoneGetCode.onClickDelay { // 发送验证码，现在每个国家发送手机号或邮箱都是传入当前输入的内容
            val phoneOrEmailNum = viewBinding.editText.text.toString().trim()
            viewModel.sendVerifyCode(phoneOrEmailNum, args.putCodeType)
        }
    }

    /**
     * Reads the field again when the result arrives, so the phone passed on is whatever the field
     * holds at that moment, trimmed like the value that was sent.
     */
    private fun jumpCodePage() {
        val action = InputPhoneOrEmileFragmentDirections.actionPutPhoneFragmentToPutCodeFragment()
        action.putCodeType = args.putCodeType
        action.phone = viewBinding.editText.text.toString().trim()
        findNavController().navigate(action)
    }
}
