/*
 * Hosts four tab pages in a ViewPager tied to a TabLayout whose tabs use custom icon-and-title
 * views. onCreate binds the layout, builds the pager and tabs, asks for storage permissions on API
 * 23 and up, and runs a version check. Each page selection recolors every tab, so only the
 * selected tab shows the blue title and selected icon. The back key sends the task to the
 * background instead of closing; the activity finishes only when a CloseAllActivityEvent arrives
 * on the main thread.
 */
package com.garrora.app.seaside.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ActivityTabBinding;
import com.garrora.app.seaside.databinding.TabItemBinding;
import com.garrora.app.seaside.events.CloseAllActivityEvent;
import com.garrora.app.seaside.fragment.tabs.TabMessageFragment;
import com.garrora.app.seaside.fragment.tabs.TabPersonFragment;
import com.garrora.app.seaside.fragment.tabs.TabPracticeFragment;
import com.garrora.app.seaside.fragment.tabs.TabStudyReportFragment;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class TabActivity extends BaseActivity {

    /**
     * Intent extra holding the pager position to open, 0 to 3; without it the first tab opens. An
     * index with no matching tab leaves every tab gray, since setTabIconColor highlights only an
     * exact match.
     */
    public static final String TAB_INDEX = "TAB_INDEX";

    private static final int REQUEST_WRITE_STORAGE = 112;
    private FragmentManager fragmentManager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Array order fixes the tab order: index i is the page, the icon in both image arrays and the
     * title set in initTabLayout. The adapter returns these same instances rather than new
     * fragments.
     */
    private BaseFragment[] tabFragments = {new TabPracticeFragment(), new TabStudyReportFragment(), new TabMessageFragment(), new TabPersonFragment()};
    /**
     * Parallel to tabFragments; setTabIconColor indexes both image arrays up to
     * tabFragments.length, so all three arrays must keep the same length.
     */
    private int[] tabImageList = {R.drawable.my_homework, R.drawable.my_report, R.drawable.my_message, R.drawable.my_information};
    private int[] tabImageSelectedList = {R.drawable.my_homework_selected, R.drawable.my_report_selected, R.drawable.my_message_selected, R.drawable.my_information_selected};

    private ActivityTabBinding tabBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tabBinding must be set before initView, which reads the pager and tab layout from it.
        tabBinding = DataBindingUtil.setContentView(this, R.layout.activity_tab);

        initView();
        checkPermission();
        AppUpdateUtil.checkVersion(this, false);
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fragmentManager);
        tabBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with 4 pages is at least count minus one, so once created every page stays
        // alive while switching tabs.
        tabBinding.viewPager.setOffscreenPageLimit(4);

        tabBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, which is why getTabAt(0..3) in
        // initTabLayout and setTabIconColor return tabs; it has to run first.
        tabBinding.tabLayout.setupWithViewPager(tabBinding.viewPager);
        initTabLayout();

        tabBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabIconColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A live-course push (PushUtil) asks for its tab with TAB_INDEX.
        int index = getIntent().getIntExtra(TAB_INDEX, 0);
        tabBinding.viewPager.setCurrentItem(index);
        // Highlighting the tab directly means the first render does not depend on onPageSelected
        // firing for the page already shown.
        setTabIconColor(index);
    }

    private void initTabLayout() {
        // Four hard-coded slots; adding a page to tabFragments needs another block here, or
        // setTabIconColor hits a tab with no custom view.
        View tabView = getTabView(tabImageList[0], R.string.tab_homework);
        tabBinding.tabLayout.getTabAt(0).setCustomView(tabView);

        tabView = getTabView(tabImageList[1], R.string.tab_study_report);
        tabBinding.tabLayout.getTabAt(1).setCustomView(tabView);

        tabView = getTabView(tabImageList[2], R.string.tab_message);
        tabBinding.tabLayout.getTabAt(2).setCustomView(tabView);

        tabView = getTabView(tabImageList[3], R.string.tab_person);
        tabBinding.tabLayout.getTabAt(3).setCustomView(tabView);

    }

    private View getTabView(int tabIcon, int tabName) {
        // Inflated against the tab layout so layout params apply, but not attached, because
        // setCustomView attaches it.
        TabItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.tab_item, tabBinding.tabLayout, false);

        itemBinding.imageView.setImageResource(tabIcon);
        itemBinding.textViewTitle.setText(tabName);
        // Starting color only; setTabIconColor replaces it with tab_gray or sea_blue right after.
        itemBinding.textViewTitle.setTextColor(ResUtil.getColor(R.color.sea_gray));

        return itemBinding.getRoot();
    }

    /**
     * Repaints every tab through views found in its custom view. For position 1: tab 1 gets
     * sea_blue text and my_report_selected, tabs 0, 2 and 3 get tab_gray text and their normal
     * icons.
     */
    private void setTabIconColor(int positin) {
        for (int i = 0; i < tabFragments.length; i++) {
            ImageView imageView = (ImageView) tabBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.imageView);
            TextView textView = (TextView) tabBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.textViewTitle);
            if (i == positin) {
                textView.setTextColor(ResUtil.getColor(R.color.sea_blue));
                imageView.setImageResource(tabImageSelectedList[i]);
            } else {
                textView.setTextColor(ResUtil.getColor(R.color.tab_gray));
                imageView.setImageResource(tabImageList[i]);
            }
        }
    }

    /**
     * 检查sd卡读写权限
     */
    private void checkPermission() {
        // Runtime permission requests exist only from API 23; older versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(CloseAllActivityEvent event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Keeps the activity and its pages alive in the background instead of finishing.
        moveTaskToBack(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and returning true skips the default back handling; any other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }

        @Override
        public int getCount() {
            return tabFragments.length;
        }
    }

}
