package com.telnono.my.vip.vm

import androidx.lifecycle.MutableLiveData
import com.common.db.dao.table.TGooglePayRecode
import com.uni.top.common.bean.PayVipOrderBean
import com.uni.top.common.bean.ReChargeRecordBean
import com.uni.top.common.bean.VipAllData
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.yj.vm.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The VIP page: expiry times, plans and their privileges, the free claim and the state of a
 * Google Play order.
 */
class VipViewModel : BaseViewModel<VipRepository>() {

    val vipTimeInfoData by lazy { MutableLiveData<VipInfoBeanEldeDex>() }
    val vipPriceListData by lazy { MutableLiveData<List<VipAllData.VipPriceBean>?>() }
    val vipPrivilegeData by lazy { MutableLiveData<List<VipAllData.VipPrivilegeDscList>?>() }
    val vipPayOrderData by lazy { MutableLiveData<PayVipOrderBean>() }
    val vipFreeData by lazy { MutableLiveData<Boolean>() }

    /** State of the order being checked (orderStatus 1 = paid). */
    val googlePayStatus by lazy { MutableLiveData<VipAllData.VipPriceBean>() }

    /** A page of my VIP purchases; null when the request failed. */
    val rechargeRecordData by lazy { MutableLiveData<MutableList<ReChargeRecordBean>?>() }

    /** Set once an exchange code was accepted. */
    val exchangeCodeData by lazy { MutableLiveData<Boolean>() }

    private var vipAllData: VipAllData? = null
    private var statusDisposable: Disposable? = null

    override fun createModel(): VipRepository = VipRepository(destroyLifecycle)

    fun getVipTimeInfo() {
        mModel.findVipInfo { call -> call.onVipInfoData { vipTimeInfoData.value = it } }
    }

    /** Plans of the super VIP or of the standard VIP; the first plan's privileges come along. */
    fun getVipPriceList(isSuper: Boolean) {
        mModel.getVipPriceList { data ->
            vipAllData = data
            val list = if (isSuper) data.svipPriceList else data.vipPriceList
            vipPriceListData.value = list
            list?.firstOrNull()?.let { setVipPrivilege(it, isSuper) }
        }
    }

    /** Privileges shown for a plan: super VIP, an upgrade plan, or the standard VIP. */
    fun setVipPrivilege(bean: VipAllData.VipPriceBean, isSuper: Boolean) {
        val data = vipAllData ?: return
        vipPrivilegeData.value = when {
            isSuper -> data.svipMemberPrivilegeList
            bean.upgradePrice > 0 -> data.upgradeVipMemberPrivilegeList
            else -> data.vipMemberPrivilegeList
        }
    }

    fun getVipFree(vipPriceId: Int, vipPriceDetailId: Int) {
        mModel.getVipFree(vipPriceId, vipPriceDetailId) { vipFreeData.value = true }
    }

    /**
     * Checks a subscription order. The first check goes at once, each repeat one second after the
     * previous answer, until setDisposable stops it.
     */
    fun getGooglePayStatus(googleOrderId: String?) {
        val delay = if (statusDisposable == null) 0L else STATUS_INTERVAL
        mModel.getGooglePayStatus(googleOrderId, delay, { statusDisposable = it }) {
            googlePayStatus.value = it
        }
    }

    /** Posts a one-time purchase; the answer tells whether it is paid. */
    fun postGooglePayOrder(order: TGooglePayRecode) {
        mModel.postGoogleOrder(order) { googlePayStatus.value = it }
    }

    fun getRechargeRecord(pageNum: Int) {
        mModel.getRechargeRecord(pageNum) { rechargeRecordData.value = it?.toMutableList() }
    }

    /** Redeems the code; the VIP state is read again afterwards. */
    fun postExchangeCode(code: String) {
        mModel.postExchangeCode(code) {
            exchangeCodeData.value = true
            getVipTimeInfo()
        }
    }

    /** Stops the order check that is waiting or running. */
    fun setDisposable() {
        statusDisposable?.dispose()
        statusDisposable = null
    }

    override fun onCleared() {
        setDisposable()
        super.onCleared()
    }

    companion object {
        private const val STATUS_INTERVAL = 1000L
    }
}
