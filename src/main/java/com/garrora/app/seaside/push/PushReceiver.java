/*
 * Turns a tapped push notification's extra JSON into a PushBean and routes it either straight to
 * PushUtil or, through a sticky EventBus event, to the home activity.
 */
package com.garrora.app.seaside.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.bean.push.PushBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.events.PushEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击极光通知：作业类(1-4)和请假(6)走 PushUtil，其余交给首页 NewTabActivity.onMessage（未登录先登录）
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Gson returns null for a missing or empty extra, so such broadcasts are ignored.
        PushBean pushBean = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), PushBean.class);
        if (pushBean == null) {
            return;
        }
        int type = pushBean.getPushType();
        // && binds tighter than ||, so the type test reads as 1 to 4 or 6: type 3 with a login
        // goes to PushUtil, while type 5, or any type when logged out, falls through.
        if ((type >= 1 && type <= 4 || type == 6) && AccountConstant.isLogin()) {
            PushUtil.switchPushMessage(context, pushBean);
            return;
        }
        // A home screen alive gets the event at once; otherwise it is opened and takes the sticky event in onCreate.
        boolean homeAlive = EventBus.getDefault().hasSubscriberForEvent(PushEvent.class);
        EventBus.getDefault().postSticky(new PushEvent(pushBean));
        if (!homeAlive) {
            Intent home = new Intent(context, NewTabActivity.class);
            // Required because a receiver's context is not an Activity.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
        }
    }
}
