/*
 * Shows the membership page for either the standard or the super tier, picked by the "isSuper"
 * argument. VipViewModel LiveData drives the screen: the price list fills the adapter and selects
 * its first item through setPrice, which stores the vipPriceBean that the pay button reads, while
 * time info updates the expiry text and tier styling. The pay button either claims a free package
 * through a dialog or starts a Google Play purchase. After the purchase callback, order status is
 * requested again and again until it reports success or polling stops. A "pay_send_call" bus event
 * and onResume both re-request time info, and onDestroyView releases both helpers and the bus
 * observer.
 */
package com.telnono.my.vip.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.common.db.dao.GoogleOrderDao
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.my.R
import com.telnono.my.databinding.MyVipFragmentBinding
import com.telnono.my.dialog.VipReceiveDialog
import com.telnono.my.vip.adapter.VipDscAdapter
import com.telnono.my.vip.adapter.VipPriceAdapter
import com.telnono.my.vip.vm.VipViewModel
import com.uni.top.common.bean.PayVipOrderBean
import com.uni.top.common.bean.VipAllData
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.uni.top.common.listener.PublicWeChatPay
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.GooglePlayHelper
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay
import androidx.lifecycle.Observer

/**
 * 会员
 */
class VipFragment : BaseMVVMBindingFragment<VipViewModel, MyVipFragmentBinding>(MyVipFragmentBinding::inflate) {
    /**
     * The selected price item. It stays null until a price list arrives or an item is tapped, and
     * the pay button ignores taps while it is null.
     */
    private var vipPriceBean: VipAllData.VipPriceBean? = null

    /**
     * Lazy, so the host activity is looked up only on first use, after attach. The cast throws
     * ClassCastException if the host is not a SuperClassActivity.
     */
    private val googlePlayHelper: GooglePlayHelper by lazy {
        GooglePlayHelper(requireActivity() as SuperClassActivity)
    }
    private val mAdapter = VipPriceAdapter()
    private val mPrivilegeAdapter = VipDscAdapter()
    /**
     * Handles status polling; a non-null mDisposable on it is read below as "polling still
     * active".
     */
    private val vipOrderGetStatusHelper: VipOrderGetStatusHelper by lazy {
        VipOrderGetStatusHelper()
    }
    /**
     * A missing arguments bundle or key falls back to false, which means the standard tier.
     */
    private val isSuper: Boolean by lazy {
        arguments?.getBoolean("isSuper") ?: false
    }


    companion object {
        /**
         * The flag travels in arguments, so it survives the fragment being recreated by the
         * system.
         */
        fun getInstant(isSuper: Boolean): VipFragment {
            val fragment = VipFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSuper", isSuper)
            fragment.arguments = bundle
            return fragment
        }


    }

    /**
     * Kept as a field so the same instance can be removed in onDestroyView. The Boolean payload is
     * ignored, so any post triggers a time-info refresh.
     */
    private var payObserver: Observer<Boolean> = Observer { aBoolean ->
        viewModel.getVipTimeInfo()
    }
    override fun initViewModelBindUi() {
        // observeForever is not tied to a lifecycle, so it stays registered until the matching
        // removeObserver in onDestroyView.
        LiveEventBus.get<Boolean>("pay_send_call").observeForever(payObserver)
        viewModel.vipTimeInfoData.observe(this) {
            setVipTimeInfo(it)
            // Restyling runs again here because the tier state read from UserUtil2 may have
            // changed since initView.
            initVipInfo()

        }
        viewModel.vipPriceListData.observe(this) {
            mAdapter.setList(it)
            // A null or empty list leaves the previous selection in place. Otherwise the first
            // item becomes the default, but mAdapter.selectPosition is not changed here.
            if (!it.isNullOrEmpty())
                setPrice(it[0])

        }
        viewModel.vipPrivilegeData.observe(this) {
            mPrivilegeAdapter.setList(it)
        }
        viewModel.vipPayOrderData.observe(this) {
            setWxPay(it)
        }
        viewModel.vipFreeData.observe(this) {
            // After a successful free claim, both the price list and the time info are requested
            // again.
            initData()	// 领取成功刷新里面所有功能
        }
        //google 订单状态
        viewModel.googlePayStatus.observe(this) {
            // Example: status 1 means success is shown. Any other status while the disposable is
            // set sends another status request. Any other status with no disposable calls
            // setShowSuccess with false.
            val payOk = it.orderStatus == 1
            if (vipOrderGetStatusHelper.mDisposable != null && payOk.not())
                getGooglePayStatus()
            else
                vipOrderGetStatusHelper.setShowSuccess(mContext,payOk)
            if (payOk) {
                // Only on success is the locally stored order record matching orderNo deleted. If
                // no record is found, nothing is removed.
                val orderGooglePayData = GoogleOrderDao.getOrderData(it.orderNo ?: "")
                if (orderGooglePayData != null)
                    GoogleOrderDao.delete(orderGooglePayData)
            }

        }
    }

