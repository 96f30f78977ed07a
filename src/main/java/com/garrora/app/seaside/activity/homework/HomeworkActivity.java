/*
 * Shows one subject's homework split into four tabs: unsubmitted, has wrong answers, finished, and
 * to correct. Each tab is backed by a HomeworkFragment page and by a public list field that the
 * fragments read. The subject comes from the "subject" parcelable extra; onCreate sets up the
 * pager and tabs, then requests all four categories. Each successful getHomeworkList response
 * replaces the matching list, calls the matching fragment's noticeChanged, and posts a handler
 * message that redraws that tab's count badge. The server's type codes do not follow tab order: -1
 * is tab 0, 1 is tab 1, 2 is tab 2 and 0 is tab 3, and every switch in this class keeps that
 * mapping.
 */
package com.garrora.app.seaside.activity.homework;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.databinding.ActivityHomeBinding;
import com.garrora.app.seaside.fragment.homework.HomeworkFinishedFragment;
import com.garrora.app.seaside.fragment.homework.HomeworkFragment;
import com.garrora.app.seaside.fragment.homework.HomeworkToCorrectFragment;
import com.garrora.app.seaside.fragment.homework.HomeworkTodoFragment;
import com.garrora.app.seaside.fragment.homework.HomeworkWrongFragment;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetHomeworkListRequest;
import com.garrora.app.seaside.net.response.GetHomeworkListResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class HomeworkActivity extends BaseActivity {
    /**
     * These values are sent as the request's isAll flag and are remembered in currentLoadDayorAll.
     */
    public final static int TODAY = 0;
    public final static int ALL = 1;
    private FragmentManager fragmentManager;
    private ActivityHomeBinding binding;

    private HomeworkPagerAdapter adapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private final int REFRESH_TABS = 100;
    /**
     * REFRESH_TAB1 to REFRESH_TAB4 update the badge of tab positions 0 to 3, in that order, and
     * keep the highlight on the current page.
     */
    private final int REFRESH_TAB1 = 201;
    private final int REFRESH_TAB2 = 202;
    private final int REFRESH_TAB3 = 203;
    private final int REFRESH_TAB4 = 204;

    /**
     * Holds the isAll flag of the last call to the public loadHomework, so that onActivityResult
     * reloads with the same scope.
     */
    private int currentLoadDayorAll = TODAY;

    /**
     * Receives the badge updates posted by the list callbacks; what picks the tab and arg1 carries
     * its count.
     */
    private BaseHandler<HomeworkActivity> handler = new BaseHandler<HomeworkActivity>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            String tab;
            switch (msg.what) {
                case REFRESH_TAB1:
                    tab = getResources().getString(R.string.unsubmit);
                    // getCustomView is usable here because initTabsLayout gave every tab a
                    // home_tab_view before any load started.
                    setTabView(tabLayout.getTabAt(0).getCustomView(), tab, msg.arg1);
                    setTabColor(viewPager.getCurrentItem());
                    break;
                case REFRESH_TAB2:
                    tab = getResources().getString(R.string.wrongsubmit);
                    setTabView(tabLayout.getTabAt(1).getCustomView(), tab, msg.arg1);
                    setTabColor(viewPager.getCurrentItem());
                    break;
                case REFRESH_TAB3:
                    tab = getResources().getString(R.string.finished);
                    setTabView(tabLayout.getTabAt(2).getCustomView(), tab, msg.arg1);
                    setTabColor(viewPager.getCurrentItem());
                    break;
                case REFRESH_TAB4:
                    tab = getResources().getString(R.string.to_correct);
                    setTabView(tabLayout.getTabAt(3).getCustomView(), tab, msg.arg1);
                    setTabColor(viewPager.getCurrentItem());
                    break;
            }
        }
    };

    /**
     * Initial page instances, one per tab in tab order. HomeworkPagerAdapter.instantiateItem
     * overwrites each entry with the instance it attaches, so later noticeChanged calls reach that
     * fragment.
     */
    private HomeworkFragment[] fragments = new HomeworkFragment[]{new HomeworkTodoFragment(), new HomeworkWrongFragment()
            , new HomeworkFinishedFragment(), new HomeworkToCorrectFragment()};

    private SubjectBean subjectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Order matters: initView needs the binding, and initData must set subjectBean before
        // initTopBar reads its name and loadHomeWork reads its key.
        initView();
        initData();
        initTopBar();
        loadHomeWork(subjectBean);
    }

    private void initTopBar() {
        // 初始化标题、返回按钮
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.navBar.setTitle(subjectBean.getName());
    }

    private void initData() {
        subjectBean = getIntent().getParcelableExtra("subject");
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        adapter = new HomeworkPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive, so any fragment can be notified
        // while another tab is showing.
        viewPager.setOffscreenPageLimit(3);//预加载3个页面
        viewPager.setCurrentItem(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, so the getTabAt(0) to getTabAt(3)
        // calls in initTabsLayout depend on it having run first.
        tabLayout.setupWithViewPager(viewPager);
        initTabsLayout();
    }

    /**
     * Puts a custom tab view with a hidden badge on each of the four tabs, then highlights tab 0
     * to match setCurrentItem(0).
     */
    private void initTabsLayout() {
        String tab1 = getResources().getString(R.string.unsubmit);
        View tabview1 = getTabView(tab1, 0);
        tabLayout.getTabAt(0).setCustomView(tabview1);
        String tab2 = getResources().getString(R.string.wrongsubmit);
        View tabview2 = getTabView(tab2, 0);
        tabLayout.getTabAt(1).setCustomView(tabview2);
        String tab31 = getResources().getString(R.string.finished);
        View tabview3 = getTabView(tab31, 0);
        tabLayout.getTabAt(2).setCustomView(tabview3);
        String tab41 = getResources().getString(R.string.to_correct);
        View tabview4 = getTabView(tab41, 0);
        tabLayout.getTabAt(3).setCustomView(tabview4);
        setTabColor(0);
    }


    /**
     * Binds the subject and flushes the binding at once, so binding.getBean() is set before
     * onActivityResult can read it; then it starts the four loads.
     */
    private void loadHomeWork(SubjectBean bean) {
        binding.setBean(bean);
        binding.executePendingBindings();
        loadAllHomework();
    }

    /**
     * Data shared with the fragments. setTheList clears and refills a list on each successful load
     * of its type.
     */
    public List<HomeworkIndexBean> unsubmitList = new ArrayList<>();
    public List<HomeworkIndexBean> haswrongList = new ArrayList<>();
    public List<HomeworkIndexBean> finishedList = new ArrayList<>();
    public List<HomeworkIndexBean> toCorrectList = new ArrayList<>();


    /**
     * Sends four separate requests, one per type, all with TODAY and loadStatus 1003; they can
     * complete in any order. Each goes through the public overload, which sets currentLoadDayorAll
     * to TODAY.
     */
    private void loadAllHomework() {
        loadHomework(-1, TODAY, 1003);
        loadHomework(1, TODAY, 1003);
        loadHomework(2, TODAY, 1003);
        loadHomework(0, TODAY, 1003);
    }


    /**
     * 加载点击的指定数据
     *
     * @param type
     */
    public void loadHomework(int type, int isAll, int loadStatus) {
        // Entry point for callers such as the fragments: it records the scope, then delegates with
        // the current subject's key.
        currentLoadDayorAll = isAll;
        loadHomework(subjectBean.getKey(), type, isAll, loadStatus);
    }

    /**
     * Sends one list request for a type. type, isAll and loadStatus are final so the callback can
     * route the result to the right list, fragment and tab.
     */
    @Keep
    private void loadHomework(String subjectKey, final int type, final int isAll, final int loadStatus) {
        GetHomeworkListRequest request = new GetHomeworkListRequest();
        request.setType(type);
        request.setSubjectKey(subjectKey);
        request.setIsAll(isAll);
        NetClientAPI.getHomeworkList(request, new Callback<GetHomeworkListResponse>() {
            @Override
            public void onResponse(Call<GetHomeworkListResponse> call, Response<GetHomeworkListResponse> response) {
                // Ignores the result entirely when isRunning is false.
                if (!isRunning) {
                    return;
                }
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getErrcode() == 0) {
                            // The list is stored and its fragment notified before the badge
                            // message is posted, so the badge is redrawn afterwards, on the
                            // handler.
                            setTheList(type, response.body().getData().getList(), isAll, loadStatus);
                            // typeCount maps each type code, as a string, to its count; for
                            // example {"-1": 3} gives tab 0 a badge of 3.
                            Map<String, Integer> map = response.body().getData().getTypeCount();
                            switch (type) {
                                case -1:
                                    Message msg1 = new Message();
                                    msg1.arg1 = map.get("-1");
                                    msg1.what = REFRESH_TAB1;
                                    handler.sendMessage(msg1);
                                    break;
                                case 0:
                                    Message msg2 = new Message();
                                    msg2.arg1 = map.get("0");
                                    msg2.what = REFRESH_TAB4;
                                    handler.sendMessage(msg2);
                                    break;
                                case 1:
                                    Message msg3 = new Message();
                                    msg3.arg1 = map.get("1");
                                    msg3.what = REFRESH_TAB2;
                                    handler.sendMessage(msg3);
                                    break;
                                case 2:
                                    Message msg4 = new Message();
                                    msg4.arg1 = map.get("2");
                                    msg4.what = REFRESH_TAB3;
                                    handler.sendMessage(msg4);
                                    break;
                            }
                            handler.sendEmptyMessage(REFRESH_TABS);
                        } else {
                            // On an error code the stored list keeps its old contents, but the
                            // matching fragment is still notified with isAll.
                            switch (type) {
                                case -1:
                                    fragments[0].noticeChanged(isAll);
                                    break;
                                case 0:
                                    fragments[3].noticeChanged(isAll);
                                    break;
                                case 1:
                                    fragments[1].noticeChanged(isAll);
                                    break;
                                case 2:
                                    fragments[2].noticeChanged(isAll);
                                    break;
                            }
                        }
                    } else {
                        switch (type) {
                            case -1:
                                fragments[0].noticeChanged(isAll);
                                break;
                            case 0:
                                fragments[3].noticeChanged(isAll);
                                break;
                            case 1:
                                fragments[1].noticeChanged(isAll);
                                break;
                            case 2:
                                fragments[2].noticeChanged(isAll);
                                break;
                        }
                    }
                } else {
                    // A null response only closes the dialog; no fragment is notified.
                    closeDialog();
                }
            }

            @Override
            public void onFailure(Call<GetHomeworkListResponse> call, Throwable t) {
                // A network failure also leaves the stored list unchanged and only notifies the
                // matching fragment.
                switch (type) {
                    case -1:
                        fragments[0].noticeChanged(isAll);
                        break;
                    case 0:
                        fragments[3].noticeChanged(isAll);
                        break;
                    case 1:
                        fragments[1].noticeChanged(isAll);
                        break;
                    case 2:
                        fragments[2].noticeChanged(isAll);
                        break;
                }
            }
        });
    }


    /**
     * 将对应各页面的list中
     * 并对其list是否为空做处理
     *
     * @param type
     * @param typeList
     * @param isAll
     */
    @Keep
    private void setTheList(int type, List<HomeworkIndexBean> typeList, int isAll, int loadStatus) {

        // For each type, the no_more_hint toast appears when loadStatus is 1002 and a non-empty
        // new list has the same size as the old one, for example 20 items before and 20 after. The
        // size check must run before clear(), which would reset the old size to 0.
        switch (type) {
            case -1:
                if (loadStatus == 1002 && typeList != null && !typeList.isEmpty() && (unsubmitList.size() == typeList.size())) {
                    ToastUtil.showToastShort(HomeworkActivity.this, getResources().getString(R.string.no_more_hint));
                }
                unsubmitList.clear();
                // A null list leaves the field empty rather than null, so fragments can still
                // iterate it.
                if (typeList != null) unsubmitList.addAll(typeList);
                fragments[0].noticeChanged(isAll);
                break;
            case 0:
                if (loadStatus == 1002 && typeList != null && !typeList.isEmpty() && (toCorrectList.size() == typeList.size())) {
                    ToastUtil.showToastShort(HomeworkActivity.this, getResources().getString(R.string.no_more_hint));
                }
                toCorrectList.clear();
                if (typeList != null) toCorrectList.addAll(typeList);
                fragments[3].noticeChanged(isAll);
                break;
            case 1:
                if (loadStatus == 1002 && typeList != null && !typeList.isEmpty() && (haswrongList.size() == typeList.size())) {
                    ToastUtil.showToastShort(HomeworkActivity.this, getResources().getString(R.string.no_more_hint));
                }
                haswrongList.clear();
                if (typeList != null) haswrongList.addAll(typeList);
                fragments[1].noticeChanged(isAll);
                break;
            case 2:
                if (loadStatus == 1002 && typeList != null && !typeList.isEmpty() && (finishedList.size() == typeList.size())) {
                    ToastUtil.showToastShort(HomeworkActivity.this, getResources().getString(R.string.no_more_hint));
                }
                finishedList.clear();
                if (typeList != null) finishedList.addAll(typeList);
                fragments[2].noticeChanged(isAll);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers a reload. The "type" extra picks the category and
        // defaults to -1, which is the unsubmitted tab.
        if (resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", -1);
            if (binding.getBean() != null) {
                // Reloads with the bound subject's key, the remembered scope and loadStatus 1003.
                // Unlike the public overload, this call leaves currentLoadDayorAll unchanged.
                loadHomework(binding.getBean().getKey(), type, currentLoadDayorAll, 1003);
            }
        }
    }

    /**
     * Serves pages from the shared fragments array, so the pager and the list callbacks work on
     * the same instances.
     */
    public class HomeworkPagerAdapter extends FragmentStatePagerAdapter {

        public HomeworkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter can return a restored fragment instead of the one getItem
            // supplied. Storing the returned item keeps the array pointing at the fragment that is
            // actually attached.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (HomeworkFragment) item;
            return item;
        }

        @Override
        public int getCount() {
            // Four pages, matching the four tabs that initTabsLayout sets up.
            return fragments.length;
        }
    }

    /**
     * 设置tab数字，有数字就显示，
     *
     * @param tabName
     * @param tabNum
     */
    private View getTabView(String tabName, int tabNum) {
        View view = LayoutInflater.from(HomeworkActivity.this).inflate(R.layout.home_tab_view, null);
        TextView textView = view.findViewById(R.id.text);
        TextView numberView = view.findViewById(R.id.number);
        textView.setText(tabName);
        // Badge rule: a count below 1 hides the number but keeps its space (INVISIBLE), 1 to 99
        // show as digits, and larger counts show "99+". For example, 0 is hidden, 42 shows "42"
        // and 150 shows "99+".
        if (tabNum < 1) {
            numberView.setVisibility(View.INVISIBLE);
        } else {
            numberView.setVisibility(View.VISIBLE);
            if (tabNum > 99) {
                numberView.setText("99+");
            } else {
                numberView.setText(tabNum + "");
            }
        }
        return view;
    }

    /**
     * Applies the same badge rule as getTabView, but to an existing tab view. Exceptions are
     * caught and printed, so a failed update does not escape the handler.
     */
    private void setTabView(View view, String tabName, int tabNum) {
        try {
            TextView textView = view.findViewById(R.id.text);
            TextView numberView = view.findViewById(R.id.number);
            textView.setText(tabName);
            if (tabNum < 1) {
                numberView.setVisibility(View.INVISIBLE);
            } else {
                numberView.setVisibility(View.VISIBLE);
                if (tabNum > 99) {
                    numberView.setText("99+");
                } else {
                    numberView.setText(tabNum + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Colours the tab at position white and every other tab light_title_color. It reads each tab's
     * custom view, so initTabsLayout must have run first.
     */
    private void setTabColor(int position) {
        for (int i = 0; i < fragments.length; i++) {
            TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.text);
            if (i == position) {
                textView.setTextColor(ResUtil.getColor(R.color.white));
            } else {
                textView.setTextColor(ResUtil.getColor(R.color.light_title_color));
            }
        }
    }
}
