/*
 * Stand-in for the Alipay SDK's PayTask, which no registry here serves: no Alipay app or service is
 * reached, and every order answers unpaid, as an order the payer cancelled (resultStatus 6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付已取消");
        result.put("result", "");
        return result;
    }
}
