/*
 * Lists the courses for one subject and label, taken from a CoursePagerParameter, in a
 * RecyclerView seeded from the NewCourseConstant cache. initView restores the parameter from saved
 * state, loads the cache and wires pull-to-refresh and the adapter. onResume rereads the cache and
 * installs a fresh adapter. A pull calls loadData, which fetches from the network, replaces the
 * list and writes it back to the cache. setParameter lets the host switch subject or label on a
 * live fragment using only cached data. Every adapter created here shares the single list field.
 */
package com.garrora.app.seaside.fragment.course;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.course.CourseClassListAdapter;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCourselistBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCourseListByDetailInfoRequest;
import com.garrora.app.seaside.net.response.GetCourseListByDetailInfoResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 全部公开课标签日期列表
 */
public class CourseClassListFragment extends CoreBaseFragment {

    private FragmentCourselistBinding fragmentCourselistBinding;
    /**
     * Shared by every CourseClassListAdapter built here; it is only ever cleared and refilled in
     * place.
     */
    private ArrayList<NewCourseBean> list = new ArrayList<>();
    private CourseClassListAdapter listAdapter;

    public CourseClassListFragment() {
    }

    public static CourseClassListFragment newInstance(CoursePagerParameter parameter) {
        CourseClassListFragment fragment = new CourseClassListFragment();
        fragment.setParameter(parameter);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courselist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taken from the parent fragment, so this fragment must be hosted as a child; with no
        // parent this call throws.
        context = getParentFragment().getContext();
        fragmentCourselistBinding = (FragmentCourselistBinding) this.dataBinding;
        if (savedInstanceState != null) {
            // The key "paremeter" must match the one written in onSaveInstanceState.
            String value = savedInstanceState.getString("paremeter");
            if (value != null) {
                // parameter is held as an Object, so it is rebuilt explicitly as a
                // CoursePagerParameter. The casts below rely on that type.
                parameter = new Gson().fromJson(value, CoursePagerParameter.class);
            }
        }
        // A null or empty cache leaves the list empty until a pull-to-refresh succeeds.
        List<NewCourseBean> listCacheList = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
        if (listCacheList != null && !listCacheList.isEmpty()) {
            list.addAll(listCacheList);
        }
        fragmentCourselistBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        //初始化适配器
        listAdapter = new CourseClassListAdapter(context,
                list,
                R.layout.item_courseclasslist,
                SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"),
                ((CoursePagerParameter) parameter).getSubjectId());
        fragmentCourselistBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up the cache as last written, for example by loadData. Unlike setParameter, an
        // empty cache here keeps the items already shown.
        List<NewCourseBean> listCacheList = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
        if (listCacheList != null && !listCacheList.isEmpty()) {
            list.clear();
            list.addAll(listCacheList);
        }
        // A new adapter is built so it reads the grade id currently stored in SharedPreferences.
        listAdapter = new CourseClassListAdapter(context,
                list,
                R.layout.item_courseclasslist,
                SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"),
                ((CoursePagerParameter) parameter).getSubjectId());
        fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);
    }

    private void loadData() {
        String gradeId = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id");
        GetCourseListByDetailInfoRequest request = new GetCourseListByDetailInfoRequest();
        // The grade comes from SharedPreferences, while subject and label come from the page
        // parameter.
        request.setGradeId(gradeId);
        request.setSubjectId(((CoursePagerParameter) parameter).getSubjectId());
        request.setLabelId(((CoursePagerParameter) parameter).getLablelId());
        unsubscribe();
        subscription = NetClientAPI
                .getCourseListByDetailInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCourseListByDetailInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        // The refresh spinner is stopped on both completion and error, so a failed
                        // request does not leave it spinning.
                        fragmentCourselistBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentCourselistBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(GetCourseListByDetailInfoResponse response) {
                        // Only a non-null response with data and errcode 0 replaces the list. Any
                        // other result keeps both the current list and the cache.
                        if (response != null && response.getData() != null && response.getErrcode() == 0) {
                            list.clear();
                            list.addAll(response.getData().getCourseList());
                            listAdapter = new CourseClassListAdapter(context,
                                    list,
                                    R.layout.item_courseclasslist,
                                    SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"),
                                    ((CoursePagerParameter) parameter).getSubjectId());
                            fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);
                            // Writes the fresh list back under its subject and label key, which
                            // initView, onResume and setParameter read later.
                            NewCourseConstant.updateCourseListBean(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId(), list);
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as JSON under the key that initView reads back.
        outState.putString("paremeter", new Gson().toJson(parameter));
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Before initView has run the adapter is null. In that case only the base class stores the
        // parameter, and initView reads it later.
        if (listAdapter != null && context != null && getActivity() != null) {
            // Activity.isDestroyed exists only from API 17, so older versions skip that check.
            if (Build.VERSION.SDK_INT < 17 || !getActivity().isDestroyed()) {
                List<NewCourseBean> listCacheList = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
                // The last subject's courses go even when the new one has no cache.
                list.clear();
                if (listCacheList != null && !listCacheList.isEmpty()) {
                    list.addAll(listCacheList);
                }
                // Here the existing adapter is updated in place rather than replaced, then told to
                // redraw.
                listAdapter.setGradeId(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"));
                listAdapter.setSubjectId(((CoursePagerParameter) parameter).getSubjectId());
                listAdapter.notifyDataSetChanged();
            }
        }
    }

}
