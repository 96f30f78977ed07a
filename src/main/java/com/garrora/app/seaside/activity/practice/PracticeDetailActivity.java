/*
 * Shows a practice task's questions one per page in a ViewPager, collects the answers that the
 * page fragments report through addAnswer, and submits them to the server. The question list
 * either comes with the launching intent or is loaded from the server, and both paths end in
 * initData, which restores cached answers, builds one fragment per question, and wires up the
 * pager, buttons and fling tracking. Answers live in answerBeanMap and elapsed seconds in
 * consumeTime; both can be saved to SharedPreferences under keys built from the account token,
 * taskId and practiceStatus, and restored later. Submitting first asks the server for the next
 * task id, then sends the answers through one of two endpoints chosen by ttlBrush; on success it
 * opens a result screen and finishes. Leaving with the back button or toolbar can save the answers
 * and asks for confirmation while questions remain unanswered.
 */
package com.garrora.app.seaside.activity.practice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.SubjectState;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;
import com.garrora.app.seaside.bean.practice.PracticeBrushTurnResultBean;
import com.garrora.app.seaside.bean.practice.PracticeDetailBean;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.databinding.ActivityPracticeDetailBinding;
import com.garrora.app.seaside.fragment.practice.PracticeDetailFragment;
import com.garrora.app.seaside.fragment.practice.PracticeToSubmitFragment;
import com.garrora.app.seaside.fragment.practice.PracticeUploadImageFragment;
import com.garrora.app.seaside.fragment.practice.PracticeUploadVoiceFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.GetNextTaskRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeDetailListRequest;
import com.garrora.app.seaside.net.request.practice.SubmitPracticeAnswerRequest;
import com.garrora.app.seaside.net.response.practice.GetNextTaskResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeDetailListResponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeAnswerReponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeBrushTurnResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.MyAudioManager;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.ConfirmDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 刷题任务作业或练习刷题详情界面
 */
public class PracticeDetailActivity extends BaseActivity {

    private TextView submitButton;//提交按钮

