/*
 * Shows a wheel popup of the values "1" to "50" over the activity's decor view. setInitPop fills
 * the wheel, preselects selectValue, and hides the check view. Selections are reported to
 * setOnClickListener while the wheel turns, not on confirmation. Only values above comGroup are
 * reported. Both buttons just dismiss the popup.
 */
package com.telnono.action.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.telnono.action.R
import com.uni.top.common.databinding.PopWheelValueSelectBinding
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 *@Description 次数选择
 */
class GroupSelectPop (context: Context,showView: View) : BaseEasyPopup(context,showView) {

    override fun layoutId(): Int = R.layout.pop_wheel_value_select

    var setOnClickListener:((String)->Unit)?=null

    fun setInitPop(showView: View, selectValue:String, comGroup:Int){
           val list=ArrayList<String>()
            for (i in 1..50) {
                list.add(i.toString())
            }
            val vb=PopWheelValueSelectBinding.bind(mContentView)
            vb.btDone.onClickDelay {
                dismiss()
            }
        vb.btCancel.onClickDelay {
           dismiss()
       }

            // Strips the R.string.group text so a label such as "5" followed by that text matches
            // the wheel item "5".
            val s2 = selectValue.replace(XQUIUtil.getString(R.string.group), "")
            vb.wheel.setItems(list,s2)
            vb.wheel.setOnItemSelectListener {
                val s= list[it]
                // Wheel items are plain numbers, so the replace leaves them unchanged and parseInt
                // succeeds.
                val value=Integer.parseInt(s.replace(XQUIUtil.getString(R.string.group), ""))
                // Example: with comGroup 3, landing on "3" reports nothing, and landing on "4"
                // reports "4".
                if (comGroup<value){
                   setOnClickListener?.invoke(list[it])
                }
            }

        vb.check.visibility=View.GONE

        (mContentView.context as? Activity)?.window?.decorView?.let {
            showAtAnchorView(it,
                vertPos = 0, offsetX = 0, offsetY = 0,offsetYIfBottom
                    = 0)
        }
    }

    override fun initPopView(view: View,showView: View?) {

    }
}
