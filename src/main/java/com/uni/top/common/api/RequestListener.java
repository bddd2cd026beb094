/*
 * Collects the VIP and payment callbacks in one nested interface. Every method has an empty
 * default body, so a caller implements only the events it cares about and the others do nothing.
 */
package com.uni.top.common.api;

import com.uni.top.common.bean.VipInfoBeanEldeDex;

public interface RequestListener {

    interface OnRequestVipListener {
        /**
         * 支付情况监听 购买成功时回调
         */
        default void onVipStated(Boolean isVipStated){

        }

        /**
         * 是否能进入直播了
         */
        default void onLivePlay() {}

        /**
         * 支付回调 pay 回调
         */
        default void onPayVip() {

        }

        /**
         * 当前需要绑定手机号
         */
        default void onBindPhone() {

        }

        default void onVipInfoData(VipInfoBeanEldeDex data) {

        }

        /**
         * 请求失败回调
         */
        default void onFindError() {

        }
    }
}
