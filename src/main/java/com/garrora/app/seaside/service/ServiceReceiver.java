/*
 * Starts CoreService on every broadcast it receives, without looking at the intent's action or
 * extras.
 */
package com.garrora.app.seaside.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrora.app.seaside.util.LogUtil;

/**
 * 服务循环的广播接收者
 */
public class ServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("restart receiver.......");
        Intent service = new Intent(context, CoreService.class);
        context.startService(service);
    }
}
