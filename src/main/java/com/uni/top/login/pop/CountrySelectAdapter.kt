/*
 * Binds each CountryBean's countryName into the shared language row layout. The divider line is
 * hidden on the last adapter position, so the list ends without a trailing separator.
 */
package com.uni.top.login.pop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.util.CountryBean
import com.xq.phone.login.R

class CountrySelectAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.login_item_recycle_language_select) {
    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setText(R.id.language_tv, item.countryName)
            .setGone(R.id.language_line, holder.absoluteAdapterPosition == (data.size - 1))

    }
}
