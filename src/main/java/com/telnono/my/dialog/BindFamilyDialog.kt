/*
 * Bottom dialog that asks for a numeric entry, with an optional tip text passed in through
 * arguments. getInstant stores the tip in a Bundle. initView reads it back, limits the field with
 * inputNumber and opens the keyboard after 300 ms. onSaveCall refuses an empty entry with a toast;
 * otherwise it passes the text to block and dismisses. The timer's Disposable is kept so
 * onDestroyView can cancel it.
 */
package com.telnono.my.dialog

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.telnono.my.R
import com.telnono.my.databinding.MyDialogInputIdNameBinding
import com.uni.top.common.dialog.BaseBottomDialog
import com.uni.top.common.util.inputNumber
import com.yj.util.string
import com.yj.util.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindFamilyDialog :
    BaseBottomDialog<MyDialogInputIdNameBinding>(MyDialogInputIdNameBinding::inflate) {

    companion object {
        fun getInstant(tipMsg: String?): BindFamilyDialog {
            val instance = BindFamilyDialog()
            val bundle = Bundle()
            // A null tip is stored as an empty string, which initView treats like no tip, so
            // unBindContent keeps its layout text.
            bundle.putString("tipMsg", tipMsg ?: "")
            instance.arguments = bundle
            return instance
        }
    }

    override fun getTitle(): String {
        return string(R.string.bind_child_account)
    }


    override fun initView() {
        super.initView()
        arguments?.let {

            val tipMsg = it.getString("tipMsg")

            if (!tipMsg.isNullOrEmpty()) {
                vb.unBindContent.text = tipMsg
            }
        }
        vb.modelNameEdit.inputNumber()

        viewBinding.btCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(vb.modelNameEdit)
            dismissAll()
        }

        // The timer fires on the io scheduler and is moved to the main thread before it touches
        // the EditText.
        mDisposable = Observable.timer(300, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                KeyboardUtils.showSoftInput(vb.modelNameEdit)
            }
    }

    override fun onSaveCall() {
        if (vb.modelNameEdit.text.toString().isNullOrEmpty()) {
            ToastUtils.showShortToast(R.string.input_context_no_empty)
            return
        }

        // block has String as its receiver, so the caller reads the entered text as this.
        this@BindFamilyDialog.block?.invoke(vb.modelNameEdit.text.toString())

        dismissAll()
    }

    var block: (String.() -> Unit)? = null

    private var mDisposable: Disposable? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending keyboard call from running after the view is gone.
        mDisposable?.dispose()
    }
}
