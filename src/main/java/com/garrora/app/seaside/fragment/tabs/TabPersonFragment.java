/*
 * Shows the signed-in user's profile tab, with links to other screens, a pull-to-refresh and debug
 * switches for the test URL and the test environment. The layout is bound first to the locally
 * stored user, then refreshUserInfo fetches the profile from the network, rebinds it, updates the
 * level image and saves it through LoginStateUtil and AccountConstant. refreshUpdateInfo checks
 * for a newer app version on a worker thread and sends the answer to the handler, which shows or
 * hides the new-version marker. onResume posts message 1006 so every return to the tab fetches the
 * profile again, and pull-to-refresh runs both refreshes.
 */
package com.garrora.app.seaside.fragment.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.databinding.FragmentTabPersonBinding;
import com.garrora.app.seaside.events.CloseAllActivityEvent;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetPersonResponse;
import com.garrora.app.seaside.push.JpushUtil;
import com.garrora.app.seaside.service.CoreService;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class TabPersonFragment extends BaseFragment {
    private FragmentTabPersonBinding binding;
    private PersonBean personBean;
    /**
     * Handles messages by their what code: 1006 calls refreshUserInfo, and 100001 carries a
     * Boolean from refreshUpdateInfo that sets vNewVersion to VISIBLE or GONE. The version check
     * sends its result here rather than touching the binding from its own thread.
     */
    BaseHandler<TabPersonFragment> handler = new BaseHandler<TabPersonFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    refreshUserInfo();
                    break;
                case 100001:
                    // The cast depends on refreshUpdateInfo being the only sender of 100001, and
                    // it always places a Boolean in obj.
                    Boolean hasNewVersion = (Boolean) msg.obj;
                    if (hasNewVersion) {
                        binding.vNewVersion.setVisibility(View.VISIBLE);
                    } else {
                        binding.vNewVersion.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_person, container, false);
        // Binds whatever user is stored locally, so the tab has content before the network reply
        // arrives. The value can be null, which is why initView checks it before reading the
        // level.
        personBean = AccountConstant.getUserInfo();
        binding.setPersonBean(personBean);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (personBean != null) {
            setPersonLevel(personBean.getLevel());
        }
        binding.llToMyClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "40101");
                ActivityHandler.toCourseListActivity(context);

            }
        });
        binding.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toSettingActivity(context);
            }
        });

        binding.icPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toPersonDetailActivity(context);
            }
        });

        binding.flPersonalDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toPersonDetailActivity(context);
            }
        });

        binding.flPersonalLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                ActivityHandler.toCouponActivity(context, intent);
            }
        });

        binding.llHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1040501");
                ActivityHandler.toOldHomeworkActivity(context);
            }
        });

        binding.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1040502");

                Intent intent = new Intent();
                ActivityHandler.toOldReportActivity(context, intent);
            }
        });


        // refreshUserInfo turns the spinner off in both of its callbacks. refreshUpdateInfo does
        // not touch the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshUserInfo();
                refreshUpdateInfo();
            }
        });

        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the static testUrl flag, the label and the toast change here. The tvTestEnv
                // switch below also persists its flag, rebuilds the HTTP client and logs out.
                SystemConfig.testUrl = !SystemConfig.testUrl;
                if (SystemConfig.testUrl) {
                    binding.tvTest.setText("测试Url已开启");
                    Toast.makeText(context, "已开启测试Url", Toast.LENGTH_SHORT).show();
                } else {
                    binding.tvTest.setText("测试Url已关闭");
                    Toast.makeText(context, "已关闭测试Url", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // dealTestButton sets the debug labels from the current flags. A version check then starts
        // on every view creation.
        dealTestButton();
        refreshUpdateInfo();
    }

    private void refreshUpdateInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The check runs on a new thread, and its result reaches the UI only through
                // message 100001 on the handler.
                Boolean hasNewVersion = AppUpdateUtil.hasNewVersion(true);
                Message message = handler.obtainMessage(100001);
                message.obj = hasNewVersion;
                handler.sendMessage(message);
            }
        }).start();
    }

    private void dealTestButton() {
        binding.tvTestEnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of steps: flip the flag, store it with setTestEnv, rebuild the client
                // with initHttpClient, update the label, and then run logOutAction. The session
                // ends and the login screen opens on every toggle, in either direction.
                SystemConfig.testEnv = !SystemConfig.testEnv;
                SystemConfig.setTestEnv(SystemConfig.testEnv);
                NetClientAPI.initHttpClient();
                if (SystemConfig.testEnv) {
                    binding.tvTestEnv.setText("测试环境已开启");
                    Toast.makeText(context, "已切换到测试环境", Toast.LENGTH_SHORT).show();


                } else {
                    binding.tvTestEnv.setText("正式环境");
                    Toast.makeText(context, "正式环境已开启", Toast.LENGTH_SHORT).show();
                }
                logOutAction();
            }
        });
        // These labels are refreshed from the static flags each time the view is created, so they
        // match settings changed earlier in the process.
        if (SystemConfig.testEnv) {
            binding.tvTestEnv.setText("测试环境已开启");
        } else {
            binding.tvTestEnv.setText("正式环境已开启");
        }

        if (SystemConfig.testUrl) {
            binding.tvTest.setText("测试Url已开启");
        } else {
            binding.tvTest.setText("测试Url已关闭");
        }

        binding.tvTestUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true forces the update check against the hosting activity, whatever the
                // automatic check on creation found.
                AppUpdateUtil.checkVersion(getActivity(), true);
            }
        });

    }


    /**
     * Ends the session. It clears the login state and the push registration, sets
     * CoreService.closeService before stopping the service, and posts CloseAllActivityEvent to
     * subscribers. It then opens the login screen with the application context and finishes the
     * host activity.
     */
    private void logOutAction() {
        LoginStateUtil.logOut(context);
        JpushUtil.logoutJpush(context);
        Intent service = new Intent(context, CoreService.class);
        CoreService.closeService = true;
        context.stopService(service);
        // 需要关闭当前界面
        EventBus.getDefault().post(new CloseAllActivityEvent());
        ActivityHandler.toLoginActivity(SeaApplication.applicationContext);
        getActivity().finish();
    }

    /**
     * Builds a drawable name from the prefix string plus the level and looks it up in R.drawable
     * through ResUtil. For example, level 3 looks up the prefix followed by "3". Level 0 leaves
     * the current image as it is.
     */
    public void setPersonLevel(int level) {
        if (level != 0) {
            String imagenName = context.getString(R.string.ic_level_prefix) + level;
            int identifierId = ResUtil.getResId(imagenName, R.drawable.class);
            binding.ivPersonalLevel.setImageResource(identifierId);
        }
    }

    public void refreshUserInfo() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getPersonInformation(request, new retrofit2.Callback<GetPersonResponse>() {
            @Override
            public void onResponse(Call<GetPersonResponse> call, Response<GetPersonResponse> response) {
                // The spinner is turned off before the reply is checked, so a rejected reply also
                // ends the refresh animation.
                binding.swipeRefreshLayout.setRefreshing(false);
                // Only an errcode of 0 replaces the profile. Any other code, or onFailure, keeps
                // the data already on screen.
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    personBean = response.body().getData();
                    binding.setPersonBean(personBean);
                    // Falls back to the default avatar only when a profile arrived and its iconUrl
                    // is null or empty.
                    if (personBean != null && TextUtils.isEmpty(personBean.getIconUrl())) {
                        binding.icPortrait.setImageResource(R.drawable.icon_head_default);
                    }
                    if (personBean != null) {
                        setPersonLevel(personBean.getLevel());
                        savePersonInfo(personBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetPersonResponse> call, Throwable t) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Writes the profile to LoginStateUtil (grade, user info, logged-in flag set to true) and to
     * AccountConstant. The next onCreateView reads it back through AccountConstant.getUserInfo.
     */
    private void savePersonInfo(PersonBean personBean) {

        LoginStateUtil.storeGradeInfo(personBean);

        LoginStateUtil.storeUserInfo(context, personBean);

        LoginStateUtil.setLoginState(context, true);

        AccountConstant.setUserInfon(personBean);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Handled by the handler as message 1006, which calls refreshUserInfo.
        handler.sendEmptyMessage(1006); // 检查用户更新信息
    }
}
