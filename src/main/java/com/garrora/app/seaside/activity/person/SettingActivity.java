/*
 * Settings screen that shows the local cache size, clears the cache, checks for app updates, opens
 * the feedback and about screens and logs the user out. Slow work runs off the main thread: cache
 * reads and clears go to a HandlerThread's looper, the version check goes to a one-off executor.
 * Results come back as numbered messages to a handler, which updates the views. The cache size is
 * re-read on each onResume, and onDestroy stops the thread and drops queued messages.
 */
package com.garrora.app.seaside.activity.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivitySettingBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.update.UpdateHelper;
import com.garrora.app.seaside.push.JpushUtil;
import com.garrora.app.seaside.service.CoreService;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.LocalStorageUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding;

    //获取缓存大小完毕
    private static final int CACHE = 100;
    //清除完毕
    private static final int CLEAR = 101;
    // 有新版本，显示新版本号
    private static final int VERSION_SHOW_NAME = 102;
    // 检查新版本
    private static final int VERSION_SHOW_CHECK_HINT = 103;

    /**
     * Background looper for cache work; started in onCreate and quit in onDestroy, so it exists
     * whenever onResume or a click posts to it.
     */
    private HandlerThread handlerThread;
    /**
     * Receives results from background work and applies them to the views; each case matches one
     * of the four message codes above.
     */
    private BaseHandler<SettingActivity> handler = new BaseHandler<SettingActivity>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what){
                case CACHE:
                    // The size string placed in obj by CacheRunnable.
                    String cache = (String) msg.obj;
                    LogUtil.i("cache size is "+cache);
                    setCache(cache);
                    break;

                case CLEAR:
                    // Shows zero directly after a clear instead of measuring the cache again.
                    setCache("0MB");
                    closeDialog();
                    ToastUtil.showToastLong(SeaApplication.applicationContext,"缓存清除成功!");
                    break;
                case VERSION_SHOW_NAME:
                    // Shows the newer version's name, prefixed with v, in red.
                    binding.tvNewVersion.setText("v" + AppUpdateUtil.getVersionInfo(false).getVersionName());
                    binding.tvNewVersion.setTextColor(ResUtil.getColor(R.color.sea_red));
                    break;
                case VERSION_SHOW_CHECK_HINT:
                    binding.tvNewVersion.setText(R.string.checkNewVersion);
                    binding.tvNewVersion.setTextColor(ResUtil.getColor(R.color.gray_text_color));
                    break;
            }
        }
    };
    // 设置缓存大小
    private void setCache(String cache) {
        // Inserts the size into the person_cache format string.
        String str = getResources().getString(R.string.person_cache,cache);
        binding.cache.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        handlerThread = new HandlerThread("person_detail");
        handlerThread.start();

        initOnClick();
        initTopBar();
        initVersionUpdate();
    }

    private void initVersionUpdate() {
        // Runs the update check off the main thread; shutdown right after execute lets the queued
        // check finish and then ends the executor's thread.
        ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (AppUpdateUtil.hasNewVersion(true)) {
                    handler.sendEmptyMessage(VERSION_SHOW_NAME);
                } else {
                    handler.sendEmptyMessage(VERSION_SHOW_CHECK_HINT);
                }

            }

        });
        singleThreadPool.shutdown();

        // 点击更新item
        RxView.clicks(binding.llVersionUpdate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        AppUpdateUtil.checkVersion(SettingActivity.this, true, new UpdateHelper.UpdateCallBack() {
                            @Override
                            public void onPreExecute() {
                                // The loading dialog opened here is closed in onPostExecute.
                                createLoadingDialog("检测新版本...");
                            }

                            @Override
                            public void doInBackground() {

                            }

                            @Override
                            public void onPostExecute() {
                                closeDialog();
                            }
                        });
                    }
                });

    }

    private void initTopBar(){
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initOnClick(){
        binding.llClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg=getResources().getString(R.string.person_toclearcache);
                String msg_cancel=getResources().getString(R.string.canceled);
                String msg_confirm=getResources().getString(R.string.confirm);
                // Arguments are title, message, confirm text and cancel text; the title is left
                // empty.
                DialogBean dialogBean=new DialogBean("",msg,msg_confirm,msg_cancel);
                // Only the second listener does work; the first does nothing.
                createConfirmDialog(dialogBean, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Handing ClearRunnable to the background looper keeps the file deletion
                        // off the main thread; completion returns as a CLEAR message, which closes
                        // the dialog opened below.
                        Handler hh = new Handler(handlerThread.getLooper());
                        hh.post(new ClearRunnable());
                        MobclickAgent.onEvent(SettingActivity.this, "40201");
                        createLoadingDialog("正在清理");

                    }
                });
            }
        });

        /*
        教学监督
         */
        binding.llTeachingSupervision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SettingActivity.this, "40301");
                ActivityHandler.toFeedbackActivity(SettingActivity.this);
            }
        });

        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toAboutActivity(SettingActivity.this);
            }
        });

        binding.logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
            }
        });

    }


    private void logOut(){
        DialogBean dialogBean=new DialogBean();
        dialogBean.setMessage(getResources().getString(R.string.logout_confirm));
        dialogBean.setAccept(getResources().getString(R.string.queding));
        dialogBean.setRefuse(getResources().getString(R.string.canceled));
        createConfirmDialog(dialogBean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOutAction();

            }
        });
    }

    private void logOutAction(){
        // Failures in analytics, logout or push logout are caught and printed so the service is
        // still stopped and the screen still finishes.
        try{
            // 统计登出
            MobclickAgent.onEvent(SettingActivity.this,"40401");
            LoginStateUtil.logOut(SettingActivity.this);

            JpushUtil.logoutJpush(this);
        }catch(Exception e){
            e.printStackTrace();
        }

        Intent intent = new Intent(SettingActivity.this, CoreService.class);
        // The static flag is set before stopService is called.
        CoreService.closeService = true;
        stopService(intent);
        finish();
    }

    private class ClearRunnable implements Runnable {

        @Override
        public void run() {
            LocalStorageUtil.clearLocalCache(SettingActivity.this);

            if(handler!=null) {
                handler.sendEmptyMessage(CLEAR);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(AccountConstant.isLogin()){
            binding.logOut.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE hides the logout button but keeps its space in the layout.
            binding.logOut.setVisibility(View.INVISIBLE);
        }

        // Re-reads the cache size each time the screen returns to the foreground, so the number
        // reflects changes made elsewhere.
        Handler hh = new Handler(handlerThread.getLooper());
        hh.post(new CacheRunnable());
    }
    private class CacheRunnable implements Runnable{

        @Override
        public void run() {
            String cache= LocalStorageUtil.getLocalCache();
            // what identifies the result as a cache size; obj carries the size string to the
            // handler.
            Message message=new Message();
            message.obj=cache;
            message.what=CACHE;
            handler.sendMessage(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quit stops the background looper so queued cache work is not run; removing all callbacks
        // and messages drops results already queued for the handler.
        handlerThread.quit();
        handler.removeCallbacksAndMessages(null);
    }
}
