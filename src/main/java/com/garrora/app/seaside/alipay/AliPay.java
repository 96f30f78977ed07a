package com.garrora.app.seaside.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付接入
 */
public enum AliPay {
    INSTANCE;

    /** The SDK's resultStatus of a paid order. */
    private static final String PAID = "9000";

    /**
     * The SDK's pay call waits for Alipay's answer, so it runs on a worker thread; the answer comes
     * on the main thread.
     */
    public void doPay(final Activity activity, final String orderInfo, final AliPayResultCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PAID.equals(result.get("resultStatus"))) {
                            callBack.onSuccess();
                        } else {
                            callBack.onError(result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }

    public interface AliPayResultCallBack {

        void onSuccess();

        void onError(String errMsg);
    }
}
