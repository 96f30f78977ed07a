/*
 * Shows a list of grade stages, first from a JSON cache in shared preferences and then from the
 * network. initView must run before initData, because initData sets the adapter on the
 * RecyclerView that initView assigns. The grades list object is shared with the adapter. Fresh
 * server data is copied into that list in place, the adapter is notified, and the list is written
 * back to the cache. This happens only when the new data differs from what is shown.
 */
package com.garrora.app.seaside.activity.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.GradeStageAdapter;
import com.garrora.app.seaside.databinding.ActivitySelectGradeBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetGradeListRequest;
import com.garrora.app.seaside.net.response.GetGradeListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectGradeActivity extends BaseActivity {

    private ActivitySelectGradeBinding binding;
    private RecyclerView rvGradeStageList;
    private GradeStageAdapter adapter;
    /**
     * A list of maps from string keys to lists of string maps; the cache, the adapter and the
     * server response all use this one shape.
     */
    private List<Map<String, List<Map<String, String>>>> grades;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_grade);
        initView();
        initData();
        loadGradeList();
    }

    private void initData() {
        // With no stored string Gson yields null, and the check below turns that into an empty
        // list so the adapter always gets a non-null list.
        grades = new Gson().fromJson(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_new_grade_list"), new TypeToken<List<Map<String, List<Map<String, String>>>>>() {
        }.getType());
        if (grades == null)
            grades = new ArrayList<>();
        // The adapter keeps this same list instance, which is why later updates clear it and
        // refill it instead of assigning a new list.
        adapter = new GradeStageAdapter(this, grades, R.layout.item_grade_stage_list);
        rvGradeStageList.setAdapter(adapter);
    }


    private void initView() {
        rvGradeStageList = binding.rvGradeStageList;
        rvGradeStageList.setLayoutManager(new LinearLayoutManager(this));
        rvGradeStageList.addItemDecoration(new DividerLineDecoration());
        // Back clicks are not throttled here, unlike the share button in the payment screen.
        RxView.clicks(binding.ivBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        backClose();
                    }
                });
    }

    private void loadGradeList() {
        GetGradeListRequest request = new GetGradeListRequest();
        // The inherited unsubscribe() is called before the new request's subscription is stored.
        unsubscribe();
        subscription = NetClientAPI.getGradeList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetGradeListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetGradeListResponse response) {
                        if (response != null && response.getErrcode() == 0) {
                            List<Map<String, List<Map<String, String>>>> gradesNew = response.getData().getGrades();
                            // List and map equals compare element by element, so an identical
                            // server list skips the redraw and the cache write.
                            if (!grades.equals(gradesNew)) {
                                grades.clear();
                                grades.addAll(gradesNew);
                                adapter.notifyDataSetChanged();
                                // The cache is written only after the displayed list has changed,
                                // so it matches what the adapter shows.
                                putGradeCache(grades);
                            }
                        }
                    }
                });
    }

    /**
     * 缓存数据
     */
    private void putGradeCache(List<Map<String, List<Map<String, String>>>> gradeList) {
        // The key must match the one read in initData, or the cache will never be found on the
        // next launch.
        SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_new_grade_list", new Gson().toJson(gradeList));
    }
}
