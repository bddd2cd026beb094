package com.xq.phone.main.splash

import com.alibaba.android.arouter.launcher.ARouter
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.databinding.SplashActivitySplashBinding
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity
import com.yj.util.ScreenAdapterSize

/**
 * The launcher: shows the launch ad the server gives (SplashAdvView, about 3 s with a skip badge),
 * then opens the main screen, or the login screen when no user is logged in.
 */
class SplashActivity :
    BaseMVVMBindingActivity<SplashViewModel, SplashActivitySplashBinding>(SplashActivitySplashBinding::inflate) {

    override fun initView() {
        // The start's screen size, which a plan day's drag is kept within (BaseStartActivity's job).
        ScreenAdapterSize.init()
    }

    override fun initViewModelBindUi() {
        viewModel.mutableLiveData.observe(this) {
            val openScreen = it.openScreen
            if (openScreen?.picUrl.isNullOrEmpty()) {
                jumpMainActivity()
            } else {
                SplashAdvView(this, openScreen!!.picUrl, if (openScreen.showTime > 0) openScreen.showTime else 3)
            }
        }
    }

    override fun initData() {
        viewModel.findMallEntrance()
    }

    /**
     * Main screen for a logged-in user; otherwise checkLogin opens the login screen.
     */
    fun jumpMainActivity() {
        if (isFinishing) return
        if (UserUtil2.checkLogin(this)) {
            JumpUtils.mainActivity()
        }
        finish()
    }

    /**
     * Main screen, which then opens the page the launch ad links to (jumpUrl, else redirectUrl).
     */
    fun jumpMainAndH5() {
        if (isFinishing) return
        val openScreen = viewModel.mutableLiveData.value?.openScreen
        val h5Url = openScreen?.jumpUrl?.takeIf { it.isNotEmpty() } ?: openScreen?.redirectUrl
        ARouter.getInstance().build("/mainXQPhone/main/activity")
            .withString("h5Url", h5Url)
            .navigation()
        finish()
    }
}
