package com.garrora.app.seaside.fragment.newtabs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.core.utils.AndroidVersionUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.databinding.FragmentMineBinding;
import com.garrora.app.seaside.events.CloseAllActivityEvent;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.handler.LoginHelper;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.NetWapClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.request.UploadFileRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetPersonResponse;
import com.garrora.app.seaside.net.response.UserStatResponse;
import com.garrora.app.seaside.push.JpushUtil;
import com.garrora.app.seaside.service.CoreService;
import com.garrora.app.seaside.thread.CompressRunnable;
import com.garrora.app.seaside.util.AppUpdateUtil;
import com.garrora.app.seaside.util.DialogUtil;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.MIUIUtils;
import com.garrora.app.seaside.util.PhotoUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * description: 我的
 */

public class TabMineFragment extends CoreBaseFragment {
    private Uri outUri;
    private PersonBean personBean;
    private LoadingDialog dialog;
    private FragmentMineBinding mineBinding;
    private int unreadNum = 0;
    private boolean firstTime = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mineBinding = (FragmentMineBinding) dataBinding;

        //消息箱子
        RxView.clicks(mineBinding.toMyMessage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (LoginHelper.checkLogin(context)) {
                    ActivityHandler.toMyMessageActivity(context);
                }
            }
        });

        //我的订单
        RxView.clicks(mineBinding.toMyOrder).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (LoginHelper.checkLogin(context)) {
                    Intent intent = new Intent();
                    intent.putExtra("isFromHome", true);
                    ActivityHandler.toMyOrderActivity(context, intent);
                }
            }
        });

        //设置
        RxView.clicks(mineBinding.toMySetting).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                ActivityHandler.toSettingActivity(context);
            }
        });

        //用户头像，更换头像
        RxView.clicks(mineBinding.userHead).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                popUploadUserHead();
            }
        });

        //我的作业
        RxView.clicks(mineBinding.toMyOldPractice).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (LoginHelper.checkLogin(context)) {
                            MobclickAgent.onEvent(SeaApplication.applicationContext, "1040501");
                            ActivityHandler.toOldHomeworkActivity(context);
                        }
                    }
                });

        //我的优惠券
        RxView.clicks(mineBinding.toMyCoupon).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                UmengUtil.countEvent("2040104");
                if (LoginHelper.checkLogin(context)) {
                    Intent intent = new Intent();
                    intent.putExtra("url", NetWapClientAPI.getMyConponUrl(AccountConstant.getUserInfo().getUserId()));
                    ActivityHandler.toMyCouponActivity(context, intent);
                }
            }
        });

        //我要吐槽
        RxView.clicks(mineBinding.toMyFeedBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                ActivityHandler.toFeedbackIndexActivity(context);
            }
        });

        //登录/注册
        RxView.clicks(mineBinding.toLoginRegister).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                ActivityHandler.toLoginActivity(context);
            }
        });

        //海边体验课
        RxView.clicks(mineBinding.llHaibainExperience).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                UmengUtil.countEvent("2040105");
                if (AccountConstant.isLogin()) {
                    if (UserGlobalState.INSTANCE.getActivitiesBean() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("url", UserGlobalState.INSTANCE.getActivityUrl());
                        ActivityHandler.toActActivity(context, intent);
                    }
                } else {
                    ActivityHandler.toLoginActivity(context);
                }
            }
        });

        //测试收货地址页
        RxView.clicks(mineBinding.testAddress).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                Intent intent = new Intent();
                AddressDetail addressDetail = new AddressDetail();
                addressDetail.setMobile("1234");
                String enroll="2944";
                intent.putExtra("enroll_id",enroll);
                intent.putExtra("address", addressDetail);
                ActivityHandler.toAddressActivity(getActivity(), intent);
            }
        });
    }


    private void popUploadUserHead() {
        DialogUtil.createAlbumCameraDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.selectAlbum:
                        ActivityHandler.toAlbumActivity(TabMineFragment.this);
                        break;
                    case R.id.selectCamera:
                        outUri = ActivityHandler.toCameraActivity(TabMineFragment.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initView() {
        if (AccountConstant.isLogin()) {
            personBean = AccountConstant.getUserInfo();
            mineBinding.userLayout.setVisibility(View.VISIBLE);
            mineBinding.loginLayout.setVisibility(View.GONE);
            mineBinding.unreadNum.setVisibility(View.VISIBLE);
            mineBinding.tvXubao.setVisibility(AccountConstant.getUserInfo().getXubao() == 1 ? View.VISIBLE : View.GONE);
        } else {
            unreadNum = 0;
            mineBinding.loginLayout.setVisibility(View.VISIBLE);
            mineBinding.userLayout.setVisibility(View.GONE);
            mineBinding.unreadNum.setVisibility(View.GONE);
            mineBinding.tvXubao.setVisibility(View.GONE);
        }
        mineBinding.setBean(personBean);
        if (unreadNum == 0) {
            mineBinding.unreadNum.setVisibility(View.GONE);
        } else {
            mineBinding.unreadNum.setVisibility(View.VISIBLE);
            mineBinding.unreadNum.setText(String.valueOf(unreadNum));
        }
    }

    private void dealTest() {
        try {
            mineBinding.tvTestEnv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemConfig.testEnv = !SystemConfig.testEnv;
                    SystemConfig.setTestEnv(SystemConfig.testEnv);
                    NetClientAPI.initHttpClient();
                    NetWapClientAPI.initHttpClient();
                    if (SystemConfig.testEnv) {
                        mineBinding.tvTestEnv.setText("测试环境已开启");
                        Toast.makeText(context, "已切换到测试环境", Toast.LENGTH_SHORT).show();
                    } else {
                        mineBinding.tvTestEnv.setText("正式环境");
                        Toast.makeText(context, "正式环境已开启", Toast.LENGTH_SHORT).show();
                    }
                    logOutAction();
                }
            });

            if (SystemConfig.testEnv) {
                mineBinding.tvTestEnv.setText("测试环境已开启");
            } else {
                mineBinding.tvTestEnv.setText("正式环境已开启");
            }

            mineBinding.tvTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemConfig.testUrl = !SystemConfig.testUrl;
                    if (SystemConfig.testUrl) {
                        mineBinding.tvTest.setText("测试Url已开启");
                        Toast.makeText(context, "已开启测试Url", Toast.LENGTH_SHORT).show();
                    } else {
                        mineBinding.tvTest.setText("测试Url已关闭");
                        Toast.makeText(context, "已关闭测试Url", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            if (SystemConfig.testUrl) {
                mineBinding.tvTest.setText("测试Url已开启");
            } else {
                mineBinding.tvTest.setText("测试Url已关闭");
            }

            mineBinding.tvTestUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUpdateUtil.checkVersion(getActivity(), true);
                }
            });

            String info = "";
            info += "versionCode: " + AndroidVersionUtil.versionCode(SeaApplication.applicationContext);
            info += "\nversionName: " + AndroidVersionUtil.versionName(SeaApplication.applicationContext);
            info += "\nregistID :" + JPushInterface.getRegistrationID(context);
            if (AccountConstant.isLogin()) {
                info += "\nuserId: " + AccountConstant.getUserInfo().getUserId();
                info += "\nphone: " + AccountConstant.getUserInfo().getMobile();
            }
            mineBinding.etTest.setText(info);

            Log.i("version_info", "versionCode:" + AndroidVersionUtil.versionCode(SeaApplication.applicationContext)
                    + "versionName" + AndroidVersionUtil.versionName(SeaApplication.applicationContext));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    private void logOutAction() {
        LoginStateUtil.logOut(context);
        JpushUtil.logoutJpush(context);
        Intent in = new Intent(context, CoreService.class);
        CoreService.closeService = true;
        context.stopService(in);
        EventBus.getDefault().post(new CloseAllActivityEvent());
        ActivityHandler.toLoginActivity(context);
        getActivity().finish();
    }


    private void setUserInfo() {
        setPersonLevel(AccountConstant.getUserInfo().getLevel());
        mineBinding.shellNum.setText("" + AccountConstant.getUserInfo().getShell());
        mineBinding.exp.setText("" + AccountConstant.getUserInfo().getJifen());
        ImageBindingUtils.loadImageForceRefresh(getActivity(), mineBinding.userHead, personBean.getIconUrl());
        mineBinding.userHead.invalidate();
    }

    public void setPersonLevel(int level) {
        if (level != 0) {
            String imageName = context.getString(R.string.ic_level_prefix) + level;
            int resId = ResUtil.getResId(imageName, R.drawable.class);
            mineBinding.userLevel.setImageResource(resId);
        }
    }

    public void loadUserInfo() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getPersonInformation(request, new retrofit2.Callback<GetPersonResponse>() {

            @Override
            public void onResponse(Call<GetPersonResponse> call, Response<GetPersonResponse> response) {
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    personBean = response.body().getData();
                    mineBinding.setBean(personBean);
                    if (personBean != null) {
                        savePersonInfo(personBean);
                        setUserInfo();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetPersonResponse> call, Throwable t) {

            }
        });
    }

    private void loadUnread() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        unsubscribe();
        subscription = NetClientAPI.getUserState(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserStatResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UserStatResponse userStatResponse) {
                        if (userStatResponse != null && userStatResponse.getErrcode() == 0) {
                            unreadNum = userStatResponse.getData().getUnreadNum();
                            initView();
                        }
                    }
                });
    }

    private void savePersonInfo(PersonBean personBean) {
        LoginStateUtil.storeGradeInfo(personBean);
        LoginStateUtil.storeUserInfo(context, personBean);
        LoginStateUtil.setLoginState(context, true);
        AccountConstant.setUserInfon(personBean);
    }

    /**
     * 刷新新版本提示
     *
     * @param forceRequestNet 是否强制从网络请求
     */
    private void refreshUpdateInfo(final boolean forceRequestNet) {
        ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
        singleThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                Boolean result = AppUpdateUtil.hasNewVersion(forceRequestNet);
                Message msg = handler.obtainMessage(100001);
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
        singleThreadPool.shutdown();
    }

    public void scanImage(final String path) {
        MediaScannerConnection.scanFile(SeaApplication.applicationContext, new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (MIUIUtils.isMIUI()) {
                            long startTime = System.currentTimeMillis();
                            File file = new File(outUri.getPath());
                            while (true) {
                                if (file.exists() && file.length() != 0) {
                                    break;
                                } else {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (System.currentTimeMillis() - startTime > 10000) {//最多等待10秒
                                    break;
                                }
                            }
                        }
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("path", path);
                        msg.setData(data);
                        msg.what = 100002;
                        handler.sendMessage(msg);
                    }
                });
    }

    private void cutPohto(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        ActivityHandler.toCutPhotoActivity(this, intent);
    }

    private void compressPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);

            if (!file.exists() || file.length() == 0) {
                ToastUtil.showToastLong(context, R.string.photo_notexist);
                return;
            }
            createLoadingDialog("正在上传图片...");
            String outPath = FileCacheUtil.getTempPath();
            if (outPath.isEmpty()) {
                closeDialog();
                ToastUtil.showToastLong(context, R.string.create_cache_file_fail);
            } else {
                //进行压缩处理
                ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
                singleThreadPool.execute(new CompressRunnable(getActivity(), handler, path, outPath));
                singleThreadPool.shutdown();
            }
        }
    }

    private void uploadImage(String outPath) {
        UploadFileRequest request = new UploadFileRequest();
        request.setFilePath(outPath);
        NetClientAPI.changePortrait(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && response.getErrcode() == 0) {
                            ImageBindingUtils.loadImageForceRefresh(getActivity(), mineBinding.userHead, personBean.getIconUrl());
                            mineBinding.userHead.invalidate();
                        }
                    }
                });
    }

    private void createLoadingDialog(String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setMessage("", msg);
        }
    }

    protected void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:
                    try {
                        PhotoUtil.galleryAddPic(getActivity(), outUri);
                        scanImage(outUri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToastLong(context, R.string.no_permission_sdk);
                    }
                    break;
                case 12:
                    try {
                        String path = data.getStringExtra("path");
                        cutPohto(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToastLong(context, R.string.no_permission_sdk);
                    }
                    break;
                case 16:
                    compressPhoto(data.getStringExtra("path"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountConstant.isLogin() || firstTime) {
            handler.sendEmptyMessage(1006);
            loadUnread();
        }
        initView();
        //首次进来，强制请求网络
        refreshUpdateInfo(firstTime);
        firstTime = false;
    }

    BaseHandler<TabMineFragment> handler = new BaseHandler<TabMineFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 100002:
                    final String path = msg.getData().getString("path");
                    if (!TextUtils.isEmpty(path)) {
                        cutPohto(path);
                    }
                    break;
                case 10001:
                    final String filePath = (String) msg.obj;
                    File file = new File(filePath);
                    if (!file.exists() || file.length() == 0) {
                        closeDialog();
                        ToastUtil.showToastLong(context, R.string.photo_notexist);
                        return;
                    }
                    uploadImage(filePath);
                    break;
                case 1006:
                    loadUserInfo();
                    break;
                case 100001:
                    Boolean hasNewVersion = (Boolean) msg.obj;
                    if (hasNewVersion) {
                        mineBinding.vNewVersion.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.vNewVersion.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
