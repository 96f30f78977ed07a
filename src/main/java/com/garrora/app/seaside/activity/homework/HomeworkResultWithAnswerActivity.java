/*
 * Shows the result of a homework as a pager with one fragment per question, and lets the user
 * either open an evaluation screen or submit redone answers to wrong questions. The intent's
 * "bean" extra is JSON for a LoadWrongHomeworkBean. If that bean carries a question list, the
 * pages are built at once. Otherwise the homework is fetched, correct questions are dropped, and a
 * background HandlerThread reorders the rest by the bean's wrong list before message 1001 rebuilds
 * the pages on the main thread. The public getters expose per-position question data, and
 * myAnswerMap gathers answers by question id for submission.
 */
package com.garrora.app.seaside.activity.homework;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.HomeworkType;
import com.garrora.app.seaside.bean.LoadWrongHomeworkBean;
import com.garrora.app.seaside.bean.MyAnswerBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkNavigationBean;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.ActivityHomeworkDetailBinding;
import com.garrora.app.seaside.fragment.homework.HomeworkResultWithAnswerFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetHomeworkDetailRequest;
import com.garrora.app.seaside.net.request.SubmitAnswerRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetHomeworkDetailResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkResultWithAnswerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityHomeworkDetailBinding binding;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    /**
     * Page data. Either replaced wholesale by the bean's list or by SortRunable, or cleared and
     * refilled by the fetch callback.
     */
    private List<HomeworkDetailBean> questionList = new ArrayList<>();
    /**
     * Zero-based index of the shown page. It starts from the bean's position and is kept in step
     * with the pager by onPageSelected and the arrow buttons.
     */
    private int currentPosition = 0;
    private LoadWrongHomeworkBean loadBean;
    /**
     * Homework type. In setNavigationBean, 1 selects redo-submission mode, any other nonzero value
     * selects evaluate mode, and 0 hides the submit button.
     */
    private int type;
    /**
     * One fragment per question. Its size is the adapter's page count.
     */
    private List<HomeworkResultWithAnswerFragment> fragmentlist = new ArrayList<>();
    private HomeworkNavigationBean navigationBean;
    /**
     * From the STUDY_REPORT_TAG extra. Any nonzero value keeps the submit button invisible.
     */
    private int evalueteState;
    /**
     * Background looper that runs SortRunable. It is started in onCreate and quit in onDestroy.
     */
    private HandlerThread handlerThread = new HandlerThread("answer_thread");
    /**
     * Set while a redo submission is in flight so a second tap sends nothing. Both network
     * callbacks clear it.
     */
    private boolean isSubmit = false;

    /**
     * Built without a looper argument while the activity is constructed, so it posts to that
     * thread's looper. SortRunable uses it to bring the rebuild back from the background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                refreshView();
            }
        }
    };

    private void refreshView() {
        // A bean type of 0 keeps the type already set. For example, with type 1 from setTopBar and
        // a bean type of 0, type stays 1.
        type = loadBean.getHomeworkType() == 0 ? type : loadBean.getHomeworkType();
        // Fragments and navigation are rebuilt before notifying, so the adapter sees the new
        // count; the pager is then moved back to the remembered page.
        refreshData();
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homework_detail);
        // Defaults to 0 when the extra is absent, which lets the submit button show.
        evalueteState = getIntent().getIntExtra("STUDY_REPORT_TAG", 0);
        navigationBean = new HomeworkNavigationBean();
        String strBean = getIntent().getStringExtra("bean");
        LogUtil.d("strBean:" + strBean);
        if (strBean != null) {
            loadBean = new Gson().fromJson(strBean, LoadWrongHomeworkBean.class);
            // Restores the page the caller asked for. It is applied through setCurrentItem once
            // the pages exist.
            currentPosition = loadBean.getPosition();
            binding.setNavigation(navigationBean);
            // initView must run before initFragments, because initFragments calls
            // notifyDataSetChanged on the adapter that initView creates.
            initView();
            initFragments();
            setTopBar();
            // Started before the fetch so its looper is alive when the fetch callback posts
            // SortRunable.
            handlerThread.start();
            // A list in the bean means the questions came with the intent, so no network call is
            // made.
            if (loadBean.getList() != null) {
                questionList = loadBean.getList();
                refreshView();
            } else {
                loadWrongHomework(loadBean);
                // Read only later, by SortRunable after the fetch returns, as the order to show
                // the questions in.
                wrongList = loadBean.getWrongList();
            }
        } else {
            // Without a bean there is nothing to show.
            backClose();
        }
    }

    private void setTopBar() {
        // Sets the initial type; refreshView may later replace it with the bean's type.
        type = loadBean.getHomeworkType();
        String title = loadBean.getCourseName();
        binding.navBar.setTitle(title);
    }

    private void refreshData() {
        initFragments();
        setNavigationBean();
    }

    private void initFragments() {
        // Appends one fragment per current question; the adapter's page count follows this list's
        // size.
        for (int i = 0; i < questionList.size(); i++) {
            fragmentlist.add(new HomeworkResultWithAnswerFragment());
        }
        adapter.notifyDataSetChanged();
    }


    private void initView() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextQuestion();
            }
        });
        binding.last.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lastQuestion();
            }
        });
        fragmentManager = getSupportFragmentManager();
        viewPager = binding.viewPager;
        adapter = new FragmentAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Pages may not exist yet here; refreshView repeats this once they do.
        viewPager.setCurrentItem(currentPosition);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside redo mode, the bean is passed on as JSON to the evaluate screen.
                if (type != 1) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", new Gson().toJson(loadBean));
                    MobclickAgent.onEvent(HomeworkResultWithAnswerActivity.this, "10304");
                    ActivityHandler.toEvaluateActivity(HomeworkResultWithAnswerActivity.this, intent);
                } else {
                    // An empty answer map only shows a toast, and nothing is sent.
                    if (myAnswerMap.isEmpty()) {
                        ToastUtil.showToastLong(HomeworkResultWithAnswerActivity.this, R.string.no_answer_submit);
                    } else if (myAnswerMap.size() < loadBean.getNeedRedoCount()) {
                        String message = getString(R.string.has_some_todo, "" + (loadBean.getNeedRedoCount() - myAnswerMap.size()));
                        String left = getString(R.string.keep_answeer);
                        String right = getString(R.string.refuse_anymore);
                        // The first listener submits anyway; the second moves to the first
                        // unanswered question.
                        createConfirmDialog(new DialogBean("", message, left, right), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitWrongHomework();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpToFirstUndo();
                            }
                        });
                    } else {
                        submitWrongHomework();
                    }
                }
            }
        });
    }

    /**
     * Moves to the first question that needs redo and has no entry in myAnswerMap. If every such
     * question is answered, the page stays put; on any exception it goes to page 0.
     */
    private void jumpToFirstUndo() {
        try {
            for (int i = 0; i < questionList.size(); i++) {
                String uuid = questionList.get(i).getUuid();
                if (myAnswerMap.get(uuid) == null && questionList.get(i).isNeedRedo()) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Returns RESULT_OK with an empty intent.
     */
    private void back() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private void nextQuestion() {
        // With 4 questions, only positions 0 to 2 can advance; the last page stops here.
        if (currentPosition < questionList.size() - 1) {
            currentPosition = currentPosition + 1;
            viewPager.setCurrentItem(currentPosition);
        }
    }

    private void lastQuestion() {
        // Position 0 cannot go back.
        if (currentPosition > 0) {
            currentPosition = currentPosition - 1;
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Derives arrow state, page counter, question-type label and submit button state from
     * currentPosition, type, evalueteState and loadBean. Any exception is only logged.
     */
    private void setNavigationBean() {
        try {
            if (currentPosition == 0) {
                navigationBean.setLeft(false);
            } else {
                navigationBean.setLeft(true);
            }
            if (questionList != null && questionList.size() > 0) {
                // The right arrow is disabled on the last page, e.g. position 4 of 5 questions.
                if (currentPosition == questionList.size() - 1) {
                    navigationBean.setRight(false);
                } else {
                    navigationBean.setRight(true);
                }
                // Shown one-based: position 0 displays "1".
                binding.number.setText("" + (currentPosition + 1));
                binding.totalNumber.setText("" + questionList.size());
                navigationBean.setType(HomeworkType.getQuestionType(this, questionList.get(currentPosition).getType()));
            } else {
                navigationBean.setRight(false);
                navigationBean.setNumber("");
                navigationBean.setType("");
            }
            binding.setNavigation(navigationBean);
            binding.last.setImageResource(navigationBean.getLeft() ? R.drawable.left : R.drawable.left_disable);
            binding.next.setImageResource(navigationBean.getRight() ? R.drawable.right : R.drawable.right_disable);
            // The submit button is shown only when evalueteState is 0 and a type is known.
            if (evalueteState == 0 && type != 0) {
                if (type == 1) {
                    binding.submit.setEnabled(true);
                    binding.submit.setText(R.string.submit_homework);
                    if (loadBean != null) {
                        // In redo mode, nothing left to redo hides the button.
                        if (loadBean.getNeedRedoCount() <= 0) {
                            binding.submit.setVisibility(View.INVISIBLE);
                        } else {
                            binding.submit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.submit.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (loadBean != null) {
                        binding.submit.setVisibility(View.VISIBLE);
                        // An evaluated value of 1 shows the evaluated label with the button
                        // disabled.
                        if (loadBean.getEvaluated() == 1) {
                            binding.submit.setEnabled(false);
                            binding.submit.setText(R.string.evaluated);
                        } else {
                            binding.submit.setEnabled(true);
                            binding.submit.setText(R.string.evaluate);
                        }
                    } else {
                        binding.submit.setVisibility(View.INVISIBLE);
                    }
                }
                // This step overrides the visibility chosen above. With a bean, the button shows
                // only when the right arrow is off, i.e. on the last page.
                if (loadBean != null) {
                    if (navigationBean.getRight()) {
                        binding.submit.setVisibility(View.INVISIBLE);
                    } else {
                        binding.submit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.submit.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.submit.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and setCurrentItem both land here, so currentPosition tracks the pager either
        // way.
        currentPosition = position;
        setNavigationBean();
        if ((fragmentlist.size() > 0) && (questionList.get(position) != null)) {
            // Calls isLoaded on the selected page's fragment only when fragments exist.
            fragmentlist.get(position).isLoaded();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (fragmentlist != null && !fragmentlist.isEmpty()) {
                // Gives the fragment its index before handing it to the pager, so the fragment can
                // look up its question. If the list is empty, a fresh placeholder fragment is
                // returned instead.
                fragmentlist.get(position).setPosition(position);
                fragment = fragmentlist.get(position);
            } else {
                fragment = new HomeworkResultWithAnswerFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }
    }

    public HomeworkDetailBean getDetailBean(int position) {
        // Returns an empty bean instead of indexing an empty list.
        return questionList.isEmpty() ? new HomeworkDetailBean() : questionList.get(position);
    }

    public String getNetUrl(int position) {
        // Builds the detail URL from the question's uuid; an empty list gives "".
        return questionList == null || questionList.isEmpty() ? "" : HbNetUtil.getWorkDetailUrl(questionList.get(position).getUuid());
    }

    public List<WrongAnswerBean> getWrongList(int position) {
        // Returns the question's history, or an empty list when there are no questions.
        return questionList.isEmpty() ? new ArrayList<WrongAnswerBean>() : questionList.get(position).getHistory();
    }

    public String getTutorName() {
        return loadBean == null ? "" : loadBean.getTutorName();
    }

    public String getUuid(int position) {
        // No empty check: the position must be within questionList.
        return questionList.get(position).getUuid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 100 marks the bean evaluated and redraws the submit button as
        // evaluated and disabled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    loadBean.setEvaluated(1);
                    setNavigationBean();
                    break;
            }
        }
    }

    /*
     * 添加错题答案内容
     */
    public void addMyAnswer(String questionId, MyAnswerBean answer) {
        // A later answer for the same id replaces the earlier one, so the map's size counts
        // distinct questions for the needRedoCount check.
        myAnswerMap.put(questionId, answer);
    }

    /*
     * 获取错题答案内容
     */
    public MyAnswerBean getMyAnswer(String uuid) {
        MyAnswerBean bean = myAnswerMap.get(uuid);
        // Callers get an empty bean, never null, for an unanswered id.
        return bean == null ? new MyAnswerBean() : bean;
    }

    /*
    *  接收错题答案内容hashmap
    */
    public Map<String, MyAnswerBean> myAnswerMap = new HashMap<>();

    /**
     * Order source taken from the intent's bean; SortRunable fills it with full question beans.
     */
    private List<HomeworkDetailBean> wrongList;

    private void submitWrongHomework() {
        // Ignores taps while a previous submission has not answered.
        if (!isSubmit) {
            SubmitAnswerRequest request = new SubmitAnswerRequest();
            request.setDateId(loadBean.getDateId());
            request.setCourseId(loadBean.getCourseId());
            request.setClassId(loadBean.getClassId());
            request.setChapterId(loadBean.getChapterId());
            // Sends the map's values as a JSON array; their order follows the HashMap, not the
            // pages.
            request.setAnswers(new Gson().toJson(convertMapToList(myAnswerMap)));
            String message = getResources().getString(R.string.submiting_bomework);
            createLoadingDialog(message);
            isSubmit = true;
            NetClientAPI.submitRedo(request, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Cleared first so the user can retry after any outcome.
                    isSubmit = false;
                    if (response != null && response.body() != null) {
                        // An errcode of 0 means success; its dialog leads back to the index
                        // screen.
                        if (response.body().getErrcode() == 0) {
                            createAlertDialog(getResources().getString(R.string.tutor_workforit), "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    backToRefreshIndexActivity();
                                }
                            });
                        } else {
                            // Shows the server's own error message and stays on this screen.
                            createAlertDialog(response.body().getErrmsg(), "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else {
                        // A response without a body counts as a failed submit.
                        createAlertDialog(getResources().getString(R.string.submit_fail), "", null);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    isSubmit = false;
                    createAlertDialog(getResources().getString(R.string.submit_fail), "", null);
                }
            });
        }
    }

    private List<MyAnswerBean> convertMapToList(Map<String, MyAnswerBean> myAnswerMap) {
        // A null or empty map gives an empty list.
        return myAnswerMap == null || myAnswerMap.isEmpty() ? new ArrayList<MyAnswerBean>() :
                new ArrayList<>(myAnswerMap.values());
    }

    /**
     * Fetches the homework by chapter, course and date, keeps only the wrong questions, refills
     * loadBean from the response, then hands reordering to SortRunable.
     */
    private void loadWrongHomework(LoadWrongHomeworkBean homeWorkBean) {
        GetHomeworkDetailRequest request = new GetHomeworkDetailRequest();
        request.setChapterId(homeWorkBean.getChapterId());
        request.setCourseId(homeWorkBean.getCourseId());
        request.setDateId(homeWorkBean.getDateId());
        NetClientAPI.getHomeworkDetail(request, new Callback<GetHomeworkDetailResponse>() {
            @Override
            public void onResponse(Call<GetHomeworkDetailResponse> call, Response<GetHomeworkDetailResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        questionList.clear();
                        questionList.addAll(response.body().getData().getList());
                        adapter.notifyDataSetChanged();
                        // Drops questions with getIsRight equal to 1. For example, 5 fetched with
                        // 2 right leaves 3 pages.
                        Iterator<HomeworkDetailBean> iter = questionList.iterator();
                        while (iter.hasNext()) {
                            HomeworkDetailBean detailBean = iter.next();
                            if (detailBean.getIsRight() == 1) {
                                iter.remove();
                            }
                        }
                        // A null bean is replaced with an empty one so the response fields can be
                        // stored.
                        if (loadBean == null) {
                            loadBean = new LoadWrongHomeworkBean();
                        }
                        loadBean.setChapterId(response.body().getData().getChapterId());
                        loadBean.setCourseId(response.body().getData().getCourseId());
                        loadBean.setNeedRedoCount(response.body().getData().getNeedRedoCount());
                        loadBean.setClassId(response.body().getData().getClassId());
                        loadBean.setCourseName(response.body().getData().getHomeworkName());
                        loadBean.setDateId(response.body().getData().getDateId());
                        // The bean gets the server's list itself, which still holds the questions
                        // removed above from questionList.
                        loadBean.setList(response.body().getData().getList());
                        loadBean.setTutorId(response.body().getData().getTutorId());
                        loadBean.setTutorName(response.body().getData().getTutorName());
                        // If the background thread is not alive, no SortRunable runs and no 1001
                        // message rebuilds the pages.
                        if (handlerThread != null && handlerThread.isAlive()) {
                            Handler handler = new Handler(handlerThread.getLooper());
                            if (handler != null) {
                                handler.post(new SortRunable());
                            }
                        }
                    } else {
                        // A server error closes the screen once the dialog is dismissed.
                        createAlertDialog(response.body().getErrmsg(), "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backClose();
                            }
                        });
                    }
                } else {
                    // A missing body means no homework, and back() returns RESULT_OK.
                    createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            back();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GetHomeworkDetailResponse> call, Throwable t) {
                LogUtil.d(t.getMessage());
                // A network failure logs the message and closes after the dialog.
                createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backClose();
                    }
                });
            }
        });
    }

    /**
     * Replaces each wrongList entry with the fetched question of the same uuid, then uses
     * wrongList as the page list, so pages follow its order and size. For example, wrongList [B,
     * A] and questionList [A, B, C] give pages [B, A] holding the full fetched beans. Any null
     * uuid in wrongList stops the merge early and keeps the filtered list.
     */
    private class SortRunable implements Runnable {
        @Override
        public void run() {
            try {
                // Logs the id of the thread running the sort.
                LogUtil.d("" + Thread.currentThread().getId());
                if (wrongList != null && questionList != null) {
                    for (int i = 0; i < questionList.size(); i++) {
                        for (int j = 0; j < wrongList.size(); j++) {
                            String uuid = wrongList.get(j).getUuid();
                            if (uuid == null) {
                                // Requests the rebuild before returning, so the pages still appear
                                // from the filtered questionList.
                                handler.sendEmptyMessage(1001);
                                return;
                            }
                            if (questionList.get(i).getUuid().equals(uuid)) {
                                wrongList.set(j, questionList.get(i));
                            }
                        }
                    }
                    questionList = wrongList;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Notifying runs on the main-thread handler, not on this thread.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            } catch (NullPointerException e) {
                // A null question uuid ends the merge here, and the rebuild message below is still
                // sent.
                e.printStackTrace();
            }
            // Message 1001 makes the main handler call refreshView.
            handler.sendEmptyMessage(1001);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background looper; a SortRunable still queued on it does not run.
        handlerThread.quit();
    }

}
