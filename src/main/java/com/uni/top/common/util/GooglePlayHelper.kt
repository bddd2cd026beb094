/*
 * Runs one Google Play purchase for a VIP price entry on behalf of an activity. connectPlayPay
 * stores the price, shows loading and installs callbacks on the shared GoogleBillingHelper. It
 * then either queries the product at once or connects first under a 30-second timeout. Product
 * details are matched against storePriceId, as a subscription base plan or as a one-time product
 * ID, and launchBillingFlow starts payment with the user ID attached. The returned purchase fills
 * mGoogleOrderPay, one-time purchases are stored locally, and mCall fires after a short delay.
 * Every failure goes through showErrorDialog, which cancels whichever timer mDisposable holds.
 */
package com.uni.top.common.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.GsonUtils
import com.common.db.dao.GoogleOrderDao
import com.common.db.dao.table.TGooglePayRecode
import com.common.yj.utils.CommonDialogUtils
import com.common.yj.utils.LogUtil
import com.google.common.collect.ImmutableList
import com.uni.top.common.R
import com.uni.top.common.bean.VipAllData
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQUIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Google支付
 */
class GooglePlayHelper(private val context: SuperClassActivity) {

    companion object{
        const val TAG = GoogleBillingHelper.TAG
        private const val SUB_ID = "autopay"    //订阅商品ID
    }

    /**
     * Set by connectPlayPay; isSub and every later step read it, so calling them first throws.
     */
    lateinit var mVipPriceBean: VipAllData.VipPriceBean
    //只保留第一次设置的回调
    var mCall: (() -> Unit)? = null
        set(value) {
            // Once non-null, later assignments are ignored, so a second connectPlayPay on the same
            // helper still runs the first callback.
            field = field ?: value
        }

    private var mDisposable: Disposable? = null     //计时器disposable

    var mGoogleOrderPay = TGooglePayRecode()

    /**
     * A subscriptionType of 2 selects the subscription path; any other value is treated as a
     * one-time product.
     */
    fun isSub() = 2 == mVipPriceBean.subscriptionType

    fun connectPlayPay(vipPriceBean: VipAllData.VipPriceBean){
        mVipPriceBean = vipPriceBean
        context.pageViewModelHelper.mPageLoadingHelper.showLoading(context,false)

        val googleBillingHelper = GoogleBillingHelper.instant
        // Installed before connecting so the setup result reaches this helper; it replaces
        // callbacks that any other GooglePlayHelper set on the singleton.
        setConnectAndPayListener()

        if (googleBillingHelper.isConnected){ //连接成功
            setShowProductDetails()
        }else{
            //监听连接
            setTimeOutCheck()
            googleBillingHelper.connectClient()
        }
    }

    private fun setConnectAndPayListener(){
        val googleBillingHelper = GoogleBillingHelper.instant

        // Any code cancels the timeout; OK continues to the product query and anything else shows
        // the error dialog.
        googleBillingHelper.mConnectCall = {
            mDisposable?.dispose()
            if(it == BillingClient.BillingResponseCode.OK){
                setShowProductDetails()
            }else{
                showErrorDialog(it)
            }
        }
        googleBillingHelper.mResultCall = { onPurchasesUpdated(it) }
    }

    /**连接计时器30秒*/
    private fun setTimeOutCheck(){
        // If no setup result arrives within 30 s, the error dialog shows code -1001 on the main
        // thread.
        mDisposable = Observable.timer(30000L,TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Consumer<Long>{
                override fun accept(it: Long) {
                    showErrorDialog(-1001)
                    onDestroy() //终止计时
                }
            })
    }

    /**设置商品展示*/
    private fun setShowProductDetails() {
        //设置要查询的内容ID
        val storePriceId = if (isSub()) SUB_ID else (mVipPriceBean.storePriceId ?: "")
        // Subscriptions are queried by the fixed SUB_ID and later matched by base plan, while
        // one-time products are queried by storePriceId directly, with an empty ID if it is null.
        val queryProp = QueryProductDetailsParams.newBuilder()
            .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(storePriceId)
                .setProductType(if(isSub()) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()))
            .build()

