package com.garrora.app.seaside.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.events.CloseAllActivityEvent;
import com.garrora.app.seaside.widget.ActDialog;
import com.garrora.app.seaside.widget.AlertDialog;
import com.garrora.app.seaside.widget.BaseDialog;
import com.garrora.app.seaside.widget.ConfirmDialog;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Base of the app's screens: EventBus registration from onCreate to onDestroy, analytics, the one
 * pending request (subscription) and the one dialog of the screen.
 */
public class BaseActivity extends AppCompatActivity {

    protected Subscription subscription;
    /**
     * True from onCreate until onDestroy.
     */
    protected boolean isRunning;
    /**
     * The screen's current dialog; each create*Dialog closes the previous one first.
     */
    protected BaseDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        EventBus.getDefault().unregister(this);
        unsubscribe();
        closeDialog();
        super.onDestroy();
    }

    /**
     * Posted on logout: every screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(CloseAllActivityEvent event) {
        finish();
    }

    public void backClose() {
        finish();
    }

    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    protected void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    protected void createLoadingDialog() {
        createLoadingDialog(getString(R.string.loading_hint));
    }

    protected void createLoadingDialog(String message) {
        closeDialog();
        dialog = new LoadingDialog(this);
        dialog.show();
        dialog.setMessage("", message);
    }

    protected void createAlertDialog(CharSequence title, String message) {
        createAlertDialog(title, message, null);
    }

    /**
     * The alert cannot be cancelled: it closes through its button, which then runs clickListener.
     */
    protected void createAlertDialog(CharSequence title, String message, View.OnClickListener clickListener) {
        closeDialog();
        dialog = new AlertDialog(this);
        dialog.setCancelable(false);
        dialog.setOnClickListener(clickListener);
        dialog.show();
        dialog.setMessage(title, message);
    }

    protected void createConfirmDialog(DialogBean dialogBean, View.OnClickListener refuseListener,
                                       View.OnClickListener acceptListener) {
        closeDialog();
        dialog = new ConfirmDialog(this);
        dialog.setRefuseListener(refuseListener);
        dialog.setAcceptListener(acceptListener);
        dialog.show();
        dialog.setDialogBean(dialogBean);
    }

    /**
     * Kept apart from dialog, so closing a loading dialog does not close the campaign.
     */
    protected void createActivityDialog(ActivitiesBean activitiesBean) {
        new ActDialog(this, activitiesBean).show();
    }

    /**
     * Back to the homework list, which reloads its first tab on RESULT_OK.
     */
    protected void backToRefreshIndexActivity() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
