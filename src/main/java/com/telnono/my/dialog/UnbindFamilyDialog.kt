/*
 * A confirmation bottom dialog for unbinding a family account, reusing the nickname layout only
 * for its content text. initView picks the title and body by bind status, and confirming runs
 * block and then closes.
 */
package com.telnono.my.dialog

import com.telnono.my.R
import com.telnono.my.databinding.MyDialogInputIdNameBinding
import com.uni.top.common.databinding.DialogBottomBinding
import com.uni.top.common.dialog.BaseBottomDialog
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil

/**
* 解绑家人账号弹窗
*
* bindtSatus 为1时显示一组文案，其他状态显示另一组文案
*
*/
class UnbindFamilyDialog :
    BaseBottomDialog<MyDialogInputIdNameBinding>(MyDialogInputIdNameBinding::inflate) {

    var block: (() -> Unit)? = null

    override fun initView() {
        // Status 1 and every other value each get their own title and body strings, and the title
        // is written straight to tvTitle.
        if (UserUtil2.getBindtSatus() == 1) {
            (viewBinding as DialogBottomBinding).tvTitle.text = XQUIUtil.getString(R.string.faily_del_text_e)
            vb.unBindContent.text = XQUIUtil.getString(R.string.faily_del_text_z_content)
        } else {
            (viewBinding as DialogBottomBinding).tvTitle.text = XQUIUtil.getString(R.string.faily_del_text_z)
            vb.unBindContent.text = XQUIUtil.getString(R.string.faily_del_text_e_context)
        }
    }

    override fun onSaveCall() {
        // block is invoked before dismissAll; when it is null, confirming only closes the dialog.
        block?.invoke()
        dismissAll()
    }

    override fun getTitle(): String {
        return XQUIUtil.getString(R.string.faily_del_text_e)
    }
}
