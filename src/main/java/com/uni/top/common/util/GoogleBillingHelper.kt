/*
 * Wraps one shared Play Billing client for the whole app and routes its events to two callbacks
 * that can be replaced. The init block builds the client with a purchase listener, and
 * connectClient must run before anything else. Its setup result sets isConnected and is passed on
 * to mConnectCall. New purchases that are not yet acknowledged and carry an account identifier go
 * to mResultCall, while failed purchase results go to mConnectCall. checkAppOutPayStatus asks for
 * existing subscriptions and passes auto-renewing ones that have no account identifier to the same
 * mResultCall.
 */
package com.uni.top.common.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.GsonUtils
import com.common.yj.utils.LogUtil
import com.yj.util.XQUIUtil

class GoogleBillingHelper {

    companion object{
        const val TAG = "GoogleBillingHelper"
        /**
         * Lazy singleton with synchronized init, so concurrent first accesses still build only one
         * client.
         */
        val instant by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){ GoogleBillingHelper() }
    }

    var billingClient: BillingClient

    /**
     * Receives setup response codes, -1 on disconnect and purchase results that did not succeed;
     * each assignment replaces the earlier listener.
     */
    var mConnectCall:((Int) -> Unit)? = null

    var isConnected = false

    /**购买订单回调*/
    var mResultCall:((Purchase) -> Unit)? = null

    init {
        billingClient = BillingClient.newBuilder(XQUIUtil.mContext)
            .setListener { p0, p1 -> //订单结果回调
                if (p0.responseCode == BillingClient.BillingResponseCode.OK && p1!=null && p1.isNotEmpty()){
                    for (purchase in p1) {//app内部购买订单回调
                        //用于签名的一个字符串用户ID
                        val objectId = purchase.accountIdentifiers?.obfuscatedAccountId
                        // Skipped when already acknowledged, or when no account identifier was
                        // attached, since the in-app flow always sets that identifier.
                        if (purchase.isAcknowledged || objectId.isNullOrEmpty()){//只处理未确认且带用户ID的订单
                            continue
                        }
                        mResultCall?.invoke(purchase)
                    }
                }else{
                    // An OK result with a null or empty purchase list also reaches this branch, so
                    // listeners can receive OK here too.
                    mConnectCall?.invoke(p0.responseCode)
                }
                if (p1!=null){
                    LogUtil.d(TAG,"支付结果回调 ：p0=${p0.responseCode}，，p1=${GsonUtils.toJson(p1)}")
                }

            }.enablePendingPurchases()
            .build()
    }

    fun connectClient(){
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only OK marks the client connected; every other code, BILLING_UNAVAILABLE
                // included, leaves isConnected false.
                isConnected = billingResult.responseCode== BillingClient.BillingResponseCode.OK
                mConnectCall?.invoke(billingResult.responseCode)
                when(billingResult.responseCode){
                    BillingClient.BillingResponseCode.OK ->{
                        LogUtil.d(TAG,"建立支付连接成功")

                    }
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->{
                        LogUtil.e(
                            TAG,
                            "建立支付连接失败原因：\n" +
                            "1 检查手机google play商店登录的账号是否是非大陆区域，你懂得！一般google后台设置的价格支持哪个地区，就使用哪个地区的google账号\n" +
                            "2 最好删除多个google账号，一般在手机里的 设置-用户与账号 里面进行删除\n" +
                            "3 手机应用管理 - 清空play商店 和 google服务 缓存\n" +
                            "4 卸载app重新安装"
                        )
                    }
                }
            }
            override fun onBillingServiceDisconnected() {
                isConnected = false
                // A lost service connection clears isConnected, so the next
                // GooglePlayHelper.connectPlayPay reconnects instead of querying at once.
                mConnectCall?.invoke(-1)
            }
        })
    }

    //检查app外购买
    fun checkAppOutPayStatus(){
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The response code is checked per purchase inside the loop, so after a failed query the
        // list is still walked and logged but nothing is passed on.
        billingClient.queryPurchasesAsync(queryPurchasesParams){
                p0,p1->
            p1.forEach { purchase ->  //平台外购买订单回调
                val objectId = purchase.accountIdentifiers?.obfuscatedAccountId
                //自动续订且没有用户ID的订阅订单交给回调处理
                if(p0.responseCode == BillingClient.BillingResponseCode.OK
                    && purchase.isAutoRenewing
                    && objectId.isNullOrEmpty()){
                    mResultCall?.invoke(purchase)
                }
                LogUtil.d(TAG ,"app外购买 ：obfuscatedAccountId=$objectId")
            }
            LogUtil.d(TAG,"app外购买 ：p0=${p0.responseCode},,p1==${GsonUtils.toJson(p1)}")
        }
    }
}
