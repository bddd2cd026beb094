/*
 * Hosts the login navigation graph over a muted, looping background video. On start it clears the
 * stored login, asks ActivityManger to batch-finish by this class name, and keeps the back arrow's
 * visibility and icon in step with the current destination. A new intent returns the graph to the
 * start fragment. When the ARouter field isExit is true, an exit-login point is posted. The video
 * player and CountDownInterval are torn down in onDestroy.
 */
package com.uni.top.login

import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.common.yj.utils.ActivityManger
import com.gyf.immersionbar.ImmersionBar
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.util.MainPointPostHelper
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.utils.CountDownInterval
import com.uni.top.login.utils.LoginCommVal
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginActivityBinding
import com.yj.ui.base.activity.binding.BaseBindingActivity
import com.yj.util.onClickDelay

class LoginActivity :
    BaseBindingActivity<LoginActivityBinding>(LoginActivityBinding::inflate) {

    @JvmField
    @Autowired
    var isExit = false

    private var loginPlayVideo: LoginPlayVideo? = null

    override fun initView() {
        UserUtil2.loginOutClear()
        ActivityManger.getInstance().batchFinishAct("LoginActivity")
        ImmersionBar.setTitleBar(this, viewBinding.loginTopFl)
        // The back arrow is hidden on the start, birthday, device select, height/weight and
        // nickname destinations and shown on all others; the height/weight destination gets the
        // left-back icon and every other destination the white one.
        Navigation.findNavController(this, R.id.my_nav_host_fragment)
            .addOnDestinationChangedListener { _, destination, arguments ->
                viewBinding.loginBack.visibility =
                    if (destination.id == R.id.loginStartFragment ||
                        destination.id == R.id.greenBirthdayFragment ||
                        destination.id == R.id.deviceSelectFragment ||
                        destination.id == R.id.heightWeightFragment2 ||
                            destination.id == R.id.setNicknameFragment) View.INVISIBLE
                    else View.VISIBLE
                if (destination.id == R.id.heightWeightFragment2) {
                    viewBinding.loginBack.setImageResource(R.drawable.ic_back_left)
                } else {
                    viewBinding.loginBack.setImageResource(R.drawable.ic_white_left)
                }
            }
        viewBinding.loginBack.onClickDelay {
            Navigation.findNavController(
                this,
                R.id.my_nav_host_fragment
            ).navigateUp()
        }
        // Marks login success with whatever user UserUtil2 holds at that moment, which follows the
        // loginOutClear call above.
        viewBinding.loginJump.onClickDelay {
            LoginCommVal.setLoginSuccess(UserUtil2.getUser())
        }
        loginPlayVideo = LoginPlayVideo().apply {
            play(viewBinding.loginVideoPlay2)
        }
        if (isExit) {
            MainPointPostHelper.setExitLoginCreatePoint()
        }
        // Requests the device list with both arguments null, and the result is not used here.
        CommonRepository(null).getAllDevices(null, null)
    }

    override fun initData() {
    }

    /**
     * Steps up one level and then pushes the start fragment, so a repeated launch lands on
     * loginStartFragment rather than on the screen that was showing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Navigation.findNavController(this, R.id.my_nav_host_fragment).run {
            navigateUp()
            navigate(R.id.loginStartFragment)
        }
    }

    override fun onBackPressed() {
        // If no destination is current, the safe call gives null and back falls through to the
        // default handling.
        val currentDestination =
            Navigation.findNavController(this, R.id.my_nav_host_fragment).currentDestination
        if (currentDestination?.id == R.id.greenBirthdayFragment) {
            // Back is ignored on the birthday screen
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Releases the video player and clears CountDownInterval after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginPlayVideo?.onDestroy()
        CountDownInterval.onCleared()
    }
}