    /**
     * Page positions match indices in both list and fragmentList, so the current item is used to
     * look up the question and its fragment.
     */
    private ViewPager viewPager;
    private int totalCount;//完成该刷题任务需做的题目数量
    private SeaFragmentPagerAdapter<PracticeDetailFragment> pagerAdapter;
    /**
     * Built by initFragmentList in the same order as list, one fragment per question.
     */
    private List<PracticeDetailFragment> fragmentList = new ArrayList<>();
    /**
     * Keyed by parentId concatenated with uuid (see addAnswer); restoring the cache replaces this
     * whole map.
     */
    private Map<String, PracticeAnswerBean> answerBeanMap = new HashMap<>();//答案集合
    /**
     * Rebuilt from the map's values by switchMapToList just before each submit request.
     */
    private List<PracticeAnswerBean> answerList = new ArrayList<>();//提交的答案集合
    /**
     * Comes from the "task_id" extra; it is part of both cache keys and of every request sent
     * here.
     */
    private String taskId;
    /**
     * Set only when the next-task request returns errcode 0 with data; otherwise it stays null and
     * is passed on as a null extra.
     */
    private String nextTaskId;
    /**
     * Wall-clock millis when timing last (re)started; putCacheTime and switchMapToList add the
     * seconds since this point to consumeTime.
     */
    private long startTime;//开始答题时计时的开始时间
    /**
     * Whole seconds, because each added interval is divided by 1000 with integer division.
     */
    private long consumeTime = 0;//答题花费的时间（秒）
    /**
     * Entry source read from the "from" extra; it picks the title, the kind of fragment built,
     * whether back asks for confirmation, and whether cached answers are restored (only 0).
     */
    private int from;
    /**
     * Status 1 saves time and answers on leaving, 1 and 3 restore saved time, and 4 switches the
     * submit button to evaluation mode.
     */
    private int practiceStatus;
    /**
     * Page shown first; refreshView jumps to it after the adapter is set.
     */
    private int index;
    private List<PracticeDetailBean> list;//题目列表
    /**
     * Set only from the server response; when it is 1, submitBrush attaches the task result to the
     * next screen.
     */
    private int isLastTurn;//是否为最后一轮刷道题
    /**
     * Stays 0 on the intent path; when nonzero, initLeftRightButton offsets the shown question
     * number by 5 per earlier round.
     */
    private int roundNum;//当前刷题轮数
    /**
     * Only the server response changes this, so a list passed through the intent always submits
     * through submitTTL.
     */
    private int ttlBrush = 1;//2 表示按刷题提交，其他按普通题目答题提交
    /**
     * Counts the questions that take an answer in this session; checkNoAnswerCount subtracts the
     * answered ones from it.
     */
    private int unanswerQuestionNum;//未回答的题目数量
    private ActivityPracticeDetailBinding binding;
    /**
     * Set just before finishing after a successful submit, so onPause no longer saves the elapsed
     * time.
     */
    private boolean isSubmit = false;//是否提交标志位

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_detail);
        // Must run before initView, because initTopBar reads from and practiceStatus.
        getDataFromIntent();
        initView();
        if (list != null && !list.isEmpty()) {//传递过来的详情不为空，初始化数据；否则向服务器获取详情列表数据
            // The intent carries no separate total, so the number of passed questions is used.
            totalCount = list.size();
            initData();
        } else {
            // getParcelableArrayListExtra can return null; this list object is later cleared and
            // refilled in place by the server response.
            list = new ArrayList<>();
            loadPracticeDetailList(taskId);
        }
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        practiceStatus = intent.getIntExtra(IntentConstant.PRACTICE_STATUS, 0);
        taskId = intent.getStringExtra("task_id");
        from = intent.getIntExtra("from", 0);
        index = intent.getIntExtra("index", 0);
        list = intent.getParcelableArrayListExtra("question_list");
    }

    /**
     * Restores answers saved by putPracticeCache under token + taskId + "answer" + practiceStatus,
     * so the same task under another status has its own cache.
     */
    private void loadCacheDataForThePractice() {
        String cacheKey = AccountConstant.getToken() + taskId + "answer" + practiceStatus;
        String cache = SharedPreferenceUtil.getString(this, cacheKey);
        LogUtil.i("local cache is " + cache);
        if (!TextUtils.isEmpty(cache)) {
            // Must happen before initFragmentList, since hasAnswerUrl reads this map to choose the
            // image fragment's flag.
            answerBeanMap = new Gson().fromJson(cache, new TypeToken<Map<String, PracticeAnswerBean>>() {
            }.getType());
            LogUtil.e("answerBean map is " + answerBeanMap.toString());
            // The cache is removed once read, so a saved set is restored a single time; it is
            // written again only when leaving in status 1.
            SharedPreferenceUtil.clearCache(this, cacheKey);
        }
    }

    /**
     * Stores the answer map as JSON under the same key loadCacheDataForThePractice reads; an empty
     * map writes nothing, and because reading removes the key, no cache is left.
     */
    private void putPracticeCache() {
        LogUtil.i("answer map is " + answerBeanMap);
        if (!answerBeanMap.isEmpty()) {
            String cache = new Gson().toJson(answerBeanMap);
            String cacheKey = AccountConstant.getToken() + taskId + "answer" + practiceStatus;
            SharedPreferenceUtil.putString(this, cacheKey, cache);
        }
    }

    /**
     * Runs once, from onCreate or from the server response; cache loading must precede
     * initFragmentList, and refreshView needs the finished fragment list.
     */
    private void initData() {
        debugOnClick();
        // Only source 0 restores cached answers; every other source starts with an empty map.
        switch (from) {
            case 0:
                loadCacheDataForThePractice();
                break;
        }
        initFragmentList();
        refreshView();
        initComputeFlingDistance();
    }

    private GestureDetector gestureDetector;

    /**
     * Upward flings add their vertical distance to the current page fragment's scrollY. Example: a
     * fling from y=800 to y=500 gives distanceY -300, so scrollY drops by 300; downward flings
     * leave it as it is.
     */
    private void initComputeFlingDistance() {
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be null when the detector did not see the gesture's down
                // event; such flings are ignored by returning false.
                if (e1 != null && e2 != null) {
                    float distanceY = e2.getY() - e1.getY();
                    if (distanceY < 0) {
                        int position = viewPager.getCurrentItem();
                        fragmentList.get(position).scrollY += distanceY;
                    }
                    return super.onFling(e1, e2, velocityX, velocityY);
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is fed to the detector before normal dispatch, and its result is ignored, so
        // the pages still get all events; the null check covers the time before initData and after
        // onDestroy.
        if (gestureDetector != null)
            gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Copies the current question's page URL, built from its uuid, paper id, from and taskId;
     * throttleFirst drops further taps within 500 ms of an accepted one.
     */
    private void debugOnClick() {
        RxView.clicks(binding.btnCopyUrl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //得到剪贴板管理器  
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                int position = viewPager.getCurrentItem();
                PracticeDetailBean practiceDetailBean = list.get(position);
                String url = HbNetUtil.getDetailUrl(practiceDetailBean.getUuid(), practiceDetailBean.getPaperId(), from, taskId);
                cmb.setText(url);
                Toast.makeText(PracticeDetailActivity.this, "网页Url已复制成功到剪贴板中", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the seconds saved by putCacheTime, clamps a negative value to 0, restarts the timer
     * and deletes the key so those seconds are counted only once.
     */
    private void loadCacheTime() {
        String cacheKey = AccountConstant.getToken() + taskId + "time" + practiceStatus;
        consumeTime = SharedPreferenceUtil.getLong(this, cacheKey);
        if (consumeTime < 0) consumeTime = 0;
        startTime = System.currentTimeMillis();
        SharedPreferenceUtil.clearCache(this, cacheKey);
    }

    /**
     * Adds whole seconds since startTime and stores the running total. Example: startTime 10,000
     * ms and now 75,500 ms adds 65 seconds.
     */
    private void putCacheTime() {
        consumeTime = consumeTime + (System.currentTimeMillis() - startTime) / 1000;
        String cacheKey = AccountConstant.getToken() + taskId + "time" + practiceStatus;
        SharedPreferenceUtil.putLong(this, cacheKey, consumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timing restarts on every resume; statuses 1 and 3 also reload the saved seconds, and
        // loadCacheTime sets startTime again.
        startTime = System.currentTimeMillis();
        if (practiceStatus == 3 ||
                practiceStatus == 1) {
            loadCacheTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only status 1 saves the elapsed time, and not after a successful submit, whose time has
        // already been sent.
        if (!isSubmit) {
            if (practiceStatus == 1) {
                putCacheTime();
            }
        }
    }

    /**
     * 初始化Fragment页卡集合
     */
    private void initFragmentList() {
        // Clearing lets the list be rebuilt from scratch; the unanswered counter is reset with it.
        // Example: from 0 with question types [1, 8, 11] yields a submit page, an image upload
        // page and a voice page, and counts three questions.
        fragmentList.clear();
        unanswerQuestionNum = 0;//重置未回答的题目数量
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PracticeDetailBean detailBean = list.get(i);
                int questionType = detailBean.getType();
                String url;
                //如果是错题集，并且后台已经判对了，则加载已完成状态的页面
                if ((from == 1) && detailBean.getHistory() != null && !detailBean.getHistory().isEmpty()
                        && detailBean.getHistory().get(0).getIsRight() == 1) {
                    // Uses the first history entry only; the URL passes 2 in place of from, and
                    // such a question is not counted as unanswered.
                    url = HbNetUtil.getDetailUrl(detailBean.getUuid(), detailBean.getPaperId(), 2, taskId);
                    fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                } else {
                    url = HbNetUtil.getDetailUrl(detailBean.getUuid(), detailBean.getPaperId(), from, taskId);
                    // For sources 4, 3 and 2 every question gets a PracticeToSubmitFragment and
                    // none is counted.
                    if (from == 4 ||
                            from == 3 ||
                            from == 2) {
                        fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                    } else {
                        // Every answerable question is counted here, even if a cached answer
                        // exists; checkNoAnswerCount subtracts answers afterwards.
                        unanswerQuestionNum++;
                        switch (questionType) {
                            case 1:
                                fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                break;
                            case 2:
                                fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                break;
                            case 8:
                                // True when a cached answer for this question has a non-empty
                                // answer URL; the flag is handed to the image fragment.
                                if (hasAnswerUrl(detailBean)) {
                                    fragmentList.add(new PracticeUploadImageFragment(url, true));
                                } else {
                                    fragmentList.add(new PracticeUploadImageFragment(url, false));
                                }
                                break;
                            case 10:
                                fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                break;
                            case 11:
                                fragmentList.add(new PracticeUploadVoiceFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                break;
                            case 12:
                                fragmentList.add(new PracticeUploadVoiceFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                break;
                            default:
                                // Types not listed fall back on the decidable flag: 0 gets an
                                // image upload page, any other value a submit page.
                                if (detailBean.getDecidable() == 0) {
                                    if (hasAnswerUrl(detailBean)) {
                                        fragmentList.add(new PracticeUploadImageFragment(url, true));
                                    } else {
                                        fragmentList.add(new PracticeUploadImageFragment(url, false));
                                    }
                                } else {
                                    fragmentList.add(new PracticeToSubmitFragment(url, detailBean.getUuid(), practiceStatus, questionType));
                                }
                                break;
                        }
                    }
                }
                LogUtil.i(url);
            }
        }
    }

    /**
     * Scans the answer values for the first one with this question's uuid and stops there, so with
     * several entries for one uuid only the first in HashMap order is checked; an empty map gives
     * false.
     */
    private boolean hasAnswerUrl(PracticeDetailBean practiceDetailBean) {
        boolean isChange = false;
        for (PracticeAnswerBean bean : answerBeanMap.values()) {
            if (practiceDetailBean.getUuid().equals(bean.getUuid())) {
                if (!TextUtils.isEmpty(bean.getAnswerUrl())) {
                    isChange = true;
                }
                break;
            }
        }
        return isChange;
    }

    /**
     * 刷新view显示,并初始化ViewPager的滑动事件监听
     */
    private void refreshView() {
        // A new adapter over fragmentList is set each time; the click subscriptions are made here
        // too.
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SeaFragmentPagerAdapter<>(fragmentManager, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        initClicks();
        initLeftRightButton(0);
        // On each selection every other page gets onPause and the selected one onResume, so only
        // the visible fragment is resumed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("page selected is " + position);
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (position != i) {
                        fragmentList.get(i).onPause();
                    }
                }
                fragmentList.get(position).onResume();
                initLeftRightButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // For a nonzero index this fires onPageSelected, which updates the buttons; for 0 the
        // earlier initLeftRightButton(0) call has already done that.
        viewPager.setCurrentItem(index);
    }

    //back按钮或者键盘上的返回键
    private void close() {
        // With nothing unanswered it saves answers (status 1) and leaves at once; otherwise the
        // dialog's accept button only continues, while refuse saves the same way and leaves.
        int count = checkNoAnswerCount();
        if (count == 0) {
            if (practiceStatus == 1) {
                putPracticeCache();
            }
            backClose();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            String message = getResources().getString(R.string.practice_exit_decide);
            String acceptMessage = getResources().getString(R.string.continue_brush);
            String refuseMessage = getResources().getString(R.string.quit_direct);
            confirmDialog.setAcceptListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            confirmDialog.setRefuseListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (practiceStatus == 1) {
                        putPracticeCache();
                    }
                    MobclickAgent.onEvent(SeaApplication.applicationContext, "1010106");
                    backClose();
                }
            });
            confirmDialog.show();
            confirmDialog.setDialogBean(new DialogBean("", message, acceptMessage, refuseMessage));
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Status 4 and sources 3, 4 and 2 leave without saving answers or asking; every other case
        // goes through close.
        if (practiceStatus == 4) {
            backClose();
        } else {
            LogUtil.i(" the from is " + from);
            //这些来源直接返回，不显示弹窗
            if (from == 3 ||
                    from == 4 ||
                    from == 2) {
                backClose();
            } else {
                close();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent through the same back() path as onBackPressed and
        // the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initClicks() {
        // Arrows move one page; initLeftRightButton hides each arrow on the page where it cannot
        // move.
        RxView.clicks(binding.left)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                });
        RxView.clicks(binding.right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        if (practiceStatus == 4) {
            if (isEvaluate) {
                submitButton.setText(R.string.evaluated);
            } else {
                submitButton.setText(R.string.evaluate);
            }
        }
        // throttleFirst drops taps within 2 s of an accepted one; startSubmit also disables the
        // button until resetView.
        RxView.clicks(submitButton).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //触发输入框失去焦点
                        fragmentList.get(viewPager.getCurrentItem()).makeWebviewInputLostFocus();
                        dealSubmitAction();
                    }
                });
    }

    /**
     * Status 4 only runs the evaluation step while not yet evaluated; every other status goes
     * through dealSubmit.
     */
    private void dealSubmitAction() {
        if (practiceStatus == 4) {
            if (!isEvaluate) {
                submitButton.setText(R.string.evaluate);
                submitEvaluatePractice();
            }
        } else {
            dealSubmit();
        }
    }

    private void initView() {
        // Views are bound before initTopBar, which sets the submit button's text.
        submitButton = binding.submit;
        viewPager = binding.viewPager;
        initTopBar();
    }

    private void initTopBar() {
        Toolbar topbar = binding.navBar;
        // from values outside 0 to 4 leave the layout's own title.
        switch (from) {
            case 0:
                binding.topTitle.setText(getResources().getString(R.string.practice_to_submit));
                break;
            case 1:
                binding.topTitle.setText(getResources().getString(R.string.practice_to_correct));
                break;
            case 2:
                binding.topTitle.setText(getResources().getString(R.string.practice_finished));
                break;
            case 3:
                binding.topTitle.setText(getResources().getString(R.string.practice_to_review_to_read));
                break;
            case 4:
                binding.topTitle.setText(getResources().getString(R.string.practice_to_review_correcting));
                break;
        }
        topbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        if (practiceStatus == 4) {
            if (isEvaluate) {
                submitButton.setText(R.string.evaluated);
            } else {
                submitButton.setText(R.string.evaluate);
            }
        }
    }


    /**
     * 获取当前是第几题并设置提交按钮显示
     */
    private void initLeftRightButton(int position) {
        // The shown number counts earlier rounds at 5 questions each. Example: roundNum 3 and
        // position 1 give 2 + (3 - 1) * 5 = 12, shown against totalCount.
        int tmp = position + 1;
        if (roundNum != 0) {
            tmp += (roundNum - 1) * 5;
        }
        binding.tvCurIndex.setText("" + tmp);
        binding.tvIndexNum.setText("" + totalCount);
        int total = fragmentList.size();
        if (position == 0) {
            binding.left.setVisibility(View.GONE);
        } else {
            binding.left.setVisibility(View.VISIBLE);
        }
        // On the last page the right arrow hides and submit shows for status 1 or 3 or source 1;
        // in other cases it keeps its current visibility, while every other page makes it
        // INVISIBLE.
        if (position == total - 1) {
            binding.right.setVisibility(View.GONE);
            //提交按钮在做练习与错题集的时候显示
            if (practiceStatus == 1 ||
                    practiceStatus == 3 ||
                    from == 1) {
                submitButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.right.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 提交刷题的处理判断
     */
    private void dealSubmit() {
        if (isLegalForSubmit()) {
            if (from == 0) {
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1010104");//刷题作业列表点击手动提交按钮统计
            } else if (from == 1) {
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1010304");//手动提交错题集作业统计
            }
            // Every page gets onPause before the unanswered count is taken.
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).onPause();
            }
            final int count = checkNoAnswerCount();
            // A positive count is shown in a confirmation dialog whose accept submits and whose
            // refuse does nothing; a count of zero or less submits directly.
            if (count > 0) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                String message = getResources().getString(R.string.pratice_need_to_submit, count);
                String acceptMessage = getResources().getString(R.string.submit_practice);
                String refuseMessage = getResources().getString(R.string.canceled);
                confirmDialog.setAcceptListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(SeaApplication.applicationContext, "1010105");//刷题详情页手动提交刷题成功统计
                        startSubmit();//确定提交
                    }
                });
                confirmDialog.setRefuseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                confirmDialog.show();
                confirmDialog.setDialogBean(new DialogBean("", message, acceptMessage, refuseMessage));
            } else {
                startSubmit();
            }
        }
    }

    /**
     * 检测是否合法能提交刷题，
     *
     * @return true 表示可以提交， false 表示不可以提交.
     */
    private boolean isLegalForSubmit() {
        // An empty list cannot be submitted; otherwise only a recording in progress on a last
        // voice question (type 11) blocks it.
        int size = list.size();
        if (list.isEmpty())
            return false;
        //如果最后一题是语音题且正在录音，则不能提交
        if (list.get(size - 1).getType() == 11) {
            PracticeDetailFragment fragment = fragmentList.get(size - 1);
            if (fragment instanceof PracticeUploadVoiceFragment && ((PracticeUploadVoiceFragment) fragment).recordState == 1) {
                Toast.makeText(this, R.string.toast_recording_submit_hint, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 检测未完成的题目数.
     *
     * @return 未完成的题目数。
     */
    private int checkNoAnswerCount() {
        // Answers without a parent count one each when they have a uuid; answers with a parent
        // count once per parent. Example: entries A (no parent), B1 and B2 (both under parent P)
        // give answerCount 2.
        int answerCount = 0;
        Set<String> parentIdSet = new HashSet<>();
        for (PracticeAnswerBean bean : answerBeanMap.values()) {
            //无父题的答案各计一题
            if (TextUtils.isEmpty(bean.getParentId()) && !TextUtils.isEmpty(bean.getUuid())) {
                answerCount += 1;
            } else if (!TextUtils.isEmpty(bean.getParentId()) && !parentIdSet.contains(bean.getParentId())) {
                //同一父题的子题合并为一道题
                answerCount += 1;
                parentIdSet.add(bean.getParentId());
            }
        }
        //最后一题为类型4且已有输入但无答案记录时，也计为已答
        if (!list.isEmpty() && list.get(list.size() - 1).getType() == 4) {
            String uuid = list.get(list.size() - 1).getUuid();
            boolean answered = false;
            for (PracticeAnswerBean bean : answerBeanMap.values()) {
                if (uuid != null && (uuid.equals(bean.getUuid()) || uuid.equals(bean.getParentId()))) {
                    answered = true;
                    break;
                }
            }
            if (!answered && fragmentList.get(fragmentList.size() - 1).hasInputed) {
                answerCount += 1;
            }
        }
        // Example: 5 counted questions and answerCount 3 give 2 unanswered.
        return unanswerQuestionNum - answerCount;
    }

    /**
     * 请求获得下一个刷题任务的id
     */
    private void startSubmit() {
        // The button stays disabled until resetView runs after the submit request.
        submitButton.setEnabled(false);
        final GetNextTaskRequest request = new GetNextTaskRequest();
        request.setSubjectKey(SubjectState.INSTANCE.getSubjctKey());
        request.setType(practiceStatus);
        request.setTaskId(taskId);
        // Cancels the subscription held in subscription before storing a new one there.
        unsubscribe();
        // just(null) with flatMap defers the request until subscription, so it runs on the io
        // scheduler.
        subscription = Observable.just(null)
                .flatMap(new Func1<Object, Observable<GetNextTaskResponse>>() {
                    @Override
                    public Observable<GetNextTaskResponse> call(Object o) {
                        return NetClientAPI.getNextTask(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNextTaskResponse>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error both go on to submit, so failing to fetch the next
                        // task id never blocks submission; nextTaskId then stays null.
                        submitAnswer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitAnswer();
                    }

                    @Override
                    public void onNext(GetNextTaskResponse response) {
                        if (response != null && response.getData() != null && response.getErrcode() == 0) {
                            nextTaskId = response.getData().getTaskId();
                        }
                    }
                });

    }


    /**
     * 提交作业答案
     */
    private void submitAnswer() {
        // A ttlBrush value of 2 uses the round (brush) endpoint; any other value uses the regular
        // answer endpoint.
        if (ttlBrush == 2) {
            submitBrush();
        } else {
            submitTTL();
        }
    }

    /**
     * 请求向后台加载刷题详情列表信息
     *
     * @param taskId 刷题详情列表信息的taskId
     */
    private void loadPracticeDetailList(String taskId) {
        GetPracticeDetailListRequest request = new GetPracticeDetailListRequest();
        request.setTaskId(taskId);
        unsubscribe();
        // On error only a toast is shown; the list stays empty and no pages are built.
        subscription = NetClientAPI.getPracticeDetailList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPracticeDetailListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastLong(PracticeDetailActivity.this, R.string.network_error);
                    }

                    @Override
                    public void onNext(GetPracticeDetailListResponse response) {
                        if (response != null && response.getData() != null && response.getErrcode() == 0) {
                            GetPracticeDetailListResponse.Data data = response.getData();
                            // Read before the list check, so it is set even when the response has
                            // no questions.
                            isLastTurn = data.getLastTurn();
                            if (data.getList() != null && !data.getList().isEmpty()) {
                                ttlBrush = data.getTtlBrush();
                                roundNum = data.getRoundNum();
                                // A total of 0 falls back to the list size. Example: total 0 with
                                // 5 questions gives 5.
                                totalCount = data.getTotalCount() == 0 ? data.getList().size() : data.getTotalCount();
                                list.clear();
                                list.addAll(data.getList());
                                initData();
                            } else {
                                // An empty list, a null response or data, or a nonzero errcode
                                // each show a dialog whose button leaves the screen.
                                createAlertDialog(getResources().getString(R.string.no_homework), "",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                backClose();
                                            }
                                        });
                            }
                        } else {
                            createAlertDialog(getResources().getString(R.string.no_homework), "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            backClose();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 添加答案，如有此道题的答案，则更新；如没有，则加入
     *
     * @param answerBean 答案对象
     */
    public void addAnswer(PracticeAnswerBean answerBean) {
        LogUtil.i("add answer is " + answerBean.toString());
        // Java string concatenation turns a null parent id into "null", e.g. parent null and uuid
        // "q1" give the key "nullq1"; one entry per key is kept, holding the latest answer.
        String key = answerBean.getParentId()+ answerBean.getUuid();
        PracticeAnswerBean oldBean = answerBeanMap.get(key);
        if (oldBean != null) {
            answerBeanMap.remove(key);
        }
        answerBeanMap.put(key, answerBean);
    }

    /**
     * 将答案map转为list
     */
    private void switchMapToList() {
        // The time since the timer last started is added to consumeTime before the answers are collected.
        consumeTime = consumeTime + (System.currentTimeMillis() - startTime) / 1000;
        // Restarting here means a retry after a failed submit adds only the seconds since this
        // point.
        startTime = System.currentTimeMillis();
        answerList.clear();
        // The submitted order follows the HashMap's iteration order, not the question order.
        answerList = new ArrayList<>(answerBeanMap.values());
    }

    /**
     * 提交作业的答案到服务器
     */
    private void submitTTL() {
        // The loading dialog opens before the request; switchMapToList must run before the request
        // is built because it updates consumeTime.
        createLoadingDialog(SeaApplication.applicationContext.getResources().getString(R.string.submiting_practice));
        switchMapToList();
        SubmitPracticeAnswerRequest request = new SubmitPracticeAnswerRequest();
        request.setTaskId(taskId);
        request.setConsumeTime(consumeTime);
        request.setStopBrush(0);
        request.setAnswers(new Gson().toJson(answerList));
        unsubscribe();
        subscription = Observable.just(null)
                .flatMap(new Func1<Object, Observable<SubmitPracticeAnswerReponse>>() {
                    @Override
                    public Observable<SubmitPracticeAnswerReponse> call(Object o) {
                        return NetClientAPI.submitPracticeAnswer(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitPracticeAnswerReponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the button is enabled again and the dialog closed so the user
                        // can retry.
                        resetView();
                        Toast.makeText(PracticeDetailActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SubmitPracticeAnswerReponse response) {
                        if (response != null) {
                            if (response.getErrcode() == 0) {//成功提交
                                // Returns before resetView, so the submit button stays disabled
                                // while the dialog leads back with RESULT_OK.
                                if (from == 1) {//来自错题集的提交，需要返回到列表界面
                                    CharSequence toastText = Html.fromHtml("恭喜你完成错题任务!<br/>老师们正在火速批改中,请到" +
                                            "<font color='#407ff3'>[待查看]</font>查看任务");
                                    createAlertDialog(toastText, "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setResult(RESULT_OK);
                                            backClose();
                                        }
                                    });
                                    return;
                                } else {
                                    // Other sources open the completion screen with the task ids
                                    // and the result bean; isSubmit is set before finish so
                                    // onPause skips saving time.
                                    PracticeTaskResultBean bean = response.getBean();
                                    Intent intent = new Intent();
                                    intent.putExtra(IntentConstant.PRACTICE_STATUS, practiceStatus);
                                    intent.putExtra("task_id", taskId);
                                    intent.putExtra("next_task_id", nextTaskId);
                                    intent.putExtra("PracticeTaskResultBean", bean);
                                    ActivityHandler.toPracticeTaskCompletedActivity(PracticeDetailActivity.this, intent);
                                    isSubmit = true;
                                    finish();
                                }
                            } else {//后台提交答案的校验不通过
                                // The server's error message is shown and resetView below lets the
                                // user submit again.
                                Toast.makeText(PracticeDetailActivity.this, response.getErrmsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {//网络问题，未得到相应的信息
                            Toast.makeText(PracticeDetailActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        }
                        resetView();
                    }
                });
    }


    /**
     * 刷题中的提交
     */
    private void submitBrush() {
        // Builds the same request fields as submitTTL but sends them to the round endpoint; here
        // the loading dialog opens after the request is built.
        switchMapToList();
        SubmitPracticeAnswerRequest request = new SubmitPracticeAnswerRequest();
        request.setTaskId(taskId);
        request.setConsumeTime(consumeTime);
        request.setStopBrush(0);
        request.setAnswers(new Gson().toJson(answerList));
        //加载进度条对话框
        createLoadingDialog(getResources().getString(R.string.submiting_practice));
        unsubscribe();
        subscription = Observable.just(null)
                .flatMap(new Func1<Object, Observable<SubmitPracticeBrushTurnResponse>>() {
                    @Override
                    public Observable<SubmitPracticeBrushTurnResponse> call(Object o) {
                        return NetClientAPI.submitPracticeShuatiAnswer(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitPracticeBrushTurnResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetView();
                        Toast.makeText(PracticeDetailActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SubmitPracticeBrushTurnResponse response) {
                        // The button and dialog are reset first, whatever the response holds.
                        resetView();
                        if (response != null) {
                            if (response.getErrcode() == 0) {
                                Intent intent = new Intent();
                                PracticeBrushTurnResultBean brushTurnResultBean = response.getData().getBrushTurnResultBean();
                                intent.putExtra(IntentConstant.PRACTICE_STATUS, practiceStatus);
                                intent.putExtra("task_id", taskId);
                                intent.putExtra("next_task_id", nextTaskId);
                                intent.putExtra("PracticeBrushTurnResultBean", brushTurnResultBean);
                                // The record list is attached only when present, cast to ArrayList
                                // for the integer-list extra.
                                if (brushTurnResultBean.getRecord() != null)
                                    intent.putIntegerArrayListExtra("record",
                                            (ArrayList<Integer>) brushTurnResultBean.getRecord());
                                PracticeTaskResultBean taskResultBean = response.getData().getTaskResultBean();
                                // The task result goes along only on the last round and only when
                                // the server sent one.
                                if (isLastTurn == 1 && taskResultBean != null) {
                                    intent.putExtra("PracticeTaskResultBean", taskResultBean);
                                }
                                ActivityHandler.toPracticeBrushTurnEndActivity(PracticeDetailActivity.this, intent);
                                isSubmit = true;
                                finish();
                            } else {
                                Toast.makeText(PracticeDetailActivity.this, response.getErrmsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PracticeDetailActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 重置界面，提交按钮能点，对话框取消
     */
    private void resetView() {
        // Enables submit again and closes the dialog through closeDialog.
        submitButton.setEnabled(true);
        closeDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the detector makes dispatchTouchEvent skip it; audio playback is stopped on the
        // shared MyAudioManager instance.
        gestureDetector = null;
        MyAudioManager.getIntance().stopPlaying();
    }

    /**
     * Read by initTopBar, initClicks and dealSubmitAction; in this class it is only ever assigned
     * its initial false.
     */
    private boolean isEvaluate = false;

    private void submitEvaluatePractice() {
        // The evaluation step here only re-enables the submit button.
        submitButton.setEnabled(true);
    }

}
