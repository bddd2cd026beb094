/*
 * Shows a selectable list of devices and lets the user finish login. initData asks LoginViewModel
 * for all devices. The allDevicesData observer hands them to the LoadItemDataClass helper, and
 * that helper's callback calls initData again. The adapter's position follows the tapped row.
 */
package com.uni.top.login.fragment

import androidx.navigation.fragment.findNavController
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.adapter.LoginDeviceSelectAdapter
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.databinding.LoginFragmentSelectDeviceBinding
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onClickDelay

class DeviceSelectFragment :
    BaseMVVMBindingFragment<LoginViewModel, LoginFragmentSelectDeviceBinding>(
        LoginFragmentSelectDeviceBinding::inflate
    ) {
    /**
     * Created in initView, so the observer's safe call skips any data that arrives before then.
     */
    private var loadHelper: LoadItemDataClass<MyDeviceBean>? = null
    private val mAdapter: LoginDeviceSelectAdapter = LoginDeviceSelectAdapter()

    override fun initViewModelBindUi() {
        viewModel.allDevicesData.observe(viewLifecycleOwner) {
            loadHelper?.setLoadSuccessData(it, false)
            // Each new load resets the selection to the first row.
            mAdapter.position = 0
        }
    }

    override fun initView() {
        // The lambda passed here calls initData, the same load used when the screen first shows.
        loadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.selectRecycle) {
            initData()
        }
        viewBinding.selectRecycle.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.position = i
        }

        viewBinding.loginButtonView.onClickDelay {
            // Login finishes with the user returned by UserUtil2.
            LoginCommVal.setLoginSuccess(UserUtil2.getUser())
        }

        viewBinding.btPrevious.onClickDelay {
            // Returns to the previous screen in the navigation back stack.
            findNavController().popBackStack()
        }
    }

    override fun initData() {
        viewModel.getAllDevices()
    }
}
