/*
 * A bottom dialog for choosing the heart-rate threshold, either the system default or a custom
 * positive number typed by the user. getInstance puts the initial text and claType into the
 * arguments, and initView reads them back; a non-zero claType opens the dialog straight in custom
 * mode. The two option rows call amCalculation or customize, which flip the paired checkboxes and
 * show or hide the input. On save, getHeartSubmitMap turns the checked option and the input into a
 * flag and a threshold. onSaveCall validates them, writes both onto the user from UserUtil2 and
 * hands that user to the listener before closing.
 */
package com.telnono.my.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.telnono.my.R
import com.telnono.my.databinding.EditDialogHeartRateSelect2Binding
import com.uni.top.common.dialog.BaseBottomDialog
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

//修改心率弹窗
class DialogHeartRateSelect2 :
    BaseBottomDialog<EditDialogHeartRateSelect2Binding>(EditDialogHeartRateSelect2Binding::inflate) {

    /**
     * Set through setOnIInputHeartListener; when it is null, saving still updates the user object
     * and closes the dialog, but no caller is notified.
     */
    private var mOnIInputHeartListener: IInputHeartListener? = null

    override fun initView() {
        super.initView()
        //claType 0 ：初始化页面 其他
        //selectText 数据
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a missing claType is treated like the
            // initial page and the option state is left untouched here.
            val claType = arguments?.getInt("claType")
            val selectText = arguments?.getString("selectText", "")
            if (claType != 0) {
                vb.inputName.setText(selectText)
                // Shown here because the text is set before initListener attaches the watcher that
                // normally toggles the clear button.
                vb.inputClear.visibility = View.VISIBLE
                customize()
            }
        }
        initListener()
        initClick()
    }

    override fun getTitle(): String {
        return getString(R.string.threshold_heart_rate)
    }

    //输入监听
    private fun initListener() {
        vb.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable) {
                if (edit.isNotEmpty()) {
                    vb.inputClear.visibility = View.VISIBLE
                    //去掉开头的0
                    val isZero = edit.toString().substring(0, 1)
                    if (isZero == "0") {
                        edit.delete(0, 1)
                    }

                } else {
                    vb.inputClear.visibility = View.GONE
                }
            }
        })


    }

    //弹框保存状态，关闭弹窗
    override fun onSaveCall() {
        // A null map means the input was rejected and a toast was already shown, so the dialog
        // stays open.
        val map = getHeartSubmitMap() ?: return
        // A non-null map always holds both keys, so neither !! can fail here.
        val customized = map["heartBeatCustomized"]!!//1 customized=自定义 ，customized=0  系统默认
        val threshold = map["heartBeatThreshold"]!! //需要提交的数据 值
        if (customized != 0) {//记录状态
            // Only custom values go through the range check; the default option submits 0 and
            // skips it.
            if (!UserUtil2.checkUserHeartBearThreshold(threshold)) {
                ToastUtils.showShortToast(R.string.toast_edit_tip)
                return
            }
        }
        // The new values are set on the user returned by UserUtil2.getUser and passed to the
        // listener; nothing in this dialog stores them further.
        val user = UserUtil2.getUser()
        user.heartBeatCustomized = customized
        user.heartBeatThreshold = threshold
        mOnIInputHeartListener?.onCall(user)
        dismissAll()
    }

    private fun initClick() {
        vb.calClickSelect.onClickDelay {
            amCalculation()
        }
        vb.calClickSelect2.onClickDelay {
            customize()
        }
        vb.inputClear.onClickDelay {
            // Clearing the text fires the watcher, which then hides the clear button.
            vb.inputName.setText("")
        }
    }

    //系统默认点击状态
    private fun amCalculation() {
        // Any typed text is kept but ignored, because getHeartSubmitMap checks calCheck before
        // reading the input.
        vb.calCheck.isChecked = true
        vb.calCheck2.isChecked = false
        vb.inputName.visibility = View.GONE
        vb.inputViewLine.visibility = View.GONE
        KeyboardUtils.hideSoftInput(vb.inputName)
        vb.inputClear.visibility = View.GONE
    }

    //自定义点击状态
    private fun customize() {
        //设置展示内容
        if (arguments != null) {
            val selectText =
                arguments?.getString("selectText", "") ?: ""
            // Each time custom mode is chosen, the field is reset to the original argument text,
            // discarding earlier edits.
            vb.inputName.setText(arguments?.getString("selectText", ""))
            //将焦点光标放在最后面哦
            if (selectText.length > 1) {
                vb.inputName.setSelection(selectText.length)
            }
        }
        vb.calCheck.isChecked = false
        vb.calCheck2.isChecked = true
        vb.inputName.visibility = View.VISIBLE
        vb.inputViewLine.visibility = View.VISIBLE
        vb.inputName.isFocusable = true
        vb.inputName.isFocusableInTouchMode = true
        vb.inputName.requestFocus()//获取焦点 光标出现
        // The keyboard is requested 100 ms later through postDelayed, after the focus request,
        // rather than in the same pass.
        vb.inputName.postDelayed(
            {
                KeyboardUtils.showSoftInput(vb.inputName)
            },
            100
        )
        //弹出键盘内容
    }

    companion object {
        fun getInstance(selectText: String?, claType: Int): DialogHeartRateSelect2 {
            val args = Bundle()
            // claType 0 marks the initial page; any other value opens custom mode with selectText
            // prefilled.
            args.putString("selectText", selectText)
            args.putInt("claType", claType)
            val fragment = DialogHeartRateSelect2()
            fragment.arguments = args
            return fragment
        }
    }

    /*获取要提交的数据  (heartBeatCustomized: 是否自定义 ，heartBeatThreshold: 提交的数据)
         返回 null ：表示获取的数据不合法
    */
    private fun getHeartSubmitMap(): Map<String, Int>? {
        val map = HashMap<String, Int>()
        // With the default option checked, both values are 0 whatever the input holds.
        if (vb.calCheck.isChecked) { //系统默认
            map["heartBeatCustomized"] = 0
            map["heartBeatThreshold"] = 0
            return map
        } else {
            val sourceStr = vb.inputName.text.toString()
            val str = sourceStr
            var result = ""
            // Trims characters with code 0x20 or below from both ends: i skips leading blanks
            // until flag is set, then len walks back over trailing ones. For " 120 ", i stops at 1
            // and len drops from 4 to 3, giving "120". An all-blank string leaves result empty.
            var i = 0
            var len = str.length - 1
            var flag = false
            while (i <= len) {
                val c = str[if (flag) len else i]
                val b = c.code <= 0x20
                if (!flag) {
                    if (b) {
                        i++
                    } else {
                        flag = true
                    }
                } else {
                    if (b) {
                        len--
                    } else {
                        result = sourceStr.subSequence(i, len + 1).toString()
                        break
                    }
                }
            }
            // Only a non-empty text that parses to a value above zero is accepted, with
            // heartBeatCustomized set to 1; anything else shows the input hint toast and returns
            // null.
            return if (!TextUtils.isEmpty(result) && result.toInt() > 0) {
                val i = result.toInt()
                map["heartBeatCustomized"] = 1
                map["heartBeatThreshold"] = i
                map
            } else {
                ToastUtils.showShortToast(R.string.edit_input_tips)
                null
            }
        }
    }

    fun setOnIInputHeartListener(listener: IInputHeartListener?) {
        mOnIInputHeartListener = listener
    }

    /**
     * Receives the user after both heart-rate fields have been set on it.
     */
    interface IInputHeartListener {
        /**
         * @param user 已更新心率设置的用户
         */
        fun onCall(user: User)
    }
}
