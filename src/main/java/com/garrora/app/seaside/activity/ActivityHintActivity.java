/*
 * Shows an activity hint screen. The toolbar's navigation button calls backClose(), and the
 * options menu offers a single share item that only shows a short toast.
 */
package com.garrora.app.seaside.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ActivityActivityHintBinding;
import com.garrora.app.seaside.util.ToastUtil;

/**
 * 活动提示窗口
 *
 */

public class ActivityHintActivity extends BaseActivity  {


    /**
     * Assigned in onCreate before initView runs, so initTopBar can reach navBar through it.
     */
    ActivityActivityHintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_activity_hint);
        initView();
    }

    private void initView(){
        initTopBar();
    }

    private void initTopBar(){
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               backClose();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionMenu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates menu_share into the options menu; returning true lets the menu be shown.
        inflater.inflate(R.menu.menu_share,
                optionMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_share:
                // Only item_share is acted on, but every selection still reaches the base class
                // through the super call below.
                popShareWindows();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void popShareWindows(){
        ToastUtil.showToastShort(this,"你点击了分享");
    }


}
