/*
 * Shows a TabHomeworkFragment in the content container of the activity_oldhomework layout, and
 * adds nothing around it.
 */
package com.garrora.app.seaside.activity.homework;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.fragment.tabs.TabHomeworkFragment;

/**
 * 作业宝，内容由 TabHomeworkFragment 提供
 */
public class OldHomeworkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_oldhomework);
        // A recreated activity gets its earlier fragment back from the fragment manager's saved
        // state, so adding one here again would stack a second copy on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new TabHomeworkFragment()).commit();
        }
    }
}
