package com.telnono.my.vip.vm

import com.common.db.dao.table.TGooglePayRecode
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.ReChargeRecordBean
import com.uni.top.common.bean.VipAllData
import com.uni.top.common.util.UserUtil2
import io.reactivex.rxjava3.disposables.Disposable

/**
 * VIP plans and Google Play orders. An order's answer carries orderNo and orderStatus
 * (1 = paid).
 */
class VipRepository(lifecycleTransformer: LifecycleTransformer<Any>?) :
    CommonRepository(lifecycleTransformer) {

    fun getVipPriceList(block: (VipAllData) -> Unit) {
        getHttpBuild(XQApi.default.getVipPriceList(UserUtil2.userId))
            .setAutoMangerErrorView(true)
            .subscriber<VipAllData> { onLoadSuccess { block(it) } }
    }

    /** Posts a Google Play purchase so the server checks it and grants the VIP. */
    fun postGoogleOrder(order: TGooglePayRecode, block: (VipAllData.VipPriceBean) -> Unit) {
        getHttpBuild(XQApi.default.postGooglePayOrder(order))
            .showProgress(false)
            .subscriber<VipAllData.VipPriceBean> { onLoadSuccess { block(it) } }
    }

    /**
     * Asks the state of a subscription order, delay ms after the call; the request can be
     * dropped through the Disposable handed to onStart.
     */
    fun getGooglePayStatus(
        googleOrderId: String?,
        delay: Long,
        onStart: (Disposable) -> Unit,
        block: (VipAllData.VipPriceBean) -> Unit
    ) {
        getHttpBuild(XQApi.default.getGooglePayStatus(UserUtil2.userId, googleOrderId))
            .showProgress(false)
            .delayTime(delay)
            .subscriber<VipAllData.VipPriceBean> {
                onDisposable(onStart)
                onLoadSuccess { block(it) }
            }
    }

    /** A page of my VIP purchases, newest first; null on failure. */
    fun getRechargeRecord(pageNum: Int, block: (List<ReChargeRecordBean>?) -> Unit) {
        getHttpBuild(XQApi.default.getRechargeRecord(UserUtil2.userId, pageNum, 20))
            .showProgress(false)
            .subscriber<Page2<ReChargeRecordBean>> {
                onLoadSuccess { block(it.records ?: emptyList()) }
                onRecode { block(null) }
            }
    }

    /** Redeems a VIP exchange code; block runs once the server accepted it. */
    fun postExchangeCode(code: String, block: () -> Unit) {
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil2.userId
        map["exchangeCode"] = code
        getHttpBuild(XQApi.default.postExchangeCode(map))
            .subscriber<Any> { onLoadSuccess { block() } }
    }
}
