/*
 * A fragment that shows courses for one grade, with one tab per subject, and keeps the selected
 * subject and label for the filter screen. On start it restores the grade from shared preferences,
 * falling back to a fixed default. It then requests every course for that grade on an IO thread
 * and stores the result in NewCourseConstant. From that cache it rebuilds the tabs, keeping only
 * subjects that have courses. When the course request completes, it fetches the grade list and
 * caches it as JSON for the grade pop window. The pop window callback and onActivityResult both
 * change the grade and reload courses.
 */
package com.garrora.app.seaside.fragment.newtabs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.course.CourseIndicatorAdapter;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.CourseMapBean;
import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCoursecenterBinding;
import com.garrora.app.seaside.fragment.course.CourseTabFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetGradeListRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetAllCourseRequest;
import com.garrora.app.seaside.net.response.GetGradeListResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetAllCourseResponse;
import com.garrora.app.seaside.util.CourseBeanMapToListUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.widget.AlertDialog;
import com.garrora.app.seaside.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TabCourseCenterFragment extends CoreBaseFragment implements Callback{
    private LoadingDialog dialog;
    private FragmentCoursecenterBinding coursecenterBinding;
    private IndicatorViewPager indicatorViewPager;
    private FragmentManager fragmentManager;
    /**
     * These three lists run in parallel: index i holds the page fragment, the pager parameter and
     * the tab title of the i-th remaining subject.
     */
    private List<CourseTabFragment> fragments = new ArrayList<>();
    private  List<CourseMapBean> subjectList = new ArrayList<>();
    private List<CoursePagerParameter> parameterList = new ArrayList<>();
    /**
     * Starts as "0" and is overwritten by the first tab, by tab changes and by child fragment
     * callbacks; the filter screen receives it parsed as an int.
     */
    private String subjectId = "0";
    private String labelId = "0";
    private String gradeId;
    private String gradeName;
    private List<String> tabNameList = new ArrayList<>();
    private CoursePopWindow popWindow;
    private CourseIndicatorAdapter<TabCourseCenterFragment> courseIndicatorAdapter;
    /**
     * Text colours for the selected and unselected tab titles, handed to the indicator's
     * transition listener.
     */
    int selectColor = Color.parseColor("#0187ff");
    int unSelectColor = Color.parseColor("#494949");
    private AlertDialog alertDialog;
    public static final String DEFAULT_GRADE_ID = "256";//初二的id
    public static final String DEFAULT_GRADE_NAME = "初二";//初二的name
    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursecenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();
        coursecenterBinding = (FragmentCoursecenterBinding) dataBinding;
        // With reloadData true the pop window only asks for a fresh grade list; otherwise a
        // non-empty gid becomes the current grade and the courses are reloaded.
        popWindow = new CoursePopWindow(context, new GradeCallback() {
            @Override
            public void callBack(String gid, String selectGrade,boolean reloadData) {
                if (reloadData) {
                    loadGradeList();
                } else {
                    if (!TextUtils.isEmpty(gid)) {
                        gradeId = gid;
                        // The grade name is read from preferences, not from the selectGrade
                        // argument.
                        gradeName = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_name");
                        coursecenterBinding.tvSelectGrade.setText(SeaApplication.applicationContext.getString(R.string.select_grade, gradeName));
                        loadCourseInfo(gradeId);
                    }
                }
            }
        });
        // initGrade must run before loadCourseInfo below, because gradeId is null until it is
        // restored or defaulted.
        initGrade();
        coursecenterBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        coursecenterBinding.moretabIndicator.setSplitAuto(false);

        // An empty adapter is attached first so that indicatorViewPager exists before
        // initTabsLayoutAndBean replaces the adapter with one built from real tabs.
        courseIndicatorAdapter = new CourseIndicatorAdapter(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 14);
        indicatorViewPager = new IndicatorViewPager(coursecenterBinding.moretabIndicator, coursecenterBinding.viewPager);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);

        loadCourseInfo(gradeId);
        coursecenterBinding.tvSelectGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.countEvent("2020101");
                if(popWindow != null) {
                    popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                }
            }
        });

        RxView.clicks(coursecenterBinding.filter).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent();
                int gradeid = 0;
                int subjectid = 0;
                int lableid = 0;
                // All three parses share one try block, so the first failure leaves the rest at 0;
                // for example gradeId "256" with subjectId "abc" sends 256, 0 and 0.
                try {
                    gradeid = Integer.valueOf(gradeId);
                    subjectid = Integer.valueOf(subjectId == null ? "0" : subjectId);
                    lableid = Integer.valueOf(labelId == null ? "0" : labelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("gradeId", gradeid);
                intent.putExtra("subjectId",subjectid);
                intent.putExtra("labelId", lableid);
                ActivityHandler.toCourseFilterActivity(intent, context);
            }
        });
    }

    /**
     * The grade is read from preferences only when either field is empty, and both fall back
     * together to the default pair when either stored value is missing.
     */
    private void initGrade() {
        if (TextUtils.isEmpty(gradeId) || TextUtils.isEmpty(gradeName)) {
            gradeId = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id");
            gradeName = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_name");
        }
        if(TextUtils.isEmpty(gradeId) || TextUtils.isEmpty(gradeName)) {
            gradeId = DEFAULT_GRADE_ID;
            gradeName = DEFAULT_GRADE_NAME;
        }
        coursecenterBinding.tvSelectGrade.setText(SeaApplication.applicationContext.getString(R.string.select_grade, gradeName));
    }

    /**
     * Rebuilds the tabs from the cached course data: each subject becomes one tab only if its key
     * maps to a non-empty course map. For example, with subjects "1" and "2" and courses only
     * under "1", one tab is built. If the course map is null or empty, the method returns before
     * touching the tabs, so the earlier tabs remain.
     */
    private void initTabsLayoutAndBean() {
        subjectList.clear();
        subjectList.addAll(CourseBeanMapToListUtil.toList(NewCourseConstant.getAllPublicCourseBean(context).getSubjects()));
        // Removal goes through the iterator so that entries can be dropped from subjectList during
        // the loop without a ConcurrentModificationException.
        Iterator<CourseMapBean> it = subjectList.iterator();
        Map<String ,Map<String, ArrayList<NewCourseBean>>> courses = NewCourseConstant.getAllPublicCourseBean(context).getCourses();
        if (courses == null || courses.isEmpty()) return;
        while(it.hasNext()){
            CourseMapBean bean = it.next();
            if (courses == null || courses.isEmpty()) {
                it.remove();
                continue;
            }
            Map<String, ArrayList<NewCourseBean>> mm = courses.get(bean.getKey());
            if (mm == null || mm.isEmpty()) {
                it.remove();
            }
        }
        fragments.clear();
        parameterList.clear();
        tabNameList.clear();
        // Fresh lists are created here, and the new adapter below is built from these instances,
        // replacing the one made in initView.
        fragments = new ArrayList<CourseTabFragment>();
        parameterList = new ArrayList<CoursePagerParameter>();
        tabNameList = new ArrayList<String>();
        for (int i = 0; i < subjectList.size(); i++) {
            String key = subjectList.get(i).getKey();
            CoursePagerParameter pagerParameter = new CoursePagerParameter();
            pagerParameter.setSubjectId(key);
            parameterList.add(pagerParameter);
            CourseTabFragment courseTabFragment = CourseTabFragment.newInstance(pagerParameter);
            // Each tab fragment reports its subject and label changes back through
            // callback(String, String).
            courseTabFragment.setCallback(this);
            fragments.add(courseTabFragment);
            String tabName = subjectList.get(i).getValue();
            tabNameList.add(tabName);
        }
        courseIndicatorAdapter = new CourseIndicatorAdapter(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 14);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);
        coursecenterBinding.viewPager.setCurrentItem(0);
        if (courses == null) {
            ToastUtil.showToastLong(context,"该年级下没有课程");
        }
        // On each page change, subjectId and labelId are copied from the fragment at the new
        // index, so the filter button always sends the values of the visible tab.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                subjectId = fragments.get(currentItem).getSubjectId();
                labelId = fragments.get(currentItem).getLabelId();
            }
        });
        // Pre-selects the first tab's values, because the page change listener does not run for
        // the initial page.
        if (!fragments.isEmpty()) {
            subjectId = fragments.get(0).getSubjectId();
            labelId = fragments.get(0).getLabelId();
        }
        indicatorViewPager.setCurrentItem(0,true);
    }

    /**
     * Shows the loading dialog and cancels any running request held in subscription before
     * starting a new course request for the given grade with the account token.
     */
    private void loadCourseInfo(String gradeId) {
        createLoadingDialog();
        unsubscribe();
        final GetAllCourseRequest request = new GetAllCourseRequest();
        request.setGradeId(gradeId);
        request.setToken(AccountConstant.getToken());
        // Wrapping the call in just(null).flatMap defers it until subscription, so the request is
        // made on the IO scheduler and the results arrive on the main thread.
        subscription = Observable.just(null).flatMap(new Func1<Object, Observable<GetAllCourseResponse>>() {
            @Override
            public Observable<GetAllCourseResponse> call(Object o) {
                return NetClientAPI.getAllCourseInfo(request);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetAllCourseResponse>() {
            // The grade list is fetched only after a completed course request, never after an
            // error. loadGradeList then replaces subscription with its own request.
            @Override
            public void onCompleted() {
                closeDialog();
                loadGradeList();
            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(GetAllCourseResponse getAllCourseResponse) {
                // A nonzero errcode leaves both the cache and the tabs unchanged.
                if(getAllCourseResponse.getErrcode()==0) {
                    NewAllPublicCourseBean allPublicCourseBean = getAllCourseResponse.getData();
                    NewCourseConstant.updateAllPublicCourseBean(context, allPublicCourseBean);//更新缓存数据
                    // The empty-grade alert is shown before the tabs are rebuilt, and tapping it
                    // opens the grade pop window so another grade can be picked.
                    if (allPublicCourseBean.getCourses() == null || allPublicCourseBean.getCourses().isEmpty()) {
                        createAlertDialog("此年级下没有课程","", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UmengUtil.countEvent("2020101");
                                if(popWindow != null) {
                                    popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                                }
                            }
                        });
                    }
                    initTabsLayoutAndBean();
              }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            String selectGradeId = data.getStringExtra("gradeId");
            if(!TextUtils.isEmpty(selectGradeId)) {
                gradeId = selectGradeId;
                gradeName = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_name");
                coursecenterBinding.tvSelectGrade.setText(SeaApplication.applicationContext.getString(R.string.select_grade, gradeName));
                loadCourseInfo(gradeId);
            }
        }
    }

    /**
     * 创建dialog
     */
    protected void createLoadingDialog() {
        // Closing first keeps a single loading dialog in the dialog field, so repeated loads do
        // not stack dialogs.
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
        dialog.setMessage("", getResources().getString(R.string.loading_hint));
    }
    /**
     * 关闭加载框
     */
    protected void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared so that later calls see no dialog and do nothing.
            dialog = null;
        }
    }

    @Override
    public void callback(String subjectId, String labelId) {
        this.subjectId = subjectId;
        this.labelId = labelId;
    }

    /**
     * Fetches the grade list without a loading dialog; errors and nonzero errcodes are only
     * logged, and the cached list is then left unchanged.
     */
    private void loadGradeList() {
        final GetGradeListRequest request = new GetGradeListRequest();
        unsubscribe();
        // This shares the subscription field with loadCourseInfo, so starting either request
        // cancels the one still running.
        subscription = Observable.just(null).flatMap(new Func1<Object, Observable<GetGradeListResponse>>() {
            @Override
            public Observable<GetGradeListResponse> call(Object o) {
                return NetClientAPI.getGradeList(request);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetGradeListResponse>() {
            @Override
            public void onCompleted() {
                LogUtil.d("load commplete..");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetGradeListResponse response) {
                if (response != null && response.getErrcode() == 0) {
                    List<Map<String ,List<Map<String,String>>>> gradesNew = response.getData().getGrades();
                    putGradeCache(gradesNew);
                } else {
                    LogUtil.d("error..");
                }
            }
        });
    }

    /**
     * Stores the grades as Gson JSON under "sea_new_grade_list". A pop window that is not showing
     * gets no data here.
     */
    private void putGradeCache(List<Map<String,List<Map<String,String>>>> gradeList) {
        SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_new_grade_list", new Gson().toJson(gradeList));
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.setDatas(gradeList);
        }
    }

    protected void createAlertDialog(CharSequence title, CharSequence message, View.OnClickListener clickListener) {
        // This closes the loading dialog, not an earlier alert dialog; alertDialog is simply
        // reassigned.
        closeDialog();
        alertDialog = new AlertDialog(context);
        // The alert cannot be dismissed with back, so the user leaves it only through the click
        // listener.
        alertDialog.setCancelable(false);
        alertDialog.setOnClickListener(clickListener);
        alertDialog.show();
        alertDialog.setMessage(title, message);
    }

    /**
     * Implemented by the pop window's owner to learn which grade was chosen, or that the grade
     * list should be fetched again.
     */
    public interface GradeCallback {
        public void callBack(String gid, String selectGrade,boolean reloadData);
    }
}
