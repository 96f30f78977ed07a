/*
 * Reads a JSON bean from the intent, builds one fragment per question and shows them in a pager
 * with previous and next buttons and a position counter. fragmentlist holds the fragments by
 * index; the pager adapter and onPageSelected both read from it. The public getters take the same
 * index to return that question's data, URL and history. currentPosition is the shared state:
 * onPageSelected updates it, and setNavigation and the buttons read it.
 */
package com.garrora.app.seaside.activity.homework;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.LoadWrongHomeworkBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding;
import com.garrora.app.seaside.fragment.homework.HomeworkToCorrectDetailFragment;
import com.garrora.app.seaside.net.HbNetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待批改作业详情：每题一页，数据来自 "bean" 中的 LoadWrongHomeworkBean（JSON）
 */
public class HomeworkToCorrectDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityHomeworkToCorrectDetailBinding binding;
    private LoadWrongHomeworkBean loadBean;
    private List<HomeworkDetailBean> questionList = new ArrayList<>();
    private List<HomeworkToCorrectDetailFragment> fragmentlist = new ArrayList<>();
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homework_to_correct_detail);
        String strBean = getIntent().getStringExtra("bean");
        // With no extra there is nothing to show, so the screen closes and returns before building
        // any pages.
        if (strBean == null) {
            backClose();
            return;
        }
        loadBean = new Gson().fromJson(strBean, LoadWrongHomeworkBean.class);
        // A null list in the JSON keeps the empty list, so the counts and getters below see zero
        // questions rather than null.
        if (loadBean.getList() != null) {
            questionList = loadBean.getList();
        }
        currentPosition = loadBean.getPosition();
        for (int i = 0; i < questionList.size(); i++) {
            // After a recreation the pager shows the restored pages, so those take their positions.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            HomeworkToCorrectDetailFragment fragment = restored instanceof HomeworkToCorrectDetailFragment
                    ? (HomeworkToCorrectDetailFragment) restored : new HomeworkToCorrectDetailFragment();
            // Each fragment gets its list index, the same index the public getters below take.
            fragment.setPosition(i);
            fragmentlist.add(fragment);
        }
        initView();
    }

    private void initView() {
        binding.navBar.setTitle(loadBean.getCourseName());
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 5 questions, next does nothing on index 4.
                if (currentPosition < questionList.size() - 1) {
                    binding.viewPager.setCurrentItem(currentPosition + 1);
                }
            }
        });
        binding.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPosition > 0) {
                    binding.viewPager.setCurrentItem(currentPosition - 1);
                }
            }
        });
        // Nothing to submit while the homework waits for correction.
        binding.submit.setVisibility(View.INVISIBLE);
        // getItem is only asked for positions without an attached fragment, so after a recreation
        // the restored fragments found above stay in use.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentlist.get(position);
            }

            @Override
            public int getCount() {
                return fragmentlist.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(this);
        // setNavigation is also called directly, so the arrows and counter are set even when the
        // start page is 0 and no page change is reported.
        binding.viewPager.setCurrentItem(currentPosition);
        setNavigation();
    }

    private void setNavigation() {
        // The arrows show disabled images at the ends, and the click handlers apply the same
        // bounds.
        binding.last.setImageResource(currentPosition > 0 ? R.drawable.left : R.drawable.left_disable);
        binding.next.setImageResource(currentPosition < questionList.size() - 1 ? R.drawable.right : R.drawable.right_disable);
        // The counter is one-based: index 2 shows 3. An empty list shows a blank number and a
        // total of 0.
        binding.number.setText(questionList.isEmpty() ? "" : "" + (currentPosition + 1));
        binding.totalNumber.setText("" + questionList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        setNavigation();
        fragmentlist.get(position).isLoaded();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public HomeworkDetailBean getDetailBean(int position) {
        // With no questions these getters return an empty bean, an empty URL or an empty list
        // instead of indexing the list. A non-empty list is indexed directly, so the position has
        // to be in range.
        return questionList.isEmpty() ? new HomeworkDetailBean() : questionList.get(position);
    }

    public String getNetUrl(int position) {
        return questionList.isEmpty() ? "" : HbNetUtil.getWorkDetailUrl(questionList.get(position).getUuid());
    }

    public List<WrongAnswerBean> getWrongList(int position) {
        return questionList.isEmpty() ? new ArrayList<WrongAnswerBean>() : questionList.get(position).getHistory();
    }

    public String getTutorName() {
        // loadBean stays null when the screen closed early for a missing extra.
        return loadBean == null ? "" : loadBean.getTutorName();
    }

    public String getUuid(int position) {
        // Unlike the getters above, this one has no fallback for an empty list.
        return questionList.get(position).getUuid();
    }
}
