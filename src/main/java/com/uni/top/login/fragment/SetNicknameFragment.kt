/*
 * Lets the user set a nickname on the locally stored user and submit it through
 * LoginViewModel.setUpdateUserInfo. The field is prefilled from UserUtil2, and the confirm button
 * is enabled only while the field is non-empty. When wxLoginData emits a user, that user is saved
 * and the screen navigates on to the devices flow.
 */
package com.uni.top.login.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentSetNickNameBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.onClickDelay

/**
 * 设置昵称
 */
class SetNicknameFragment:
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentSetNickNameBinding>(LoginFragmentSetNickNameBinding::inflate) {

    override fun initViewModelBindUi() {
        viewModel.wxLoginData.observe(viewLifecycleOwner) { user ->
            UserUtil2.saveUser(user)
            findNavController().navigate(R.id.height_to_devices)
        }
    }

    override fun initView() {
        viewBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewBinding.loginButtonView.isEnabled = !s.isNullOrEmpty()
            }
        })

        viewBinding.btPrevious.onClickDelay {
            findNavController().popBackStack()
        }

        viewBinding.loginButtonView.onClickDelay {
            val user =  UserUtil2.getUser()
            // Whitespace-only input passes the enabled check but becomes an empty nickname after
            // trimming.
            user.nickname = viewBinding.etNickname.text.toString().trim()
            viewModel.setUpdateUserInfo(user)
        }

        // This runs after the watcher is registered, so a non-empty stored nickname enables the
        // button at once.
        viewBinding.etNickname.setText(UserUtil2.getUser().nickname)
    }

    override fun initData() {
    }

}
