/*
 * Pages come from getRechargeRecord through rechargeRecordData into a LoadItemDataClass helper
 * bound to the list and the refresh layout. The helper calls initData with its current page for
 * refresh and for more pages. Each row shows the plan, coupon, date, payment method, order number
 * and both prices. The first row hides its top line and the last row hides its bottom line.
 */
package com.telnono.my.vip.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.telnono.my.databinding.VipRecordActivityBinding
import com.telnono.my.vip.vm.VipViewModel
import com.uni.top.common.bean.ReChargeRecordBean
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUnitUtils

/**
 * My VIP purchases, paged: plan, date, payment and the amounts (prices are in cents).
 */
class RecordActivity :
    BaseMVVMTitleBindingActivity<VipViewModel, VipRecordActivityBinding>(VipRecordActivityBinding::inflate) {

    private val mAdapter = RecordAdapter()
    /**
     * Null until initView; before then initData falls back to page 1.
     */
    private var loadHelper: LoadItemDataClass<ReChargeRecordBean>? = null

    override fun getTitleText(): Int = R.string.vip_record

    override fun initViewModelBindUi() {
        viewModel.rechargeRecordData.observe(this) { loadHelper?.setLoadSuccessData(it) }
    }

    override fun initView() {
        viewBinding.recycleRecord.adapter = mAdapter
        loadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.recycleRecord, viewBinding.smartRefreshLayout) {
            initData()
        }
    }

    override fun initData() {
        viewModel.getRechargeRecord(loadHelper?.mCurrentPager ?: 1)
    }

    private class RecordAdapter :
        BaseQuickAdapter<ReChargeRecordBean, BaseViewHolder>(R.layout.vip_item_record_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ReChargeRecordBean) {
            // Position decides the line ends. For example, with 3 rows, row 0 hides its top line,
            // row 2 hides its bottom line, and row 1 shows both.
            val position = holder.bindingAdapterPosition
            // Payment falls back to payMethod when payTypeDesc is null. Both prices are formatted
            // by getPrice.
            holder.setText(R.id.name, item.priceName)
                .setText(R.id.coupon_title, item.couponTitle)
                .setGone(R.id.coupon_title, item.couponTitle.isNullOrEmpty())
                .setText(R.id.pay_date, item.createTime)
                .setText(R.id.pay_type, item.payTypeDesc ?: item.payMethod)
                .setText(R.id.order_status, item.orderNo)
                .setText(R.id.original_price, XQUnitUtils.getPrice(item.originalPrice))
                .setText(R.id.pay_amount, XQUnitUtils.getPrice(item.paidPrice))
            holder.getView<View>(R.id.view_top_line).visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            holder.getView<View>(R.id.view_bottom_line).visibility =
                if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