    override fun initView() {
        initAdapter()
        initDscAdapter()
        initVipInfo()
        // Assigning flags replaces all existing paint flags with strike-through, so the original
        // price appears crossed out.
        viewBinding.go.priceOld.paint.apply {
            this.flags = Paint.STRIKE_THRU_TEXT_FLAG
            this.isAntiAlias = true//抗锯齿
        }
        viewBinding.vipUpgradeTip.visibility = View.GONE
        initClick()
        // In super mode the pay button stays hidden.
        if (isSuper)
            viewBinding.go.goPay.visibility = View.GONE
        //自动订阅
        viewBinding.tvTip2.paint.apply {
            this.flags = Paint.UNDERLINE_TEXT_FLAG
            this.isAntiAlias = true//抗锯齿
        }
        viewBinding.tvTip2.onClickDelay {
            JumpUtils.webView(WebConstants.VIP_SUB_SHOW)
        }
    }


    private fun initClick() {
        viewBinding.go.goPay.onClickDelay {
            if (vipPriceBean == null) return@onClickDelay
            // A price of 0 means a free package. The dialog's mCall runs getVipFree with the
            // item's two ids, and the result comes back through vipFreeData.
            if (vipPriceBean!!.price == 0) {
                VipReceiveDialog().apply {
                    mCall = {
                        viewModel.getVipFree(vipPriceBean!!.vipPriceId,vipPriceBean!!.vipPriceDetailId)
                    }
                }
                    .show(childFragmentManager, "")
            } else {
                startGooglePay()
            }

        }
        viewBinding.vipUpgradeTip.onClickDelay {
            JumpUtils.webView(WebConstants.VIP_UPGRADE_PAGE)
        }
        viewBinding.ivShow.onClickDelay {
            JumpUtils.webView(WebConstants.VIP_SHOW)

        }
    }

    /**
     * 下单
     */
    private fun startGooglePay() {
        // The callback is set before connectPlayPay so it is in place when the helper invokes it.
        // Inside it, the status helper gets setDisposable as its mCall, a loading view is shown
        // and the first status request is sent.
        googlePlayHelper.mCall = {
            vipOrderGetStatusHelper.mCall = {
                viewModel.setDisposable()
            }
            vipOrderGetStatusHelper.setShowGetLoading(mContext)
            getGooglePayStatus()
        }
        // The !! depends on the null check in initClick, which is the only caller.
        googlePlayHelper.connectPlayPay(vipPriceBean!!)
    }

    /**
     * google 支付状态
     */
    private fun getGooglePayStatus() {
        // For a subscription, status is queried by googleOrderId; otherwise the whole order record
        // is posted. Either way the answer arrives through the googlePayStatus observer, which may
        // call this method again.
        if (googlePlayHelper.isSub())
            viewModel.getGooglePayStatus(googlePlayHelper.mGoogleOrderPay.googleOrderId)
        else
            viewModel.postGooglePayOrder(googlePlayHelper.mGoogleOrderPay)
    }


    private fun initAdapter() {
        viewBinding.vipRecycle.adapter = mAdapter
        // A tap updates the highlighted position, the price panel and the privilege list for the
        // current tier.
        mAdapter.setOnItemClickListener { adapter, view, p ->
            val vipPriceBean = adapter.data[p] as VipAllData.VipPriceBean
            mAdapter.selectPosition = p
            setPrice(vipPriceBean)
            viewModel.setVipPrivilege(vipPriceBean,isSuper)
        }

    }

