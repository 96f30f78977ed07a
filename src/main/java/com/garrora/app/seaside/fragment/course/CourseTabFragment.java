/*
 * Shows a row of tabs over a ViewPager, one tab per course label of the current subject, each page
 * a CourseClassListFragment. The inherited parameter, a CoursePagerParameter, holds the subject
 * and the selected label. newInstance or setParameter sets it, and initView restores it from saved
 * state before calling initFragments. initFragments rebuilds the tab names, per-tab parameters and
 * pages, then swaps in a new adapter. Page changes write the chosen tab's ids back into parameter
 * and report them through the Callback, and onSaveInstanceState stores parameter as JSON.
 */
package com.garrora.app.seaside.fragment.course;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseIndicatorAdapter;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCoursetabBinding;
import com.garrora.app.seaside.fragment.newtabs.Callback;
import com.garrora.app.seaside.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CourseTabFragment extends CoreBaseFragment {
    private FragmentManager fragmentManager;

    /**
     * Pages, per-tab parameters and tab names are kept parallel: index i in each list describes
     * the same tab.
     */
    private List<CourseClassListFragment> fragments = new ArrayList<>();

    private IndicatorViewPager indicatorViewPager;
    private Map<String, ArrayList<NewCourseBean>> courseMap;
    private CourseIndicatorAdapter<CourseClassListFragment> courseIndicatorAdapter;
    private FragmentCoursetabBinding coursetabBinding;
    private List<CoursePagerParameter> parameterList = new ArrayList<>();
    private Callback callback;
    /**
     * Bundle key under which parameter is saved as JSON in onSaveInstanceState and read back in
     * initView.
     */
    public static final String PARAMETER = "paremeter";
    private List<String> tabNameList = new ArrayList<>();

    int selectColor = Color.parseColor("#0187ff");
    int unSelectColor = Color.parseColor("#000000");

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private String subjectId = "0";

    /**
     * Falls back to "0" when no parameter has been set; getLabelId does the same.
     */
    public String getSubjectId() {
        return parameter != null ? ((CoursePagerParameter) parameter).getSubjectId() : "0";
    }

    public String getLabelId() {
        return parameter != null ? ((CoursePagerParameter) parameter).getLablelId() : "0";
    }

    public static CourseTabFragment newInstance(CoursePagerParameter pagerParameter) {
        CourseTabFragment fragment = new CourseTabFragment();
        fragment.setParameter(pagerParameter);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursetab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restoring here, before initFragments runs at the end of initView, lets the saved subject
        // decide which tabs are built.
        if (savedInstanceState != null) {
            String str = savedInstanceState.getString(PARAMETER);
            if (str != null) {
                parameter = new Gson().fromJson(str, CoursePagerParameter.class);
            }
        }
        // The context comes from the parent fragment, so this fragment expects to be nested inside
        // another fragment.
        context = getParentFragment().getContext();
        coursetabBinding = (FragmentCoursetabBinding) dataBinding;
        fragmentManager = getChildFragmentManager();
        coursetabBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        ColorBar colorBar = new ColorBar(context.getApplicationContext(), selectColor, 6);
        colorBar.setWidth(200);
        coursetabBinding.moretabIndicator.setSplitAuto(false);
        coursetabBinding.moretabIndicator.setScrollBar(colorBar);
        // An adapter over the still-empty lists is attached first; initFragments replaces it once
        // the tabs are known.
        courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 12);
        indicatorViewPager = new IndicatorViewPager(coursetabBinding.moretabIndicator, coursetabBinding.viewPager);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);
        initFragments();
    }

    private void initFragments() {
        // Without a parameter there is no subject to look up, so the pager keeps whatever adapter
        // it already has.
        if (parameter != null) {
            courseMap = NewCourseConstant.getCourseMap(context, ((CoursePagerParameter) parameter).getSubjectId());
        } else {
            return;
        }
        if (courseMap != null && !courseMap.isEmpty()) {
            // The loop body ends in break, so it runs at most once. It only ensures the body runs
            // when courseMap has entries.
            for (Iterator<Map.Entry<String, ArrayList<NewCourseBean>>> iterator = courseMap.entrySet().iterator(); iterator.hasNext(); ) {
                fragments.clear();
                parameterList.clear();
                // New list instances are assigned here, which is why a new adapter is built after
                // the loop instead of reusing the one from initView.
                fragments = new ArrayList<>();
                parameterList = new ArrayList<>();
                tabNameList.clear();
                tabNameList = new ArrayList<>();
                // Tabs follow the order of the public label list, not the map order. A label gets
                // a tab only if courseMap has an entry under its key.
                List<Map<String, String>> labels = NewCourseConstant.getAllPublicCourseBean(context).getLabels();
                for (Map<String, String> label : labels) {
                    Iterator<String> keyIterator = label.keySet().iterator();
                    // An empty label map ends the scan, so labels listed after it get no tab.
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    // Only the first key of each label map is read, and its value becomes the tab
                    // title. For example, a label {"5":"Math"} with "5" in courseMap gives a tab
                    // titled "Math" whose parameter has label id "5".
                    String labelKey = keyIterator.next();
                    if (courseMap.containsKey(labelKey)) {
                        CoursePagerParameter coursePagerParameter = new CoursePagerParameter();
                        coursePagerParameter.setSubjectId(((CoursePagerParameter) parameter).getSubjectId());
                        ((CoursePagerParameter) parameter).setLablelId(labelKey);
                        coursePagerParameter.setLablelId(labelKey);
                        parameterList.add(coursePagerParameter);
                        CourseClassListFragment listFragment = CourseClassListFragment.newInstance(coursePagerParameter);
                        fragments.add(listFragment);
                        String tabName = label.get(labelKey);
                        tabNameList.add(tabName);
                    }
                }
                break;
            }
        } else {
            return;
        }
        // The adapter is rebuilt over the freshly filled lists so the indicator and pager show the
        // new tabs.
        courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager, getActivity(), tabNameList, fragments, parameterList, 12);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);
        coursetabBinding.viewPager.setCurrentItem(0);

        // Keeps parameter in step with the visible tab. It also tells the callback, if one is set,
        // which subject and label are now shown.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                LogUtil.e("qqqqqqqqqq");
                ((CoursePagerParameter) parameter).setSubjectId(parameterList.get(currentItem).getSubjectId());
                ((CoursePagerParameter) parameter).setLablelId(parameterList.get(currentItem).getLablelId());
                if (callback != null)
                    callback.callback(parameterList.get(currentItem).getSubjectId(), parameterList.get(currentItem).getLablelId());
            }
        });
        ((CoursePagerParameter) parameter).setSubjectId(parameterList.get(0).getSubjectId());
        ((CoursePagerParameter) parameter).setLablelId(parameterList.get(0).getLablelId());
        // The two lines above already point parameter at the first tab. This makes getLabelId
        // match the page shown before any page change fires.
        indicatorViewPager.setCurrentItem(0, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serialized with Gson; initView parses the string back into a CoursePagerParameter.
        outState.putString(PARAMETER, new Gson().toJson(parameter));
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Tabs are rebuilt here only once the binding, context and activity exist. Before that,
        // the initFragments call in initView picks up the new parameter.
        if (coursetabBinding != null && coursetabBinding.viewPager != null && context != null && getActivity() != null) {
            // Activity.isDestroyed exists from API level 17, so older devices skip that check.
            if (Build.VERSION.SDK_INT < 17 || 
                !getActivity().isDestroyed()) {
                initFragments();
            }
        }
    }
}
