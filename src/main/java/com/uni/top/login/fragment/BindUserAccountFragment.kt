/*
 * Collects a user name to bind and asks the view model to check it. Next sends the trimmed name
 * and the stored register type. The answer arrives through checkBindStateData: state 3 shows a
 * toast, and any other state opens password setup with this screen's phone, code and code type,
 * plus the state and the name.
 */
package com.uni.top.login.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.uni.top.common.util.MmKvUtils
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentBindPhoneBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class BindUserAccountFragment : BaseMVVMBindingFragment<LoginViewModel, LoginFragmentBindPhoneBinding>(LoginFragmentBindPhoneBinding::inflate) {

    private val args: BindUserAccountFragmentArgs by navArgs()

    override fun initViewModelBindUi() {
        // Observed with viewLifecycleOwner, so delivery stops once the view is destroyed.
        viewModel.checkBindStateData.observe(viewLifecycleOwner) {
            // State 3: the user name is already bound
            if (it == 3) {
                ToastUtils.showLongToast(R.string.user_name_bind)
            } else {
                val action = BindUserAccountFragmentDirections.bindUserNameToSetPwd(args.phone)
                action.code = args.code
                action.putCodeType = args.putCodeType
                action.bindUserNameState = it
                // The name is read again from the field when the result arrives, not taken from
                // the request that produced it.
                action.userNameAccount = viewBinding.editText.text.toString().trim()
                findNavController().navigate(action)
            }
        }
    }

    override fun initView() {
        val binding = viewBinding
        binding.tvTop.text = XQUIUtil.getString(R.string.bind_user_name)
        binding.editText.hint = XQUIUtil.getString(R.string.please_enter_user_name)
        binding.tvPutPhoneGetCode.text = XQUIUtil.getString(R.string.next)

        binding.tvPutPhoneGetCode.onClickDelay {
            viewModel.chekUserNameState(binding.editText.text.toString().trim(), MmKvUtils.getRegisterType())
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables Next only for non-empty text. This check uses the untrimmed text, so
                // spaces alone enable the button while an empty name is sent.
                binding.tvPutPhoneGetCode.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun initData() {

    }
}