    private fun initDscAdapter() {
        viewBinding.vipDscRecycle.apply {
            adapter = mPrivilegeAdapter
            // Adds an 87dp bottom item decoration, converted to pixels.
            addItemDecoration(
                CommonUtils.getItemDecorationBottom(
                    XQUIUtil.dip2px(
                        87F
                    )
                )
            )
        }


    }

    /**
     * 设置会员基础风格
     */
    private fun initVipInfo() {
        // Defaults are grey text, the no-VIP flag and a hidden avatar. They are replaced only when
        // the user holds the tier being shown.
        var vipName: String
        var vipIntroduce: String
        var vipNameColor = XQUIUtil.getColor(R.color.color_999999)
        var vipIntroduceColor = vipNameColor
        var vipMyColor = vipNameColor
        var flagBg = R.drawable.ic_vip_no
        viewBinding.vipAvatar.visibility = View.GONE
        // The super tier uses one gold colour throughout. The standard tier uses a dark colour,
        // with brown for the time text.
        if (isSuper) {
            vipName = XQUIUtil.getString(R.string.super_vip_membership)
            vipIntroduce = XQUIUtil.getString(R.string.vip_super_introduce)
            if (UserUtil2.getVipSuperState()) {
                vipNameColor = XQUIUtil.getColor(R.color.color_FFE2A0)
                vipIntroduceColor = XQUIUtil.getColor(R.color.color_FFE2A0)
                vipMyColor = XQUIUtil.getColor(R.color.color_FFE2A0)
                flagBg = R.drawable.ic_vip_super
                GlideUtils.loadAvatar(mContext, UserUtil2.user.photo, viewBinding.vipAvatar)
                viewBinding.vipAvatar.visibility = View.VISIBLE
            }
        } else {
            vipName = XQUIUtil.getString(R.string.membership)
            vipIntroduce = XQUIUtil.getString(R.string.vip_stand_introduce)
            if (UserUtil2.getVipStatus()) {
                vipNameColor = XQUIUtil.getColor(R.color.color_342E1D)
                vipIntroduceColor = XQUIUtil.getColor(R.color.color_342E1D)
                vipMyColor = XQUIUtil.getColor(R.color.color_92651B)
                flagBg = R.drawable.ic_vip_standard
                GlideUtils.loadAvatar(mContext, UserUtil2.user.photo, viewBinding.vipAvatar)
                viewBinding.vipAvatar.visibility = View.VISIBLE
            }
        }
        viewBinding.vipName.setTextColor(vipNameColor)
        viewBinding.vipIntroduce.setTextColor(vipIntroduceColor)
        viewBinding.vipMyTime.setTextColor(vipMyColor)
        viewBinding.vipIconFlag.setBackgroundResource(flagBg)
        viewBinding.vipName.text = vipName
        viewBinding.vipIntroduce.text = vipIntroduce
    }

    /**
     * 显示vip 到期时间
     */
    private fun setVipTimeInfo(bean: VipInfoBeanEldeDex) {
        // A user who does not hold the shown tier gets the grey "not yet pay" text and nothing
        // else.
        if (isSuper) {
            if (UserUtil2.getVipSuperState().not()) {
                viewBinding.vipMyTime.text = XQUIUtil.getString(R.string.not_yet_pay)
                viewBinding.vipMyTime.setTextColor(XQUIUtil.getColor(R.color.color_999999))
                return
            }
        } else {
            if (UserUtil2.getVipStatus().not()) {
                viewBinding.vipMyTime.text = XQUIUtil.getString(R.string.not_yet_pay)
                viewBinding.vipMyTime.setTextColor(XQUIUtil.getColor(R.color.color_999999))
                return
            }
        }
        var mainTime = 0L
        var children = 0L
        if (isSuper) {
            mainTime = bean.svipExpireTime
        } else {
            mainTime = bean.vipExpireTime
        }

        val timeFormatStr = TimeUtils.millis2String(mainTime, XQUIUtil.getString(R.string.yyyy_MM_dd))

        // bindStatus 2 also shows the sub expiry. If vipExpireTime is 0, only the sub date is
        // shown. If the sub time is 0, only the main date is shown. Otherwise both are shown, sub
        // date first. Example: vipExpireTime set and subVipExpireTime 0 gives the vip_time text
        // with the main date.
        if (bean.bindStatus == 2) {
            if (isSuper) {
                children = bean.subSvipExpireTime
            } else {
                children = bean.subVipExpireTime
            }
            if (bean.vipExpireTime == 0L) {
                viewBinding.vipMyTime.text = String.format(
                    XQUIUtil.getString(R.string.vip_time_main),
                    TimeUtils.millis2String(children, XQUIUtil.getString(R.string.yyyy_MM_dd))
                )
            } else {
                if (children == 0L)
                    viewBinding.vipMyTime.text = String.format(XQUIUtil.getString(R.string.vip_time), timeFormatStr)
                else
                    viewBinding.vipMyTime.text = String.format(
                        XQUIUtil.getString(R.string.vip_tim_main_and_child),
                        TimeUtils.millis2String(children, XQUIUtil.getString(R.string.yyyy_MM_dd)),
                        timeFormatStr
                    )
            }
            return
        }
        // Any other bindStatus shows only the main expiry date.
        viewBinding.vipMyTime.text = String.format(XQUIUtil.getString(R.string.vip_time), timeFormatStr)
    }

