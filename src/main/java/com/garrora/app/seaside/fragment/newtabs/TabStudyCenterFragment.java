/*
 * Study-center tab that shows the signed-in user's learning stats and count badges, or a sign-in
 * prompt when nobody is signed in. initView wires four entry buttons and sets the first panel.
 * Each button opens its screen only if LoginHelper.checkLogin passes. onResume re-reads the login
 * state and swaps panels only when that state has changed since the last check. It then either
 * fetches the home-page data or clears it. The fetched ScHomeBean is kept in a field and drawn by
 * updateInfo, which hides every badge first and then shows only those with a positive count.
 */
package com.garrora.app.seaside.fragment.newtabs;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.studycenter.ScHomeBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.FragmentStudycenterBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.handler.LoginHelper;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.ScHomePageRequest;
import com.garrora.app.seaside.net.response.ScHomeResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TabStudyCenterFragment extends CoreBaseFragment {


    /**
     * Cast from the base class's dataBinding in initView; every view access below assumes initView
     * has already run.
     */
    private FragmentStudycenterBinding studycenterBinding;
    /**
     * Login state seen at the last check in onResume; panels are refreshed only when
     * AccountConstant.isLogin() differs from it. Because it starts as true, a signed-out first
     * resume counts as a change.
     */
    private boolean login = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_studycenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        studycenterBinding = ((FragmentStudycenterBinding) dataBinding);
        // Each entry button checks login first and navigates only when LoginHelper.checkLogin
        // returns true.
        RxView.clicks(studycenterBinding.toClass).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(LoginHelper.checkLogin(context))
                    ActivityHandler.toScClassReportActivity(context);
            }
        });
        RxView.clicks(studycenterBinding.toPractice).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(LoginHelper.checkLogin(context))
                    ActivityHandler.toScPracticeActivity(context);
            }
        });
        RxView.clicks(studycenterBinding.toWeekReport).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(LoginHelper.checkLogin(context))
                    ActivityHandler.toScWeekReportActivity(context);
            }
        });
        RxView.clicks(studycenterBinding.toCourseList).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(LoginHelper.checkLogin(context))
                    ActivityHandler.toCourseListActivity(context);
            }
        });
        refreshLoginStatusView();
    }

    /**
     * Shows the stats block when signed in and the sign-in block otherwise; the sign-in click
     * handler is attached only in the signed-out branch.
     */
    private void refreshLoginStatusView() {
        if(AccountConstant.isLogin()){
            studycenterBinding.llLearningStat.setVisibility(View.VISIBLE);
            studycenterBinding.rlNotLogin.setVisibility(View.GONE);

        }else{
            studycenterBinding.llLearningStat.setVisibility(View.GONE);
            studycenterBinding.rlNotLogin.setVisibility(View.VISIBLE);
            // throttleFirst passes the first click and drops any others in the next 1000 ms, so a
            // quick double tap opens the login screen once.
            RxView.clicks(studycenterBinding.tvLogin)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ActivityHandler.toLoginActivity(context);
                        }
                    });
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refresh the panels only on a change in login state, then record the new state.
        if(AccountConstant.isLogin() != login) {
            login = AccountConstant.isLogin();
            refreshLoginStatusView();
        }
        // Signed in: fetch fresh data on every resume. Signed out: drop the cached bean so
        // updateInfo hides all six badge groups and leaves the stat texts as they were.
        if(AccountConstant.isLogin()) {
            loadData();
        }else{
            bean = null;
            updateInfo();
        }
    }

    /**
     * Last successful home-page payload; null while signed out or before the first response, in
     * which case updateInfo only hides the badges.
     */
    private ScHomeBean bean;

    private void loadData() {
        ScHomePageRequest request = new ScHomePageRequest();
        // Calls the base class's unsubscribe() before replacing subscription with the new request.
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views can be touched.
        unsubscribe();
        subscription = NetClientAPI.getScHomePage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScHomeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "" + e.getMessage());
                    }

                    @Override
                    public void onNext(ScHomeResponse response) {
                        // A null response shows a generic retry toast, and a nonzero errcode shows
                        // the server's errmsg. Only errcode 0 reaches deal.
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                        } else {
                            if (response.getErrcode() != 0) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                            } else {
                                deal(response);
                            }
                        }
                    }
                });
    }

    /**
     * A success whose data is null leaves the previous bean and views unchanged.
     */
    private void deal(ScHomeResponse response) {
        if(response.getData() != null) {
            bean = response.getData();
            updateInfo();
        }
    }

    /**
     * All six badge groups are hidden first, so a badge whose count has dropped to zero disappears
     * on the next update.
     */
    private void updateInfo() {
        studycenterBinding.pracLayout.setVisibility(View.GONE);
        studycenterBinding.needCorrect.setVisibility(View.GONE);
        studycenterBinding.classLayout.setVisibility(View.GONE);
        studycenterBinding.weekLayout.setVisibility(View.GONE);
        studycenterBinding.zhiboLayout.setVisibility(View.GONE);
        studycenterBinding.isPlaying.setVisibility(View.GONE);
        if(bean != null){
            // The name comes from the stored account info, not from the response.
            studycenterBinding.name.setText(AccountConstant.getUserInfo().getUserName());
            studycenterBinding.level.setText(""+bean.getLevelName());
            studycenterBinding.shellNum.setText(""+bean.getShell());
            studycenterBinding.listenLessonNum.setText(""+bean.getChapterCount());
            studycenterBinding.practiceNum.setText(""+bean.getFinished());
            setTime(bean.getTotalOnlineTime());
            // Each badge is shown only for a positive count, and its text is capped: 120 shows
            // "99+", while 99 shows "99". The same rule repeats for the five badges below.
            if(bean.getNeedSubmit() > 0){
                studycenterBinding.pracLayout.setVisibility(View.VISIBLE);
                studycenterBinding.praNum.setText(bean.getNeedSubmit() > 99 ? "99+" : ""+bean.getNeedSubmit());
            }
            if(bean.getWaitCourrect() > 0){
                studycenterBinding.needCorrect.setVisibility(View.VISIBLE);
                studycenterBinding.correctNum.setText(bean.getWaitCourrect() > 99 ? "99+" : ""+bean.getWaitCourrect());
            }
            if(bean.getClassReportCount() > 0){
                studycenterBinding.classLayout.setVisibility(View.VISIBLE);
                studycenterBinding.classNum.setText(bean.getClassReportCount() > 99 ? "99+" : ""+bean.getClassReportCount());
            }
            if(bean.getWeekLearningReportCount() > 0){
                studycenterBinding.weekLayout.setVisibility(View.VISIBLE);
                studycenterBinding.weekNum.setText(bean.getWeekLearningReportCount() > 99 ? "99+" : ""+bean.getWeekLearningReportCount());
            }
            if(bean.getClassReadyCount() > 0){
                studycenterBinding.zhiboLayout.setVisibility(View.VISIBLE);
                studycenterBinding.zhiboNum.setText(bean.getClassReadyCount() > 99 ? "99+" : ""+bean.getClassReadyCount());
            }
            if(bean.getClassUnderwayCount() > 0){
                studycenterBinding.isPlaying.setVisibility(View.VISIBLE);
                studycenterBinding.playNum.setText(bean.getClassUnderwayCount()> 99 ? "99+" : ""+bean.getClassUnderwayCount());
            }
        }
    }

    /**
     * Seconds per hour; setTime treats its argument as seconds.
     */
    private final int ONEHOUR = 60*60;
    /**
     * Splits a duration in seconds into whole hours and leftover minutes, dropping the seconds.
     * For 3725, 3725/3600 gives 1 hour and (3725%3600)/60 = 125/60 gives 2 minutes. For 59, both
     * are 0.
     */
    private void setTime(long times){
        int hour = 0;
        int minute = 0;
        if(times >= ONEHOUR) {
            hour = (int) times / ONEHOUR;
            minute = (int) ((times%ONEHOUR) /60);
        }else{
            minute = (int) times /60;
        }
        studycenterBinding.hourNum.setText(""+hour);
        studycenterBinding.minuteNum.setText(""+minute);
    }

}
