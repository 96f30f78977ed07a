/*
 * A promotional dialog that binds an ActivitiesBean into its layout, then widens its window
 * through BaseDialog. Tapping the image dismisses the dialog and then opens either the activity
 * page or the login screen, depending on login state. The close image only dismisses. With a null
 * bean nothing is bound and no listeners are set, so both images keep their layout defaults.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.DialogActBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

public class ActDialog extends BaseDialog {

    private DialogActBinding actBinding;
    private ActivitiesBean activitiesBean;
    /**
     * The constructor's context is kept separately from getContext(), which for a themed Dialog is
     * a wrapper around it; login navigation uses this one.
     */
    private final Context context;

    public ActDialog(Context context, ActivitiesBean activitiesBean) {
        super(context);
        this.context = context;
        this.activitiesBean = activitiesBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_act, null, false);
        setContentView(actBinding.getRoot());
        initView();
        // Runs after setContentView, sizing the window to screen width minus 200 px with wrapped
        // height.
        setWindowWidth();
    }

    private void initView() {
        if (activitiesBean != null) {
            actBinding.setBean(activitiesBean);
            // The close button is revealed only once there is a bean to show.
            actBinding.closeImg.setVisibility(View.VISIBLE);

            actBinding.actImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //立即报名的点击事件
                    dismiss();
                    // 跳转的 时候 需要判断 是否登录
                    if(AccountConstant.isLogin()) {
                        // 打开 活动 界面
                        Intent intent=new Intent();
                        // The URL comes from global state, not from the bound activitiesBean, so
                        // the page opened does not depend on what the dialog displayed.
                        intent.putExtra("url", UserGlobalState.INSTANCE.getActivityUrl());
                        // Besides the url extra the intent is empty; ActivityHandler supplies the
                        // target.
                        ActivityHandler.toActActivity(getContext(),intent);
                    }
                    else
                    {
                        // 如果 没有登录
                        ActivityHandler.toLoginActivity(context);
                    }
                }
            });

            actBinding.closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing only dismisses; no navigation or state change happens.
                    dismiss();
                }
            });
        }
    }
}