    private fun setPrice(vipPriceBean: VipAllData.VipPriceBean) {
        this.vipPriceBean = vipPriceBean
        viewBinding.go.apply {
            // Writes "USD" followed by the formatted original price into the struck-through view.
            SpanUtils.with(viewBinding.go.priceOld)
                .append("USD")
                .append(XQUnitUtils.getPrice(vipPriceBean.originalPrice))
                .create()
            priceNew.text = XQUnitUtils.getPrice(vipPriceBean.price)
        }
        // The upgrade tip is hidden first and shown again only when upgradePrice > 0, so switching
        // items never leaves it visible by mistake.
        viewBinding.vipUpgradeTip.visibility = View.GONE
        viewBinding.vipPacTip.text = if (vipPriceBean.upgradePrice > 0) {
            viewBinding.vipUpgradeTip.visibility = View.VISIBLE
            XQUIUtil.getString(R.string.upgrade_package)
        } else
            XQUIUtil.getString(R.string.vip_package)
        // subscriptionType 2 is checked first, so an item with price 0 and subscriptionType 2
        // still gets the subscribe label.
        val goText = if (vipPriceBean.subscriptionType == 2)
            XQUIUtil.getString(R.string.subscribe)
        else if (vipPriceBean.price == 0)
            XQUIUtil.getString(R.string.free_get)
        else
            XQUIUtil.getString(R.string.go_pay)
        viewBinding.go.tvText.text = goText
        // Free items hide both subscription tips and show ffLl and the description block; paid
        // items do the reverse.
        if (vipPriceBean.price == 0) {
            viewBinding.tvTip.visibility = View.GONE
            viewBinding.tvTip2.visibility = View.GONE
            viewBinding.ffLl.visibility = View.VISIBLE
            viewBinding.dsc.llDsc.visibility = View.VISIBLE
        } else {
            viewBinding.tvTip.visibility = View.VISIBLE
            viewBinding.tvTip2.visibility = View.VISIBLE
            viewBinding.ffLl.visibility = View.GONE
            viewBinding.dsc.llDsc.visibility = View.GONE
        }
    }


    //微信支付
    private fun setWxPay(par: PayVipOrderBean) {
        // Passes the PayVipOrderBean fields through unchanged to PublicWeChatPay.
        PublicWeChatPay().wxPay(object : PublicWeChatPay.OnPublicWatchPayListener {

            override fun getMch_id() = par.mchId

            override fun getPrepay_id() = par.prepayId

            override fun getTimestamp() = par.timestamp

            override fun getNonce_str() = par.nonceStr

            override fun getSign() = par.sign
        })
    }


    /**
     * Requests the price list for this tier plus the time info; the results arrive through the
     * observers registered in initViewModelBindUi.
     */
    override fun initData() {
        viewModel.apply {
            getVipPriceList(isSuper)
            getVipTimeInfo()
        }

    }



    override fun onResume() {
        super.onResume()
        // The expiry text is re-requested every time the fragment resumes.
        viewModel.getVipTimeInfo()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Both helpers are lazy, so calling onDestroy on one that was never used creates it first.
        vipOrderGetStatusHelper.onDestroy()
        googlePlayHelper.onDestroy()
        LiveEventBus.get<Boolean>("pay_send_call").removeObserver(payObserver)
    }
}
