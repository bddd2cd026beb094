/*
 * Adapts the VIP request listener to lambdas. Callers store handlers through the public setter
 * methods, and each overridden callback forwards to its stored handler, doing nothing when none is
 * set.
 */
package com.uni.top.common.api

import com.uni.top.common.bean.VipInfoBeanEldeDex

class VipInfoCallKt: RequestListener.OnRequestVipListener {
    /**
     * Each field holds at most one handler, so registering again replaces the earlier one.
     */
    private var onStartLivePlay:(()->Unit)? = null
    private var onVipStated:((Boolean)->Unit)? = null
    private var onStartBindPhone:(()->Unit)? = null
    private var onStartPayVip:(()->Unit)? = null
    private var mFindError:(()->Unit)? = null
    private var mVipInfoCall:((VipInfoBeanEldeDex)->Unit)? = null
    override fun onVipStated(vipStated: Boolean) {
        onVipStated?.invoke(vipStated)
    }


    /**
     * 开始直播
     * @param onStartLivePlay ()->Unit
     */
    fun onJumpLivePlay(onStartLivePlay:()->Unit){
        this.onStartLivePlay = onStartLivePlay
    }

    /**
     * 绑定手机号
     * @param onStartBindPhone ()->Unit
     */
    fun onJumpBindPhone(onStartBindPhone:()->Unit){
        this.onStartBindPhone = onStartBindPhone
    }

    /**
     * 支付
     * @param onStartPayVip ()->Unit
     */
    fun onJumpPayVip(onStartPayVip:()->Unit){
        this.onStartPayVip = onStartPayVip
    }

    /**
     * 获取vip状态
     * @param l (Boolean) -> Unit
     */
    fun onFindVipStatues(l: (Boolean) -> Unit){
        onVipStated = l
    }

    /**
     * 获取vip详情
     * @param mVipInfoCall ((VipInfoBeanEldeDex) -> Unit)?
     */
    fun onVipInfoData(mVipInfoCall:((VipInfoBeanEldeDex)->Unit)?){
        // This setter shares its name with the override below and differs only by parameter type;
        // passing null clears the handler, so later detail callbacks are dropped.
        this.mVipInfoCall = mVipInfoCall
    }
    override fun onVipInfoData(vipInfo: VipInfoBeanEldeDex) {
        mVipInfoCall?.invoke(vipInfo)
    }

    /**
     * 接口请求失败
     * @param mFindError (()->Unit)?
     */
    fun onFindError(mFindError:(()->Unit)?){
        // Passing null clears the error handler.
        this.mFindError = mFindError
    }

    override fun onLivePlay() {
        onStartLivePlay?.invoke()
    }




    override fun onBindPhone() {
        onStartBindPhone?.invoke()
    }
    /**
     * Forwards only when a pay handler was registered through onJumpPayVip.
     */
    override fun onPayVip() {
        //进入会员购买界面，或者其他需要进入会员界面
        onStartPayVip?.invoke()
    }

    override fun onFindError() {
        mFindError?.invoke()
    }
}
