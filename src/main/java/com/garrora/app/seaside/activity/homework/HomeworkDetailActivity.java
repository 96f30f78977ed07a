/*
 * Runs a homework-answering screen: it reads the homework from the "homework" intent extra,
 * fetches its questions, and shows one HomeworkDetailFragment per question in a ViewPager. Answers
 * are kept in myAnswerMap keyed by question uuid, filled through addMyAnswer and read back through
 * getMyAnswer. Each page change and each stored answer ends in setNavigationBean, which redraws
 * the arrows, the counter and its colours, and the submit button from currentPosition,
 * questionList and myAnswerMap. The fragment list must be rebuilt before the adapter is notified,
 * because getItem indexes it by the same position as questionList. Submitting serialises the
 * answers to JSON and sends them one request at a time, guarded by isSubmit.
 */
package com.garrora.app.seaside.activity.homework;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.HomeworkType;
import com.garrora.app.seaside.bean.MyAnswerBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.bean.homework.HomeworkNavigationBean;
import com.garrora.app.seaside.databinding.ActivityHomeworkDetailBinding;
import com.garrora.app.seaside.fragment.homework.HomeworkDetailFragment;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetHomeworkDetailRequest;
import com.garrora.app.seaside.net.request.SubmitAnswerRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetHomeworkDetailResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.SubmitSuccessDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class HomeworkDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityHomeworkDetailBinding binding = null;

    private HomeworkIndexBean homeWorkBean;
    private HomeworkNavigationBean navigationBean;


    /**
     * Index into questionList of the page on screen; onPageSelected keeps it in step with the
     * pager.
     */
    private int currentPosition = 0;
    private FragmentAdater adater;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;

    /**
     * One fragment per question, in the same order and of the same size as questionList;
     * createCreateFragmentArray rebuilds it after each successful load.
     */
    private List<HomeworkDetailFragment> fragmentsList = new ArrayList<>();

    private List<HomeworkDetailBean> questionList = new ArrayList<>();
    /**
     * Answers keyed by question uuid, one entry per answered question, so its size is the answered
     * count that the submit logic and setNavigationBean compare with questionList.size().
     */
    public Map<String, MyAnswerBean> myAnswerMap = new HashMap<>();

    /**
     * True while a submit request is in flight; it blocks a second request until either callback
     * clears it.
     */
    private boolean isSubmit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homework_detail);

        homeWorkBean = getIntent().getParcelableExtra("homework");

        if (homeWorkBean != null) {
            binding.navBar.setTitle(homeWorkBean.getName());
        }

        navigationBean = new HomeworkNavigationBean();
        binding.submit.setVisibility(View.INVISIBLE);
        // This runs before any data arrives, so questionList is empty: both arrows end up disabled
        // and submit stays hidden.
        setNavigationBean();
        initView();
        loadHomeWorkDetail();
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
        // The adapter starts with zero pages because getCount reads questionList, which stays
        // empty until the load returns.
        adater = new FragmentAdater(fragmentManager);

        viewPager.setAdapter(adater);

        //给ViewPager添加滑动监听
        viewPager.addOnPageChangeListener(this);

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There are three cases: nothing answered shows a toast, some answered asks for
                // confirmation, and all answered submits at once.
                if (myAnswerMap.isEmpty()) {
                    ToastUtil.showToastLong(HomeworkDetailActivity.this, R.string.no_answer_submit);
                } else if (myAnswerMap.size() < questionList.size()) {
                    // This is the remaining count passed as a string format argument; for example,
                    // 10 questions with 7 answers gives "3".
                    String text = getString(R.string.has_some_todo, questionList.size() - myAnswerMap.size() + "");
                    String keep = getString(R.string.keep_answeer);
                    String refuse = getString(R.string.refuse_anymore);
                    DialogBean bean = new DialogBean("", text, keep, refuse);
                    // The first listener submits the partial answers, and the second moves the
                    // pager to the first unanswered question.
                    createConfirmDialog(bean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitMyHomework();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToFirstUndo();
                        }
                    });
                } else {
                    submitMyHomework();
                }

            }
        });
    }

    /**
     * 跳转到第一道未完成的题
     */
    private void jumpToFirstUndo() {

        // Scans in question order and stops at the first uuid with no stored answer; for example,
        // with answers for questions 0 and 1 of 4 it moves to index 2. If every question is
        // answered the pager stays where it is.
        if (!myAnswerMap.isEmpty()) {
            for (int i = 0; i < questionList.size(); i++) {
                String uuid = questionList.get(i).getUuid();
                MyAnswerBean myAnswerBean = myAnswerMap.get(uuid);
                if (myAnswerBean == null) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        } else {
            viewPager.setCurrentItem(0);
        }

    }

    private void setNavigationBean() {

        // The back arrow is disabled only on the first page.
        if (currentPosition == 0) {
            navigationBean.setLeft(false);
        } else {
            navigationBean.setLeft(true);
        }

        if (questionList != null && questionList.size() > 0) {
            // The forward arrow is disabled on the last page; for example, with 5 questions that
            // is position 4.
            if (currentPosition == questionList.size() - 1) {
                navigationBean.setRight(false);
            } else {
                navigationBean.setRight(true);
            }

            // The counter is one-based, so position 2 of 5 gives "3/5".
            navigationBean.setNumber((currentPosition + 1) + "/" + questionList.size());
            binding.number.setText("" + (currentPosition + 1));
            binding.totalNumber.setText("" + questionList.size());

            int lightGray = ResUtil.getColor(R.color.light_text_color);
            int seaGreen = ResUtil.getColor(R.color.sea_green_title);
            // The current number turns green once this question's uuid has an answer; otherwise it
            // stays gray.
            if (myAnswerMap.get(questionList.get(currentPosition).getUuid()) != null) {
                binding.number.setTextColor(seaGreen);
            } else {
                binding.number.setTextColor(lightGray);
            }

            // The total turns green only when every question has an answer, which relies on the
            // map holding exactly one entry per question.
            if (myAnswerMap.size() == questionList.size()) {
                binding.totalNumber.setTextColor(seaGreen);

            } else {
                binding.totalNumber.setTextColor(lightGray);
            }

            navigationBean.setType(HomeworkType.getQuestionType(HomeworkDetailActivity.this, questionList.get(currentPosition).getType()));

        } else {
            // With no questions loaded there is no forward arrow, and the counter and type are
            // blank.
            navigationBean.setRight(false);
            navigationBean.setNumber("");
            navigationBean.setType("");
        }

        binding.setNavigation(navigationBean);

        binding.last.setImageResource(navigationBean.getLeft() ? R.drawable.left : R.drawable.left_disable);
        binding.next.setImageResource(navigationBean.getRight() ? R.drawable.right : R.drawable.right_disable);

        // Submit shows only on the last page of a non-empty list, so with 5 questions it appears
        // at position 4. With an empty list getRight is also false, but the size check keeps
        // submit hidden.
        boolean isFull = (!navigationBean.getRight() && questionList.size() != 0);

        binding.submit.setVisibility(isFull ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadHomeWorkDetail() {

        // Without the intent extra there is nothing to request, so the alert's button closes the
        // screen.
        if (homeWorkBean == null) {
            createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backClose();
                }
            });
            return;
        }
        GetHomeworkDetailRequest request = new GetHomeworkDetailRequest();
        request.setChapterId(homeWorkBean.getChapterId());
        request.setCourseId(homeWorkBean.getCourseId());
        request.setDateId(homeWorkBean.getDateId());

        NetClientAPI.getHomeworkDetail(request, new Callback<GetHomeworkDetailResponse>() {
            @Override
            public void onResponse(Call<GetHomeworkDetailResponse> call, Response<GetHomeworkDetailResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        // This replaces the list reference; the adapter reads the field on every
                        // call, so it sees the new list.
                        questionList = response.body().getData().getList();
                        // The classId comes only from this response, and the submit request needs
                        // it later.
                        homeWorkBean.setClassId(response.body().getData().getClassId());

                        // The fragments must exist before notifyDataSetChanged, because getItem
                        // indexes fragmentsList by pager position.
                        createCreateFragmentArray();
                        adater.notifyDataSetChanged();
                        viewPager.setCurrentItem(0);
                    } else {
                        createAlertDialog(response.body().getErrmsg(), "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backClose();
                            }
                        });
                    }
                } else {
                    // A missing body, a non-zero errcode and a network failure each end in an
                    // alert whose button closes the screen.
                    createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backClose();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GetHomeworkDetailResponse> call, Throwable t) {
                createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backClose();
                    }
                });
            }
        });




    }


    public void nextQuestion() {
        // Pre-increments before moving the pager; onPageSelected then sets currentPosition to the
        // same index and refreshes the navigation. On the last page nothing happens.
        if (currentPosition < questionList.size() - 1) {
            viewPager.setCurrentItem(++currentPosition);
        }
    }

    private void lastQuestion() {

        if (currentPosition > 0) {
            // Mirrors nextQuestion and does nothing on the first page.
            viewPager.setCurrentItem(--currentPosition);
        }
    }

    /**
     * ViewPager适配器
     */
    private class FragmentAdater extends FragmentPagerAdapter {

        public FragmentAdater(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the pre-built fragment for this position after binding its question and index,
         * so fragmentsList must be at least as long as questionList.
         */
        @Override
        public Fragment getItem(int position) {

            //设置fragment上显示的内容
            fragmentsList.get(position).setDetailBean(questionList.get(position));
            fragmentsList.get(position).setPosition(position);
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows questionList, so the pager is empty until a load succeeds.
            return questionList.size();
        }
    }


    /**
     * 创建fragmetn数组
     */
    private void createCreateFragmentArray() {
        // Clearing first keeps a repeat load from leaving extra fragments, so the new count equals
        // questionList.size().
        fragmentsList.clear();
        for (int i = 0; i < questionList.size(); i++) {
            HomeworkDetailFragment fragment = new HomeworkDetailFragment();
            fragmentsList.add(fragment);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The order matters: currentPosition must be updated before setNavigationBean reads it.
        currentPosition = position;
        // Asks the selected page's fragment to load its content.
        fragmentsList.get(position).loadUrl();
        setNavigationBean();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds a question's content URL from its uuid through HbNetUtil, or returns an empty string
     * when there are no questions; position must be a valid index.
     */
    public String getNetUrl(int position) {
        return (questionList != null && questionList.size() > 0) ?
                HbNetUtil.getWorkDetailUrl(questionList.get(position).getUuid()) : "";
    }


    public void notifyData() {
        // Pages call this from onActivityCreated, inside the pager's own fragment transaction.
        viewPager.post(() -> adater.notifyDataSetChanged());
        // The navigation is refreshed at once; only the adapter notification is deferred.
        setNavigationBean();

    }

    public void addMyAnswer(String uuid, MyAnswerBean bean) {
        // put replaces any earlier answer for the same uuid, so answering a question again does
        // not raise the answered count.
        myAnswerMap.put(uuid, bean);
        LogUtil.i("add answer :" + bean.toString());
        // Refreshes the view so the number colours and counters reflect the new answer.
        setNavigationBean();
    }

    public MyAnswerBean getMyAnswer(String uuid) {
        MyAnswerBean bean = myAnswerMap.get(uuid);
        // Never returns null: a missing answer yields a fresh empty bean, which is not stored and
        // so does not count as answered.
        return bean == null ? new MyAnswerBean() : bean;
    }


    public void submitMyHomework() {

        // The analytics event is sent on every call, including calls that the isSubmit guard
        // ignores.
        MobclickAgent.onEvent(HomeworkDetailActivity.this, "10102");
        if (!isSubmit) {
            isSubmit = true;
            SubmitAnswerRequest request = new SubmitAnswerRequest();
            request.setDateId(homeWorkBean.getDateId());
            request.setCourseId(homeWorkBean.getCourseId());
            // The classId is set only by a successful detail load.
            request.setClassId(homeWorkBean.getClassId());
            request.setChapterId(homeWorkBean.getChapterId());
            // The answers go as one JSON array of the map's values, in HashMap iteration order
            // rather than question order.
            request.setAnswers(new Gson().toJson(convertMapToList(myAnswerMap)));
            NetClientAPI.submitAnswer(request, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // The flag is cleared before the response is handled, so any outcome allows
                    // another attempt.
                    isSubmit = false;
                    if (response != null && response.body() != null) {
                        if (response.body().getErrcode() == 0) {
                            MobclickAgent.onEvent(HomeworkDetailActivity.this, "10205");
                            // Success, a server error and a network failure all leave through
                            // backToRefreshIndexActivity once their dialog is dismissed.
                            createSubmitSuccessDialog(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    backToRefreshIndexActivity();
                                }
                            });
                        } else {

                            createAlertDialog(response.body().getErrmsg(), "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    backToRefreshIndexActivity();
                                }
                            });


                        }
                    } else {

                        createAlertDialog(getResources().getString(R.string.submit_fail), "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backToRefreshIndexActivity();
                            }
                        });

                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    isSubmit = false;
                    createAlertDialog(getResources().getString(R.string.submit_fail), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backToRefreshIndexActivity();
                        }
                    });
                }
            });
        }
    }

    private List<MyAnswerBean> convertMapToList(Map<String, MyAnswerBean> myAnswerMap) {
        List<MyAnswerBean> list = new ArrayList<>();
        for (MyAnswerBean bean : myAnswerMap.values()) {
            list.add(bean);
        }
        return list;
    }

    private void createSubmitSuccessDialog(View.OnClickListener listener) {
        // Any open dialog is closed before the shared dialog field is replaced.
        closeDialog();
        dialog = new SubmitSuccessDialog(this);
        // The dialog can't be cancelled, so its listener is the only way out.
        dialog.setCancelable(false);
        dialog.setOnClickListener(listener);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
