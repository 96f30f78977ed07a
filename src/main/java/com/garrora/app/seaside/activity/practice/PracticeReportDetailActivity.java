/*
 * Pages through the questions of a practice report, one page per question, each page loading that
 * question's URL. onCreate checks the ReportDataBean from the intent and picks the start page and
 * title. initData then builds one fragment per question in list order and puts them in a
 * ViewPager. A page-change listener keeps the visible page resumed, pauses the others, and keeps
 * the counter and arrow buttons in step. Because fragment positions match question positions, the
 * copy button and the counter both index the question list with the pager's current item.
 */
package com.garrora.app.seaside.activity.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.practice.ReportDataBean;
import com.garrora.app.seaside.databinding.ActivityPracticeDetailBinding;
import com.garrora.app.seaside.fragment.practice.PracticeDetailFragment;
import com.garrora.app.seaside.fragment.practice.PracticeToSubmitFragment;
import com.garrora.app.seaside.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PracticeReportDetailActivity extends BaseActivity {

    private ActivityPracticeDetailBinding binding;
    /**
     * One fragment per question, in the same order as bean.getQuestions(), so a pager position is
     * also a question index.
     */
    private List<PracticeDetailFragment> fragments = new ArrayList<>();
    private SeaFragmentPagerAdapter<PracticeDetailFragment> pagerAdapter;
    private ViewPager viewPager;
    private int totalCount = 0;
    /**
     * Zero-based page shown first; set in onCreate and applied at the end of initView.
     */
    private int index = 0;

    private ReportDataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_detail);
        bean = getIntent().getParcelableExtra("ReportDataBean");
        if(bean == null || bean.getQuestions().isEmpty()){
            backClose();
            return;
        }
        // viewWrong 0 opens at the bean's own position, read as 1-based: position 3 gives index 2,
        // the third page. Any other value starts at the first page.
        if (bean.getViewWrong() == 0) {
            index = bean.getPosition() - 1;
            binding.navBar.setTitle(getResources().getString(R.string.title_view_all));
        } else {
            index = 0;
            binding.navBar.setTitle(getResources().getString(R.string.title_view_wrong));
        }
        // A position of 0 or less would give a negative page, so it is clamped to the first one.
        if (index < 0) index = 0;
        if(bean.getQuestions() == null || bean.getQuestions().isEmpty()){
            finish();
            return;
        }
        totalCount = bean.getQuestions().size();
        initData();
        initTopBar();
    }

    private void initData() {
        debugOnClick();
        initFragmentList();
        initView();
    }

    /**
     * Copies the current question's URL to the clipboard; throttleFirst drops repeat taps within
     * 500 ms of the first. viewPager is only read when a tap arrives, by which time initView has
     * assigned it.
     */
    private void debugOnClick(){
        RxView.clicks(binding.btnCopyUrl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        int position = viewPager.getCurrentItem();
                        String url = bean.getQuestions().get(position).getUrl();
                        cmb.setText(url);
                        Toast.makeText(PracticeReportDetailActivity.this, "网页Url已复制成功到剪贴板中", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initFragmentList() {
        fragments.clear();
        int size = bean.getQuestions().size();
        String url = "";
        // A new PracticeToSubmitFragment per question, built from that question's URL alone.
        for (int i = 0; i < size; i++) {
            ReportDataBean.QuestionData data = bean.getQuestions().get(i);
            url = data.getUrl();
            fragments.add(new PracticeToSubmitFragment(url));
        }
    }

    private void initView() {
        viewPager = binding.viewPager;
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SeaFragmentPagerAdapter<>(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        initClicks();
        // Sets the counter and arrows for page 0; a later jump through setCurrentItem(index)
        // updates them again via onPageSelected.
        initLeftRightButton(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("page selected is " + position);
                // Every page except the selected one is paused and the selected one resumed, so
                // only the visible question stays active.
                for (int i = 0; i < fragments.size(); i++) {
                    if (position != i) {
                        fragments.get(i).onPause();
                    }
                }
                fragments.get(position).onResume();
                initLeftRightButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is registered before this call, so when index is not 0 the jump reaches
        // onPageSelected and the counter and arrows follow the start page.
        viewPager.setCurrentItem(index);
    }

    private void initClicks() {
        // Each arrow moves one page; initLeftRightButton disables the left arrow on the first page
        // and the right arrow on the last.
        RxView.clicks(binding.left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        RxView.clicks(binding.right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
    }

    private void initTopBar() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the 1-based position over totalCount, e.g. position 4 of 10 shows 5 and 10, and hides
     * submit. With a single question both arrows end up disabled.
     */
    private void initLeftRightButton(int position) {
        int tmp = position + 1;
        binding.tvCurIndex.setText(tmp + "");
        binding.tvIndexNum.setText(totalCount + "");
        int total = fragments.size();
        binding.submit.setVisibility(View.INVISIBLE);
        if (position == 0) {
            binding.left.setEnabled(false);
            binding.left.setBackgroundResource(R.drawable.left_disable);
        } else {
            binding.left.setEnabled(true);
            binding.left.setBackgroundResource(R.drawable.practice_left_button);
        }
        if (position == total - 1) {
            binding.right.setEnabled(false);
            binding.right.setBackgroundResource(R.drawable.right_disable);
        } else {
            binding.right.setEnabled(true);
            binding.right.setBackgroundResource(R.drawable.practice_right_button);
        }
    }
}
