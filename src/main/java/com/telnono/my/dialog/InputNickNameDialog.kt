/*
 * A bottom dialog for entering a nickname, prefilled from the "nick" argument passed to
 * getInstant. The save button trims the text, ignores an empty result, and otherwise hands it to
 * block before closing. A delayed timer raises the soft keyboard once the view is built, and its
 * subscription is disposed when the view is destroyed.
 */
package com.telnono.my.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.telnono.my.R
import com.telnono.my.databinding.MyDialogInputIdNameBinding
import com.uni.top.common.databinding.DialogBottomBinding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.onClickDelay
import com.yj.util.string
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/***
* 输入 nick包括NAME
*/
class InputNickNameDialog :
    BaseBottomDialog<MyDialogInputIdNameBinding>(MyDialogInputIdNameBinding::inflate) {

    var block: (String.() -> Unit)? = null

    override fun initView() {
        super.initView()
        // This layout also holds the unbind text used by UnbindFamilyDialog; INVISIBLE hides it
        // but keeps its space.
        vb.unBindContent.visibility = View.INVISIBLE
        val nick = arguments?.getString("nick")
        vb.modelNameEdit.hint=""
        vb.modelNameEdit.setText(if (nick.isNullOrEmpty()) "" else nick)
        vb.modelNameEdit.maxLines=15
        (viewBinding as DialogBottomBinding).btSave.onClickDelay {
            KeyboardUtils.hideSoftInput(it)
            val nickNameContent = vb.modelNameEdit.text.toString().trim()
            if (nickNameContent.isEmpty()) return@onClickDelay
            block?.invoke(nickNameContent)
            dismissAll()
        }
        // The keyboard opens 300 ms after initView, timed on the io scheduler and delivered on the
        // main thread; the handle is kept so onDestroyView can cancel it if the view goes first.
        val disposable = Observable.timer(300, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                KeyboardUtils.showSoftInput()
            }

        mDisposable = disposable
    }

    override fun getTitle(): String {
        return R.string.set_nickname2.string()
    }

    private var mDisposable: Disposable? = null
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
    }

    companion object {
        fun getInstant(nick: String?): InputNickNameDialog {
            val fragment = InputNickNameDialog()
            val args = Bundle()
            args.putString("nick", nick)
            fragment.arguments = args
            return fragment
        }
    }
}
