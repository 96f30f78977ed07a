/*
 * Stand-in for the Alipay SDK (com.alipay.sdk PayTask), which no registry here serves: no payment
 * is made, and every order answers unpaid through onError.
 */
package com.garrora.app.seaside.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付接入
 */
public enum AliPay {
    INSTANCE;

    /**
     * The answer comes on the main thread, as the SDK's result would after its pay thread.
     */
    public void doPay(Activity activity, String orderInfo, final AliPayResultCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError("支付宝支付不可用，订单未支付");
            }
        });
    }

    public interface AliPayResultCallBack {

        void onSuccess();

        void onError(String errMsg);
    }
}
