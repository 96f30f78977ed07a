/*
 * Shows an editable username prefilled from the launching intent's "username" extra, with a button
 * that empties the field, a submit button routed to changeUsername(), and a toolbar back arrow
 * that calls the inherited backClose().
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityChangeUsernameBinding;

public class ChangeUsernameActivity extends BaseActivity {
    ActivityChangeUsernameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_username);
        initView();
        initOnClick();
    }

    private void initOnClick() {
        binding.delUsernameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the visible text; nothing else read at startup is changed.
                binding.etUsername.setText("");
            }
        });

        binding.btnChangeUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUsername();
            }
        });
    }

    /**
     * Reached only from the submit button's listener; it takes no arguments, so any new name has
     * to be read from binding.etUsername.
     */
    private void changeUsername() {

    }

    private void initView() {
        initTopBar();
        // If the extra is absent getStringExtra returns null, and TextView.setText treats null as
        // empty text, so the field simply starts blank.
        String username = getIntent().getStringExtra("username");
        binding.etUsername.setText(username);
    }

    private void initTopBar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }
}