        //查询商品信息
        GoogleBillingHelper.instant.billingClient.queryProductDetailsAsync(queryProp) { billingResult, productDetailsList ->
            if (productDetailsList.isEmpty() && billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                LogUtil.e(TAG,"如果到了这一步发现查询成功 并且商品列表 == 0无法支付，\n" +
                        "解决方法:\n" +
                        "1 检查google后台创建到订阅价格ID是否存在，不要弄错了.\n" +
                        "2 检查手机google play商店登录的账号是否是非大陆区域，你懂得！一般google后台设置的价格支持哪个地区，就使用哪个地区的google账号\n" +
                        "3 最好删除多个google账号，一般在手机里的 设置-用户与账号 里面进行删除\n" +
                        "4 进入手机设置-应用管理-找到play商店和google服务-删除所有缓存数据-再打开。 google service缓存也可以删除试试\n" +
                        "5 卸载当前app，重新安装，打开app进入支付页面，这个时候把vpn关闭，先下单一笔，code应该会返回SERVICE_UNAVAILABLE=2，然后再打开vpn重新支付，应该是可行的\n" +
                        "6 如果还行==0，并且code=0，那就要看看提交的类型 inapp 还是subs对应的产品id是否正确")
                // An OK query that returns no products counts as failure, so the dialog shows code
                // 0.
                showErrorDialog(billingResult.responseCode)
            }else if(productDetailsList.isNotEmpty() && billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                for (productDetails in productDetailsList){
                    if (isSub()){
                        getSubscriptionOfferDetails(productDetails)
                    }else{
                        getOnTimeDetails(productDetails)
                    }
                    LogUtil.d(TAG,"productDetails==${GsonUtils.toJson(productDetails)},,id==${productDetails.productId}")
                }
            }else{
                // Any code other than OK ends here, whether or not products came back.
                showErrorDialog(billingResult.responseCode)
            }
        }
    }

    //一次性商品
    private fun getOnTimeDetails(productDetails : ProductDetails){
        // One-time products need no offer token, so an empty one is passed; a product whose ID
        // differs from storePriceId never starts a purchase.
        if (productDetails.productId == mVipPriceBean.storePriceId){
            startGoPay(productDetails, "")
        }
    }

    //订阅商品
    private fun getSubscriptionOfferDetails(productDetails : ProductDetails){
        productDetails.subscriptionOfferDetails?.forEach {
            LogUtil.d(TAG,"storePriceId==${it.basePlanId}，，，mVipPriceBean.storePriceId==${mVipPriceBean.storePriceId}")
            // The first offer whose basePlanId equals storePriceId launches the flow and stops the
            // loop; with no match no purchase starts.
            if (mVipPriceBean.storePriceId == it.basePlanId){
                val offerToken = it.offerToken
                startGoPay(productDetails, offerToken)
                return
            }
        }
    }

    private fun startGoPay(productDetails : ProductDetails, token: String){
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(token)
                .build()
        )

        //购买流程参数
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(UserUtil2.getUserId().toString())   //签名
            .build()

        // The user ID set above as account identifier is what GoogleBillingHelper later requires
        // before passing the purchase to onPurchasesUpdated.
        GoogleBillingHelper.instant.billingClient.launchBillingFlow(context,billingFlowParams)
    }

    //订单回调 并保存到本地
    private fun onPurchasesUpdated(purchase: Purchase){

        //保存到本地
        mGoogleOrderPay.googleOrderId = purchase.orderId
        mGoogleOrderPay.googlePlayPriceId = mVipPriceBean.storePriceId
        mGoogleOrderPay.packageName = purchase.packageName
        mGoogleOrderPay.purchaseToken = purchase.purchaseToken
        mGoogleOrderPay.userId = UserUtil2.getUserId()
        mGoogleOrderPay.vipPriceDetailId = mVipPriceBean.vipPriceDetailId
        mGoogleOrderPay.vipPriceId = mVipPriceBean.vipPriceId
        val orderId = purchase.orderId

        // mGoogleOrderPay is filled for both kinds, but only one-time purchases are written to
        // GoogleOrderDao.
        if (!isSub()){
            GoogleOrderDao.insert(mGoogleOrderPay)
        }

        getGooglePayOrderStatus(orderId)
        LogUtil.d(TAG,"purchase==${GsonUtils.toJson(purchase)}")
    }

    private fun getGooglePayOrderStatus(orderId: String?) {
        // A purchase without an order ID stops here with code -1002 instead of firing mCall.
        if (orderId == null) {
            showErrorDialog(-1002)
            return
        }
        // After 800 ms on the main thread, loading is dismissed and mCall runs; this replaces
        // mDisposable, so a later dispose cancels this delay, not the connection timer.
        mDisposable = Observable.timer(800, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(it: Long) {
                    context.pageViewModelHelper.mPageLoadingHelper.dismissLoading()
                    mCall?.invoke()
                }
            })
    }

    private fun showErrorDialog(code: Int) {
        // The pending timer is cancelled first so the timeout cannot raise a second dialog after
        // this one.
        mDisposable?.dispose()
        context.runOnUiThread {
            //分析失败原因展示
            CommonDialogUtils.getTipCommDialogDone(context ,String.format(XQUIUtil.getString(R.string.com_google_pay_tip5),code) ){}
            context.pageViewModelHelper.mPageLoadingHelper.dismissLoading()
        }
    }

    /**
     * Stops whichever timer is still pending when the activity ends; the callbacks on the
     * singleton stay installed.
     */
    fun onDestroy() {
        mDisposable?.dispose()
    }
}
