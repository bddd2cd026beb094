/*
 * Binds each exam entry from the list passed in to a row showing its body part and its maxWeight
 * formatted by StrengthUnitUtils.formKgToLb2.
 */
package com.telnono.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.MyDataBean.MyExam
import com.uni.top.common.util.StrengthUnitUtils

class PowerDataAdapter(data: MutableList<MyExam>) : BaseQuickAdapter<MyExam, BaseViewHolder>(R.layout.my_item_recycle_power,data) {

    override fun convert(holder: BaseViewHolder, item: MyExam) {
        holder.setText(R.id.body_tv, item.bodyPart)
            .setText(R.id.kg_tv, StrengthUnitUtils.formKgToLb2(item.maxWeight))
    }
}
