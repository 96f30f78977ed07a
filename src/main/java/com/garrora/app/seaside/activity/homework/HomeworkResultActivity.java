/*
 * Lists the questions of one homework with their results, fetched by the same detail request used
 * for answering. The "type" intent extra picks the mode: 0 hides the tvIsCorrect view and sends
 * item taps to the correction detail screen, while any other value sends them to the answer detail
 * screen. A successful load fills the shared list in place, stamps the type on each question, and
 * stores the correction data, tutor id and class id. Item taps later pack these into a
 * LoadWrongHomeworkBean. The back arrow returns the evaluated flag and homework type to the
 * caller, and a result on request code 100 can set that flag.
 */
package com.garrora.app.seaside.activity.homework;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.HomeworkResultAdapter;
import com.garrora.app.seaside.bean.LoadWrongHomeworkBean;
import com.garrora.app.seaside.bean.homework.HomeworkCorrectBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.databinding.ActivityHomeworkResultBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetHomeworkDetailRequest;
import com.garrora.app.seaside.net.response.GetHomeworkDetailResponse;
import com.garrora.app.seaside.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 作业结果查看界面
 */
public class HomeworkResultActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * 作业结果适配器
     */
    private HomeworkResultAdapter adapter;
    private ActivityHomeworkResultBinding resultBinding;
    /**
     * 作业结构的bean
     */
    private List<HomeworkDetailBean> list = new ArrayList<>();

    private HomeworkIndexBean homeWorkBean;

    private int type;

    /**
     * 标记结果数据
     */
    private HomeworkCorrectBean correctBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBinding = DataBindingUtil.setContentView(this, R.layout.activity_homework_result);
        homeWorkBean = getIntent().getParcelableExtra("homework");


        initViewofType();
        initTopBar();
        initView();
    }

    private void initTopBar() {
        if(homeWorkBean != null) {
            resultBinding.navBar.setTitle(homeWorkBean.getName());
        }
    }

    /**
     * 判断页面显示内容
     */
    private void initViewofType() {
        // The type defaults to -2 when the extra is absent; only 0 is treated specially on this
        // screen.
        type = getIntent().getIntExtra("type", -2);

        if (type == 0) {
            resultBinding.tvIsCorrect.setVisibility(View.GONE);
        }

    }


    private void initView() {

        recyclerView = resultBinding.recyclerView;

        // The adapter holds this same list instance, so loads refill it in place instead of
        // replacing it.
        adapter = new HomeworkResultAdapter(this, list, R.layout.activity_homework_result_item, type);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

        // correctBean, which item taps read, is set only when this load succeeds.
        loadHomeWorkDetail();


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView,

                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        Intent intent = new Intent();
                        LoadWrongHomeworkBean bean = new LoadWrongHomeworkBean();

                        bean.setChapterId(homeWorkBean.getChapterId());
                        bean.setCourseId(homeWorkBean.getCourseId());
                        bean.setClassId(homeWorkBean.getClassId());
                        bean.setDateId(homeWorkBean.getDateId());
                        bean.setCourseName(homeWorkBean.getName());
                        bean.setErrorCount(homeWorkBean.getErrorCount());
                        bean.setNeedRedoCount(correctBean.getNeedRedoCount());
                        bean.setPosition(position);
                        // The whole list and the tapped position go along, so the detail screen
                        // can start at that question.
                        bean.setList(list);
                        bean.setHomeworkType(homeWorkBean.getHomeworkType());
                        bean.setTutorId(homeWorkBean.getTutorId());
                        bean.setTutorName(homeWorkBean.getTutor());
                        bean.setEvaluated(homeWorkBean.getEvaluated());

                        // The bean is bundled as a JSON string under "bean"; type 0 opens the
                        // correction detail screen and any other type opens the answer detail
                        // screen.
                        intent.putExtra("bean", new Gson().toJson(bean));
                        if (type == 0) {
                            ActivityHandler.toHomeworkToCorrectDetailActivity(HomeworkResultActivity.this, intent);
                        } else {
                            ActivityHandler.toHomeworkDetailWithAnswerActivity(HomeworkResultActivity.this, intent);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

        resultBinding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the evaluated flag, which onActivityResult may have updated, and the
                // homework type with RESULT_OK so the caller can refresh.
                intent.putExtra("evaluated", homeWorkBean.getEvaluated());
                intent.putExtra("type", homeWorkBean.getHomeworkType());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadHomeWorkDetail() {


        GetHomeworkDetailRequest request = new GetHomeworkDetailRequest();
        request.setChapterId(homeWorkBean.getChapterId());
        request.setCourseId(homeWorkBean.getCourseId());
        request.setDateId(homeWorkBean.getDateId());
        NetClientAPI.getHomeworkDetail(request, new Callback<GetHomeworkDetailResponse>() {
            @Override
            public void onResponse(Call<GetHomeworkDetailResponse> call, Response<GetHomeworkDetailResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        // The list is cleared and refilled rather than reassigned, which keeps the
                        // adapter's reference valid.
                        list.clear();
                        list.addAll(response.body().getData().getList());
                        for (HomeworkDetailBean bean : list) {
                            // Each question carries this screen's type.
                            bean.setHomeWorkType(type);
                        }
                        adapter.notifyDataSetChanged();
                        correctBean = response.body().getData();
                        // The tutorId and classId are copied onto homeWorkBean so later item taps
                        // include them.
                        homeWorkBean.setTutorId(response.body().getData().getTutorId());
                        homeWorkBean.setClassId(response.body().getData().getClassId());
                    } else {
                        // A non-zero errcode, a missing body and a network failure each show an
                        // alert whose button closes the screen.
                        createAlertDialog(response.body().getErrmsg(), "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backClose();
                            }
                        });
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

            @Override
            public void onFailure(Call<GetHomeworkDetailResponse> call, Throwable t) {
                LogUtil.d(t.getMessage());
                createAlertDialog(getResources().getString(R.string.no_homework), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backClose();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 is handled.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    // The position defaults to -1 when absent, and only a value above 0 sets
                    // evaluated to 1; for example, 3 sets it, while 0 and -1 leave it unchanged.
                    int position = data.getIntExtra("position", -1);
                    if (position > 0) {  //发生标记
                        homeWorkBean.setEvaluated(1);
                    }
                    break;
            }
        }
    }
}
