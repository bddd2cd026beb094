/*
 * Shows a popup list of countries anchored to the parent of the given TextView. Picking a row
 * stores that country through LanguageHelper, writes its name into the TextView and dismisses the
 * popup. While the popup is open, the anchor uses the open background, and the dismiss listener
 * puts the closed background back.
 */
package com.uni.top.login.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.common.xq.widget.popupwindow.easypopup.EasyPopup
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.LanguageHelper
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginPopLanguageSelectTopBinding
import com.yj.util.onItemClickDelay

class CountrySelectPop(context: Context, showView: TextView, listData: List<CountryBean>) : EasyPopup(context) {
    init {
        // The parent is cast to View, so a parent that is not a View throws ClassCastException
        // here.
        val anchorView = showView.parent as View
        setContentView(R.layout.login_pop_language_select_top)
            .setFocusAndOutsideEnable(true)
            .setAnimationStyle(R.style.login_pop_anim)
            .setOnDismissListener {
                anchorView.setBackgroundResource(R.drawable.login_bg_select)
            }
            .createPopup()
        with(LoginPopLanguageSelectTopBinding.bind(contentView)) {
            val countryAdapter = CountrySelectAdapter()
            countryAdapter.setList(listData)
            popRecycle.adapter = countryAdapter
            countryAdapter.onItemClickDelay { _, _, i ->
                val countryBean = listData[i]
               LanguageHelper.setCountry(countryBean)
                showView.text = countryBean.countryName
                dismiss()
            }
            // The open background is set just before showing. Any dismissal, whether by picking a
            // row or touching outside, restores it through the listener above.
            anchorView.setBackgroundResource(R.drawable.login_bg_select_open)
            showAtAnchorView(anchorView, 2, 0, 0, 0)

        }
    }
}
