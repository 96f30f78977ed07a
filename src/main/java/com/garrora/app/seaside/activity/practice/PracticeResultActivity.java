/*
 * Shows the result list for one practice task fetched from the server, with an optional
 * voice-evaluation player and a button leading on to the practice detail screen. initData reads
 * the task id, status and from code from the intent, and initView builds the adapter from them.
 * loadPracticeDetailList then fetches the data off the main thread and refills the shared list. It
 * adds the voice fragment when a URL is present and, for from 3, decides isAllRight. The from code
 * selects the title, button text, analytics event and back behaviour, and isAllRight decides both
 * the back dialog text and what the button opens.
 */
package com.garrora.app.seaside.activity.practice;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.PracticeResultAdapter;
import com.garrora.app.seaside.bean.practice.PracticeDetailBean;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.databinding.ActivityPracticeResultBinding;
import com.garrora.app.seaside.fragment.practice.PracticePlayVoiceFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.GetPracticeDetailListRequest;
import com.garrora.app.seaside.net.response.practice.GetPracticeDetailListResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PracticeResultActivity extends BaseActivity {

    /**
     * Tag under which the voice fragment is added in loadMediaLayout and looked up again in
     * onDestroy.
     */
    public static final String VOICE_FRAGMENT = "VoiceFragment";

    ActivityPracticeResultBinding binding;

    private int voiceDuration;
    private String voiceUrl;

    private RecyclerView recyclerView;
    private PracticeResultAdapter adapter;

    /**
     * Passed to the adapter at construction and refilled in place by loadPracticeDetailList; also
     * the source of the wrong-question filter behind the button.
     */
    private List<PracticeDetailBean> list = new ArrayList<>();

    private String taskId;
    private int type;
    private int from;
    private int state;

    /**
     * Becomes true only after a from 3 load in which no question's newest history entry is wrong;
     * otherwise it stays false.
     */
    private boolean isAllRight = false;

    /**
     * Message 1003 is posted once the list has been refilled and makes the adapter redraw it.
     */
    private BaseHandler<PracticeResultActivity> handler = new BaseHandler<PracticeResultActivity>(PracticeResultActivity.this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_result);
        // initData must run first: initTopBar and initRecyclerView read from, type and taskId, and
        // the request needs taskId.
        initData();
        initView();
        loadPracticeDetailList(taskId);
    }

    private void initView() {
        initTopBar();
        initRecyclerView();
        binding.btnToCorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealUmeng();
                Intent intent = new Intent();
                intent.putExtra(IntentConstant.PRACTICE_STATUS, type);
                intent.putExtra("task_id", taskId);
                // Type 4, or a task with every answer right, opens the detail screen with the
                // original from code. Otherwise only the questions not answered right are sent
                // along, with from set to 1.
                if (type == 4 || isAllRight) {
                    intent.putExtra("from", from);
                    ActivityHandler.toPracticeDetailActivity(PracticeResultActivity.this, intent);
                } else {
                    // Only questions whose latest attempt is not right are passed on
                    List<PracticeDetailBean> wrongList = new ArrayList<PracticeDetailBean>();
                    for (PracticeDetailBean bean : list) {
                        List<PracticeDetailBean.History> history = bean.getHistory();
                        // A question counts as right only when its newest history entry, index 0,
                        // has isRight 1; one with no history is sent on as wrong.
                        if (history != null && !history.isEmpty() && history.get(0).getIsRight() == 1) {
                        } else {
                            wrongList.add(bean);
                        }
                    }
                    // The cast holds because wrongList is created as an ArrayList just above.
                    intent.putParcelableArrayListExtra("question_list", (ArrayList<? extends Parcelable>) wrongList);
                    intent.putExtra("from", 1);
                    ActivityHandler.toPracticeDetailActivity(PracticeResultActivity.this, intent);
                }
            }
        });
    }

    /**
     * Records an analytics event only for from 3 or 2; any other from value records none.
     */
    private void dealUmeng(){
        if(from == 3){
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010203");
        }else if(from == 2){
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010402");
        }
    }

    private void initTopBar() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBackNotice();
            }
        });
        // from picks the title and button text: 3, 1 and 2 each have their own. For 3 the button
        // text is set later, once isAllRight is known. Other values keep the layout's defaults.
        if (from == 3) {
            binding.topTitle.setText(getResources().getString(R.string.practice_to_review_to_read));
        } else if (from == 1) {
            binding.topTitle.setText(getResources().getString(R.string.practice_to_correct));
            binding.btnToCorrect.setText(getResources().getString(R.string.go_to_correct));
        } else if (from == 2) {
            binding.topTitle.setText(getResources().getString(R.string.practice_finished));
            binding.btnToCorrect.setText(getResources().getString(R.string.see_detail));
        }
    }

    private void dealBackNotice() {
        // For from 3 a confirm dialog names the list the task was filed under, chosen by
        // isAllRight; other from values close straight away through backClose.
        if (from == 3) {
            final Spanned message;
            if (isAllRight) {
                message = Html.fromHtml("任务收录到“已完成”中，"
                        + "请到 " + "<" + "font " + "color=" + "'#037AFF'"
                        + ">" + "[已完成]</font> "
                        + "中查看任务");
            } else {
                message = Html.fromHtml("任务收录到“待订正”中，"
                        + "请到 " + "<" + "font " + "color=" + "'#037AFF'"
                        + ">" + "[待订正]</font> "
                        + "中查看任务");
            }
            String backMsg = getResources().getString(R.string.back);
            String continueReviewMsg = getResources().getString(R.string.continue_review);
            DialogBean dialogBean = new DialogBean("", message, continueReviewMsg, backMsg);
            // One listener finishes the screen; the other does nothing, leaving the user on it.
            createConfirmDialog(dialogBean, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            backClose();
        }
    }

    private void initRecyclerView() {
        recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        int color = ResUtil.getColor(R.color.stroke_line);
        DividerLineDecoration lineDecoration = new DividerLineDecoration(0, 0, 0, 1, color);
        recyclerView.addItemDecoration(lineDecoration);
        // type, taskId and from are passed at construction, so initData must already have read
        // them.
        adapter = new PracticeResultAdapter(PracticeResultActivity.this, list, R.layout.item_practice_result, type, taskId, from);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        Intent intent = getIntent();
        taskId = intent.getStringExtra("task_id");
        type = intent.getIntExtra(IntentConstant.PRACTICE_STATUS, 0);
        from = intent.getIntExtra("from", 0);
        state = intent.getIntExtra("state", 0);
    }

    private void loadPracticeDetailList(String taskId) {
        GetPracticeDetailListRequest request = new GetPracticeDetailListRequest();
        request.setTaskId(taskId);
        // Drops any earlier request held in subscription before starting this one.
        unsubscribe();
        // The request runs on an IO thread and the results arrive on the main thread, where the
        // views are changed.
        subscription = NetClientAPI.getPracticeDetailList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPracticeDetailListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastLong(PracticeResultActivity.this, R.string.network_error);
                    }

                    @Override
                    public void onNext(GetPracticeDetailListResponse response) {
                        // A response counts only if it and its data are present and errcode is 0;
                        // anything else ends in the no-homework alert, whose confirm closes the
                        // screen.
                        if (response != null && response.getData() != null && response.getErrcode() == 0) {
                            GetPracticeDetailListResponse.Data data = response.getData();
                            voiceUrl = data.getVoiceEvaluetionUrl();
                            voiceDuration = data.getVoiceDuration();
                            // voiceUrl and voiceDuration are stored before loadMediaLayout, which
                            // builds the fragment from these fields.
                            if (!TextUtils.isEmpty(voiceUrl)) {
                                loadMediaLayout();
                                binding.llCorrectVoice.setVisibility(View.VISIBLE);
                            } else {
                                binding.llCorrectVoice.setVisibility(View.GONE);
                            }
                            // A missing list also ends in the no-homework alert; an empty list is
                            // accepted and simply shows no rows.
                            if (data.getList() != null) {
                                list.clear();
                                list.addAll(data.getList());
                                handler.sendEmptyMessage(1003);
                            } else {
                                createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        backClose();
                                    }
                                });
                            }
                            // isAllRight starts true and turns false at the first question whose
                            // newest history entry is not 1; questions with no history are skipped
                            // here. E.g. newest results 1, 1, 0 give false, while 1 plus a
                            // question with no history gives true.
                            if (from == 3 && data.getList() != null) {
                                isAllRight = true;
                                for (PracticeDetailBean bean : data.getList()) {
                                    if(bean.getHistory() == null || bean.getHistory().isEmpty()){
                                        continue;
                                    }
                                    if (bean.getHistory().get(0).getIsRight() != 1) {
                                        isAllRight = false;
                                        break;
                                    }
                                }
                                if (isAllRight) {
                                    binding.tvAllRight.setVisibility(View.VISIBLE);
                                    binding.btnToCorrect.setText(getResources().getString(R.string.see_detail));
                                } else {
                                    binding.tvAllRight.setVisibility(View.GONE);
                                    binding.btnToCorrect.setText(getResources().getString(R.string.go_to_correct));
                                }
                            }
                        } else {
                            createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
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
     * Adds the player into mediaLayout under VOICE_FRAGMENT so onDestroy can find it by tag.
     */
    private void loadMediaLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = PracticePlayVoiceFragment.newInstance(voiceUrl, voiceDuration, from);
        transaction.add(R.id.mediaLayout, fragment, VOICE_FRAGMENT);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the voice fragment found by tag, if one was added.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(VOICE_FRAGMENT);
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then dealBackNotice.
        super.onBackPressed();
        dealBackNotice();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent to dealBackNotice, so for from 3 the dialog
        // decides whether to leave; other keys get the default handling.
        boolean keyDown;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                keyDown = true;
                dealBackNotice();
                break;
            default:
                keyDown = super.onKeyDown(keyCode, event);
                break;
        }
        return keyDown;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 102 with RESULT_OK closes this screen as well.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 102 && resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
