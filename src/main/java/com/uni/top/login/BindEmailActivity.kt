/*
 * A screen where the user binds an email with a verification code. When the view model reports
 * that a code was sent, the send button runs a 60-second countdown. When the code check succeeds,
 * BindEmailActivity2 opens with the result. count is the shared state: a value of 60 means no
 * countdown is running, and the send tap only asks for a code then. mDisposable holds the running
 * timer and is disposed when a new countdown starts and in onDestroy.
 */
package com.uni.top.login

import android.content.Intent
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginFragmentBindPhone2Binding
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindEmailActivity : BaseMVVMTitleBindingActivity<LoginViewModel, LoginFragmentBindPhone2Binding>(LoginFragmentBindPhone2Binding::inflate) {

    private var mDisposable: Disposable? = null
    /**
     * Ranges from 60 down to 1 during a countdown and returns to 60 when the countdown ends.
     */
    private var count: Int = 60

    override fun initViewModelBindUi() {
        // The value emitted does not matter; any emission starts the countdown.
        viewModel.sendCodeData.observe(this) {
            setSendText()
        }

        viewModel.checkCodeData.observe(this) {
            val intent = Intent(mContext, BindEmailActivity2::class.java)
            // The check result is passed to the next screen under the key "test".
            intent.putExtra("test", it)
            startActivity(intent)
        }
    }

    // Counts down once per second on the send button, then restores its label
    private fun setSendText() {
        // Disposing the old timer stops two timers from both lowering count.
        mDisposable?.dispose()
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After the first tick the button shows 59. On the 60th tick count reaches 0, the
                // label goes back to the send text, and count returns to 60 so another code can be
                // requested.
                count--
                viewBinding.tvCode.text = count.toString()
                if (count <= 0) {
                    mDisposable?.dispose()
                    viewBinding.tvCode.text = XQUIUtil.getString(R.string.send)
                    count = 60
                }
            }
    }

    override fun initView() {
        viewBinding.tvPutPhoneGetCode.isEnabled = true
        viewBinding.tvCode.onClickDelay {
            val phone = viewBinding.editText.text.toString().trim()
            // Requiring count to be 60 blocks new requests while a countdown is running.
            if (phone.isNotEmpty() && count == 60) {
                viewModel.sendEmailBindCode(phone)
            }
        }

        viewBinding.tvPutPhoneGetCode.onClickDelay {
            val phone = viewBinding.editText.text.toString().trim()
            val code = viewBinding.editText2.text.toString().trim()
            // Nothing is sent unless both the address and the code are filled in.
            if (code.isEmpty() || phone.isEmpty()) {
                return@onClickDelay
            }
            // The typed address goes in as the sixth argument and the code as the second, with the
            // type string "mobile".
            viewModel.checkCaptcha(LoginInfoPar(null, code, null,null,0,  phone,null, "mobile",0, null,null))
        }
    }

    override fun initData() {}

    override fun getTitleText(): Int {
        return R.string.bind_email
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the timer from updating viewBinding after the screen has gone.
        mDisposable?.dispose()
    }
}
