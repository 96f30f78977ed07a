/*
 * Shows the practice list as four PracticeFragment pages, built with the numbers 1 to 4, in a
 * ViewPager tied to a TabLayout whose tabs use custom views holding a label and a count badge.
 * onCreate builds the fragment list first, then the pager and tabs, then the toolbar. Tabs are
 * created from the adapter by setupWithViewPager, and only after that are the custom views
 * attached and the first one marked selected. noticeChange later rewrites the tab badges from a
 * map whose keys 1 to 4 match those fragment numbers.
 */
package com.garrora.app.seaside.activity.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.databinding.ActivityPracticeBinding;
import com.garrora.app.seaside.fragment.practice.PracticeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PracticeActivity extends BaseActivity {
    /**
     * With four pages, an offscreen limit of 3 on each side reaches every other page from any
     * position, so all four fragments stay alive while swiping.
     */
    public static final int PAGER_LIMIT = 3;
    private ActivityPracticeBinding binding;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private SeaFragmentPagerAdapter pagerAdapter;
    /**
     * List order is tab order: index i holds the fragment created with number i + 1, which is the
     * same mapping noticeChange uses for its map keys.
     */
    private List<PracticeFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice);
        // The fragment list must be filled before initView, because the pager adapter is built
        // from this list.
        initFragments();
        initView();
        initTopBar();
    }

    private void initTopBar() {
        // When the "title" extra is missing or empty, the title text from the layout stays as it
        // is.
        String subjectTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(subjectTitle)) {
            binding.title.setText(subjectTitle);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initFragments() {
        // Clearing first keeps the list at exactly four entries even if this method runs again.
        fragments.clear();
        fragments.add(PracticeFragment.newInstance(1));
        fragments.add(PracticeFragment.newInstance(2));
        fragments.add(PracticeFragment.newInstance(3));
        fragments.add(PracticeFragment.newInstance(4));
    }

    private void initView() {
        tabLayout = binding.tabLayout;
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SeaFragmentPagerAdapter(fragmentManager, fragments);
        viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(PAGER_LIMIT);
        // This listener moves the tab indicator when the pager is swiped; the tab listener below
        // does the reverse and moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the adapter's pages, so the getTabAt calls in
        // initTabsLayout only work after this line.
        tabLayout.setupWithViewPager(viewPager);

        initTabsLayout();
        // Marking the first custom view selected makes its selector state match page 0, which the
        // pager shows at start.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    public int PAGE_SIZE = 10;

    /**
     * Every tab starts with a count of 0, so each badge is hidden until noticeChange supplies real
     * numbers. Indices 0 to 3 assume the adapter produced four tabs.
     */
    private void initTabsLayout() {
        String tab1 = getResources().getString(R.string.practice_to_submit);
        View tabview1 = getTabView(tab1, 0);
        tabLayout.getTabAt(0).setCustomView(tabview1);

        String tab2 = getResources().getString(R.string.practice_to_review);
        View tabview2 = getTabView(tab2, 0);
        tabLayout.getTabAt(1).setCustomView(tabview2);

        String tab31 = getResources().getString(R.string.practice_to_correct);
        View tabview3 = getTabView(tab31, 0);
        tabLayout.getTabAt(2).setCustomView(tabview3);

        String tab41 = getResources().getString(R.string.practice_finished);
        View tabview4 = getTabView(tab41, 0);
        tabLayout.getTabAt(3).setCustomView(tabview4);
    }

    /**
     * The view is inflated without a parent because the TabLayout adopts it. A count below 1 makes
     * the badge INVISIBLE, not GONE, so it still takes its space. For example, 5 shows "[5]" and
     * 150 is capped to "[99+]".
     */
    private View getTabView(String tabName, int tabNum) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_practice_tab_view, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        TextView numberView = (TextView) view.findViewById(R.id.number);
        textView.setText(tabName);
        if (tabNum < 1) {
            numberView.setVisibility(View.INVISIBLE);
        } else {
            numberView.setVisibility(View.VISIBLE);
            if (tabNum > 99) {
                numberView.setText("[99+]");
            } else {
                numberView.setText("[" + tabNum + "]");
            }
        }
        return view;
    }

    /**
     * Applies the same badge rules as getTabView to a view that already exists. Any exception, for
     * example from a missing child view, is printed and swallowed, so a failed update leaves the
     * tab unchanged.
     */
    private void setTabView(View view, String tabName, int tabNum) {
        try {
            TextView textView = (TextView) view.findViewById(R.id.text);
            TextView numberView = (TextView) view.findViewById(R.id.number);
            textView.setText(tabName);
            if (tabNum < 1) {
                numberView.setVisibility(View.INVISIBLE);
            } else {
                numberView.setVisibility(View.VISIBLE);
                if (tabNum > 99) {
                    numberView.setText("[99+]");
                } else {
                    numberView.setText("[" + tabNum + "]");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map key k updates the tab at index k - 1. For example, {1:3, 2:0, 3:120, 4:7} shows "[3]", a
     * hidden badge, "[99+]" and "[7]".
     */
    public void noticeChange(Map<Integer, Integer> typeCount, int status) {
        String tabName = getResources().getString(R.string.practice_to_submit);
        setTabView(tabLayout.getTabAt(0).getCustomView(), tabName, typeCount.get(1));//type 1 (待提交)

        tabName = getResources().getString(R.string.practice_to_review);
        setTabView(tabLayout.getTabAt(1).getCustomView(), tabName, typeCount.get(2));//type 2 (待审核)

        tabName = getResources().getString(R.string.practice_to_correct);
        setTabView(tabLayout.getTabAt(2).getCustomView(), tabName, typeCount.get(3));//type 3 (待订正)

        tabName = getResources().getString(R.string.practice_finished);
        setTabView(tabLayout.getTabAt(3).getCustomView(), tabName, typeCount.get(4));//type 4 (已完成)

    }
}
