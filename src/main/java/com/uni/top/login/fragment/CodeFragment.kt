/*
 * Drives the code-entry screen: it shows which account the code was sent to, runs a resend
 * countdown through the shared CountDownInterval, and sends the code to LoginViewModel once input
 * is complete. The ViewModel's results then pick the next step: registration, password entry, or
 * finishing login through LoginCommVal. The countdown callback is attached in initView and again
 * after each resend, and it is detached when the view is destroyed.
 */
package com.uni.top.login.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.common.xq.widget.edittext.verify.VerifyCodeEditText
import com.uni.top.common.util.MmKvUtils
import com.uni.top.login.utils.CountDownInterval
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentPutCodeBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * 输入验证码
 */
class CodeFragment : BaseMVVMBindingFragment<LoginViewModel, LoginFragmentPutCodeBinding>(
    LoginFragmentPutCodeBinding::inflate
) {
    /**
     * Carries phone and putCodeType, which pick the ViewModel calls made here and the branches
     * taken in the observers below.
     */
    private val args: CodeFragmentArgs by navArgs()

    override fun initViewModelBindUi() {
        // 支持注册
        viewModel.bindPhoneData.observe(viewLifecycleOwner) {
            // A firstRegister of 1 goes on to the next registration screen instead of finishing
            // login.
            if (it.firstRegister == 1) {
                //首次注册
                findNavController().navigate(R.id.action_putCodeFragment_to_userInputGreenFragment)
            } else {
                LoginCommVal.setLoginSuccess(it)
            }
        }
        //验证码登录成功
        viewModel.codeLoginData.observe(viewLifecycleOwner) {
            // Only putCodeType 3 finishes login here; for any other type this result is ignored.
            if (args.putCodeType == 3) {
                LoginCommVal.setLoginSuccess(it)
            }
        }
        viewModel.checkCodeData.observe(viewLifecycleOwner) {
            //验证码验证成功
            findNavController().navigate(
                CodeFragmentDirections.actionPutCodeFragmentToPutPasswordFragment(
                    args.phone
                ).apply {
                    // The entered code is passed on to the password screen together with the phone
                    // and type.
                    this.phone = args.phone
                    this.putCodeType = args.putCodeType
                    this.code = viewBinding.etVerifyCode.inputValue
                })
        }
        viewModel.sendCodeData.observe(viewLifecycleOwner) {
            // A new code was sent, so the countdown callback is attached again to keep the label
            // updated.
            setCountDown()
        }
    }

    override fun initView() {
        // Starts disabled; setCountDownView enables it only once the remaining seconds reach zero.
        viewBinding.tvCountDown.isEnabled = false
        viewBinding.tvCodeSendTo.text = String.format(
            XQUIUtil.getString(R.string.login_code_send_to),
            MmKvUtils.getLoginInputAccount()
        )
        initClick()
        // Hooks the label to the shared CountDownInterval, so the label changes only when the
        // countdown calls back.
        setCountDown()
        initListener()
        KeyboardUtils.hideSoftInput(activity)
    }

    private fun initClick() {
        viewBinding.tvCountDown.onClickDelay {
            // The resend is guarded by the shared countdown itself, not only by whether the view
            // is enabled.
            if (CountDownInterval.countDown <= 0) {
                viewModel.sendVerifyCode(args.phone, args.putCodeType)
            }
        }
    }

    private fun setCountDown() {
        CountDownInterval.callCountDown = {
            setCountDownView(it.toInt())
        }
    }

    private fun initListener() {
        // 点击输入框时，若剪贴板中是4位数字则自动填入
        viewBinding.etVerifyCode.editText.setOnTouchListener { _, _ ->
            val content = ClipboardUtils.getText().toString().trim()
            // For example, clipboard text "1234" is filled in and the clipboard is cleared, while
            // "12345" or empty text is left alone.
            if (content.matches(Regex("^[+-]?[0-9]*$")) && content.isNotEmpty() && content.length == 4) {
                viewBinding.etVerifyCode.editText.setText(content)
                ClipboardUtils.clear()
            }
            // Returning false leaves the touch unconsumed, so the edit text still handles it
            // normally.
            false
        }
        viewBinding.etVerifyCode.setOnInputListener(object :
            VerifyCodeEditText.OnInputListener {
            // On completion the code is read from inputValue, not from the callback's argument.
            override fun onComplete(content: String) {
                viewModel.setVerCode(
                    args.putCodeType,
                    args.phone,
                    viewBinding.etVerifyCode.inputValue
                )
            }

            override fun onChange(content: String) {
            }

            override fun onClear() {
            }
        })
    }

    override fun initData() {
    }

    private fun setCountDownView(second: Int) {
        // For example, 42 seconds shows the formatted countdown with the view disabled, while 0
        // shows the resend text and enables it.
        viewBinding.tvCountDown.isEnabled = second <= 0
        viewBinding.tvCountDown.text =
            if (second <= 0) mContext.getString(R.string.login_new_send) else
                String.format(mContext.getString(R.string.login_count_down), second)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared callback so the countdown no longer calls into this fragment's views
        // after they are gone.
        CountDownInterval.callCountDown = null
    }
}
