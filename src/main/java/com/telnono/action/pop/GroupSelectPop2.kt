/*
 * Bottom-sheet dialog for choosing a count from "1" to "50". getInstant puts selectValue and
 * comGroup into the arguments, and initView reads them back. The wheel updates selectPos only for
 * values above comGroup. The save button reports list[selectPos] and dismisses. Without getInstant
 * the arguments are missing, so initView falls back to "" and 0.
 */
package com.telnono.action.pop

import android.os.Bundle
import com.telnono.action.R
import com.uni.top.common.databinding.DialogBottomBinding
import com.uni.top.common.databinding.PopWheelValueSelect2Binding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.string

/**
 *@Description 组数选择对话框
 */
class GroupSelectPop2 : BaseBottomDialog<PopWheelValueSelect2Binding>(PopWheelValueSelect2Binding::inflate){

    var setOnClickListener:((String)->Unit)?=null
    override fun initView() {
        super.initView()
       val selectValue= arguments?.getString("selectValue") ?: ""
       // When arguments exist but lack the key, getInt also yields 0.
       val comGroup= arguments?.getInt("comGroup") ?: 0
            val list=ArrayList<String>()
            for (i in 1..50) {
                list.add(i.toString())
            }
            (viewBinding as DialogBottomBinding).btSave.onClickDelay{
                setOnClickListener?.invoke(list[selectPos])
                dismiss()
            }
        val s2 = selectValue.replace(XQUIUtil.getString(R.string.group), "")
        vb.wheel.setItems(list,s2)
        // This initial position ignores comGroup. If s2 is not in the list, indexOf gives -1, the
        // setter turns it into 0, and save reports "1".
        selectPos = list.indexOf(s2)
            vb.wheel.setOnItemSelectListener {
                val s= list[it]
                val value=Integer.parseInt(s.replace(XQUIUtil.getString(R.string.group), ""))
                // Example: with comGroup 3, landing on "2" keeps the previous selectPos, so save
                // returns the earlier value.
                if (comGroup<value){
                    selectPos=it
                }
            }
    }

    override fun getTitle(): String = string(R.string.edit_please_select)

    /**
     * Only -1 is clamped to 0. Every other value is stored as given.
     */
    var selectPos=0
    set(value) {
        field = value
        if (value==-1){
            field = 0
        }
    }

    companion object{
        fun getInstant(selectValue:String, comGroup:Int): GroupSelectPop2{
            val pop= GroupSelectPop2()
            val bundle= Bundle()
            bundle.putString("selectValue",selectValue)
            bundle.putInt("comGroup",comGroup)
            pop.arguments=bundle
            return pop
        }
    }

}
