/*
 * Hosts a StudyReportFragment in the content container under a toolbar whose back arrow closes the
 * screen.
 */
package com.garrora.app.seaside.activity.homework;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityHomeworkreportBinding;
import com.garrora.app.seaside.fragment.practice.StudyReportFragment;

public class HomeworkReportActivity extends BaseActivity {

    private ActivityHomeworkreportBinding homeworkreportBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkreportBinding = DataBindingUtil.setContentView(this, R.layout.activity_homeworkreport);
        initView();
    }

    private void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The report fragment is added only when the container does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            StudyReportFragment studyReportFragment = new StudyReportFragment();
            // On recreation the fragment manager restores the earlier fragment, so the check keeps
            // a second copy from being stacked on top of it.
            fragmentTransaction.add(R.id.content, studyReportFragment);
            fragmentTransaction.commit();
        }

        homeworkreportBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

}
