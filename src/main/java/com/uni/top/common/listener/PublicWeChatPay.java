/*
 * Bundles the prepay id, timestamp, nonce, merchant id and signature a caller supplies through a
 * listener, plus the success code constant.
 */
package com.uni.top.common.listener;

public class PublicWeChatPay {
    public final String TAG = getClass().getSimpleName();

    public void wxPay(OnPublicWatchPayListener mOnPublicWatchPayListener) {

    }

    public interface OnPublicWatchPayListener {
        String getPrepay_id();

        String getTimestamp();

        String getNonce_str();

        String getMch_id();

        String getSign();

    }

    public static final String PAY_SUCCESS="SUCCESS";
}
