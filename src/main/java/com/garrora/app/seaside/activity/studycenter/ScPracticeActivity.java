/*
 * Shows the practice screen by adding a TabPracticeFragment into R.id.content of the bound layout.
 */
package com.garrora.app.seaside.activity.studycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityScpracticeBinding;
import com.garrora.app.seaside.fragment.tabs.TabPracticeFragment;

/**
 * 练习页，内容由 TabPracticeFragment 提供
 */
public class ScPracticeActivity extends BaseActivity {
    private ActivityScpracticeBinding scpracticeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scpracticeBinding = DataBindingUtil.setContentView(this, R.layout.activity_scpractice);
        // The fragment is added only on a fresh start. When savedInstanceState is not null, the
        // FragmentManager restores the earlier fragment itself, so adding again would stack a
        // second copy.
        if (savedInstanceState == null) initView();
    }

    private void initView(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content,new TabPracticeFragment());
        transaction.commit();
    }
}
