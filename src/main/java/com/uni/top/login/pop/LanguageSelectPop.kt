/*
 * Shows a popup anchored directly on showView and fills it from
 * LanguageHelper.getLanguageListData. Picking a row saves that language locally through
 * LanguageHelper and dismisses the popup; no text is changed here. The anchor shows the open
 * background while the popup is up, and the dismiss listener restores the closed one.
 */
package com.uni.top.login.pop

import android.content.Context
import android.view.View
import com.common.xq.widget.popupwindow.easypopup.EasyPopup
import com.uni.top.common.util.LanguageHelper
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginPopLanguageSelectTopBinding
import com.yj.util.onItemClickDelay

class LanguageSelectPop(context: Context, showView: View) : EasyPopup(context) {
    init {
        setContentView(R.layout.login_pop_language_select_top)
            .setFocusAndOutsideEnable(true)
            .setAnimationStyle(R.style.login_pop_anim)
            .setOnDismissListener {
                showView.setBackgroundResource(R.drawable.login_bg_select)
            }
            .createPopup()
        with(LoginPopLanguageSelectTopBinding.bind(contentView)) {
            val languageListData = LanguageHelper.getLanguageListData()
            val languageAdapter = LanguageSelectAdapter()
            languageAdapter.setList(languageListData)
            popRecycle.adapter = languageAdapter
            languageAdapter.onItemClickDelay { _, _, i ->
                val languageBean = languageAdapter.data[i]
                LanguageHelper.setLanguageInLocal(languageBean)
                dismiss()
            }
            showView.setBackgroundResource(R.drawable.login_bg_select_open)
            showAtAnchorView(showView, 2, 0, 0, 0)

        }
    }
}
