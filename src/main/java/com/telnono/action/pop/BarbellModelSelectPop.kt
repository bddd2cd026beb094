/*
 * Shows a popup with two barbell-mode options and highlights the chosen one. Tapping an option
 * recolors both options and stores a mode code of 1 or 2 in the shared StrengthSportData instance.
 * It then passes the option's text and an icon resource to setOnClickListener and dismisses the
 * popup. setInitView shows the popup at the given anchor and highlights the option named by
 * selectName. Both it and the click handlers use vb, so initPopView must have bound vb first.
 */
package com.telnono.action.pop

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.common.ble2.data.min.StrengthSportData
import com.telnono.action.R
import com.telnono.action.databinding.ActionPopBarbellSelectBinding
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
*@Description 杠铃选择
 */
class BarbellModelSelectPop(context: Context) : BaseEasyPopup(context) {

    /**
     * Reading this before initPopView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var vb: ActionPopBarbellSelectBinding

    override fun layoutId(): Int = R.layout.action_pop_barbell_select

    /**
     * Receives the selected option's displayed text and a drawable id: ic_s1 for tvBarbell, ic_s2
     * for tvBarbellNo.
     */
    var setOnClickListener:((String, Int)->Unit)?=null

    override fun initPopView(view: View,showView: View?) {
        vb=ActionPopBarbellSelectBinding.bind(view)

        vb.tvBarbell.onClickDelay {
            // The highlight and reBarBellModel are updated before the listener runs, so the
            // listener already sees the new mode.
            setSelectText(XQUIUtil.getString(R.string.barbell_model))
            setOnClickListener?.invoke(vb.tvBarbell.text.toString(), R.drawable.ic_s1)
            dismiss()
        }

        vb.tvBarbellNo.onClickDelay {
            setSelectText(XQUIUtil.getString(R.string.barbell_model_no))
            setOnClickListener?.invoke(vb.tvBarbellNo.text.toString(),  R.drawable.ic_s2)
            dismiss()
        }
    }

    /**
     * If showView is null, the popup is not shown, but the highlight and reBarBellModel are still
     * set.
     */
    fun setInitView(selectName:String,showView: View?){
        showView?.let {
            showAtAnchorView(it,vertPos = 2, offsetX = 0, offsetY = 0,offsetYIfBottom
                    =-XQUIUtil.dip2px(20))
        }
        setSelectText(selectName)
    }

    private fun setSelectText(str:String){
        // The match is on tvBarbell's exact displayed text. Any other string, including an empty
        // one, selects tvBarbellNo and sets mode 2.
        if (vb.tvBarbell.text.toString()==str){
            vb.tvBarbell.setBackgroundResource(R.color.brand_primary)
            vb.tvBarbell.setTextColor(XQUIUtil.getColor(R.color.text_on_brand))
            vb.tvBarbell.compoundDrawableTintList =
                ColorStateList.valueOf(XQUIUtil.getColor(R.color.text_on_brand))

            vb.tvBarbellNo .setBackgroundResource(R.color.white_theme)
            vb.tvBarbellNo .setTextColor(XQUIUtil.getColor(R.color.color_333333))
            vb.tvBarbellNo.compoundDrawableTintList =
                ColorStateList.valueOf(XQUIUtil.getColor(R.color.color_333333))
            // Mode 1 means the tvBarbell option is selected. The else branch writes 2.
            StrengthSportData.instant.reBarBellModel=1
        }else{
            vb.tvBarbellNo .setBackgroundResource(R.color.brand_primary)
            vb.tvBarbellNo .setTextColor(XQUIUtil.getColor(R.color.text_on_brand))
            vb.tvBarbellNo.compoundDrawableTintList =
                ColorStateList.valueOf(XQUIUtil.getColor(R.color.text_on_brand))

            vb.tvBarbell.setBackgroundResource(R.color.white_theme)
            vb.tvBarbell.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            vb.tvBarbell.compoundDrawableTintList =
                ColorStateList.valueOf(XQUIUtil.getColor(R.color.color_333333))
            StrengthSportData.instant.reBarBellModel=2
        }
    }

}
