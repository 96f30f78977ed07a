/*
 * Declares a screen that only calls the superclass onCreate, setting no layout and no behaviour of
 * its own.
 */
package com.garrora.app.seaside.activity.pay;

import android.os.Bundle;

import com.garrora.app.seaside.activity.BaseActivity;

/**
 * <p>Summary: 微信支付</p>
 */
public class WeixinPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
