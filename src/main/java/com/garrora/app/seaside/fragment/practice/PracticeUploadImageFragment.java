/*
 * Lets the user answer a practice with a photo from the album or camera, then compresses and
 * uploads it and passes the image URL to the parent's web view. The upload button opens an
 * album/camera chooser; the pick returns in onActivityResult, where the outUri case first goes
 * through the media scanner and a SUBMIT_PIC message. sunmitPicture checks the file and posts
 * compression to handlerThread with handler passed along; messages 10001 and 10002 on handler lead
 * to uploadImage or close the dialog. A successful upload sets imageHttpUrl, and SHOW_PIC hands it
 * to addUrlToWeb while the host is alive.
 */
package com.garrora.app.seaside.fragment.practice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.practice.PracticeDetailActivity;
import com.garrora.app.seaside.databinding.FragmentUploadimageBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.QiNiuNetClientAPI;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;
import com.garrora.app.seaside.thread.CompressRunnable;
import com.garrora.app.seaside.util.DialogUtil;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.MIUIUtils;
import com.garrora.app.seaside.util.PhotoUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PracticeUploadImageFragment extends PracticeDetailFragment {


    /**
     * What-code for a message whose data bundle holds a file path under "path"; handler submits
     * that file.
     */
    public static final int SUBMIT_PIC = 100002;
    private Uri outUri;

    private LoadingDialog dialog;
    private String imageHttpUrl;
    /**
     * When true, the button shows re-upload text; set by the constructor and after each successful
     * upload.
     */
    private boolean hasPhoto = false;
    private FragmentUploadimageBinding binding;
    /**
     * Looper thread that runs compression away from the main thread; it lives from onCreateView to
     * onDestroyView, so sunmitPicture needs it in between.
     */
    private HandlerThread handlerThread;
    /**
     * Host activity, set in onAttach only when it is a PracticeDetailActivity; otherwise it stays
     * null and SHOW_PIC does nothing.
     */
    private PracticeDetailActivity activity;
    private final int SHOW_PIC = 100001;

    private BaseHandler<PracticeUploadImageFragment> handler =
            new BaseHandler<PracticeUploadImageFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PIC:
                    // Activity.isDestroyed exists from API 17, so older devices check only
                    // isFinishing; either way the URL reaches the web view only while the host is
                    // alive.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            addUrlToWeb("picture", imageHttpUrl);
                        }
                    } else {
                        if (activity != null && !activity.isFinishing()) {
                            addUrlToWeb("picture", imageHttpUrl);
                        }
                    }
                    break;
                // 10002 only closes the dialog.
                case 10002:
                    closeDialog();
                    break;
                // 10001 carries an output file path in obj; a missing or empty file ends with the
                // dialog closed and a toast, otherwise that file is uploaded.
                case 10001:
                    String outPath = (String) msg.obj;
                    File file = new File(outPath);
                    //不存在或者为空
                    if (!file.exists() || file.length() == 0) {
                        closeDialog();
                        ToastUtil.showToastLong(context, R.string.photo_notexist);

                    } else {
                        uploadImage(outPath);
                    }
                    break;
                case SUBMIT_PIC:
                    // The path travels in the data bundle, not obj, and an empty path is dropped
                    // here.
                    String path = msg.getData().getString("path");
                    if (!TextUtils.isEmpty(path)) {
                        sunmitPicture(path);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public PracticeUploadImageFragment() {
    }

    /**
     * has marks a photo as already uploaded, which switches the button text once the view is
     * built.
     */
    public PracticeUploadImageFragment(String url, boolean has) {
        super(url);
        hasPhoto = has;
    }

    public PracticeUploadImageFragment(String url) {
        this(url, false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uploadimage, container, false);
        initView();
        // 图片压缩的后台线程
        handlerThread = new HandlerThread("homework_submit");
        handlerThread.start();
        return binding.getRoot();
    }

    private void initView() {
        // 点击上传图片
        RxView.clicks(binding.uploadImage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Either choice logs through dealUmengEvent before branching; the camera branch
                // keeps the returned Uri in outUri, which onActivityResult and scanImage read
                // later.
                DialogUtil.createAlbumCameraDialog(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealUmengEvent();
                        switch (v.getId()) {
                            case R.id.selectAlbum:
                                ActivityHandler.toAlbumActivity(PracticeUploadImageFragment.this);
                                break;
                            case R.id.selectCamera:
                                outUri = ActivityHandler.toCameraActivity(PracticeUploadImageFragment.this);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        if (hasPhoto) {
            setReUploadText();
        }
    }

    private void dealUmengEvent() {
        // Logs only when practiceStatus is 1, the same condition isShowMeAnswer uses.
        if (practiceStatus == 1) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010101");
        }

    }

    //扫描图片
    public void scanImage(final String path) {
        MediaScannerConnection.scanFile(SeaApplication.applicationContext, new
                        String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // When isMIUI() is true, waits for outUri's file to exist with content,
                        // checking once a second and giving up after more than 10 s, about 11
                        // sleeps; this blocks the scanner callback's thread.
                        if (MIUIUtils.isMIUI()) {
                            long start = System.currentTimeMillis();
                            File file = new File(outUri.getPath());
                            while (true) {
                                if (file.exists() && file.length() != 0) {
                                    break;
                                } else {
                                    //文件不存在就等待
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                    long offset = System.currentTimeMillis() - start;
                                    if (offset > 10 * 1000) {
                                        break;
                                    }
                                }

                            }
                        }
                        // The callback's own path parameter shadows the outer one, so the
                        // scanner-reported path is posted as SUBMIT_PIC and sunmitPicture runs
                        // from handler, not the callback.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("path", path);
                        message.setData(bundle);
                        message.what = SUBMIT_PIC;
                        handler.sendMessage(message);
                    }
                });
    }

    @Override
    protected void initWebView() {
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;
    }

    @Override
    protected boolean isShowMeAnswer() {
        return practiceStatus == 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so no dialog opens.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            switch (requestCode) {
                // Request 11 works on outUri, the Uri kept from the camera choice: it is added to
                // the gallery and scanned, and the scan callback submits it; with isMIUI() true
                // the dialog opens here, before the wait in scanImage.
                case 11:
                    PhotoUtil.galleryAddPic(getActivity(), outUri);
                    scanImage(outUri.getPath());
                    if (MIUIUtils.isMIUI()) {
                        createLoadingDialog();
                    }

                    break;
                // Request 12 reads the picked file path from the "path" extra and submits it at
                // once.
                case 12:
                    String path = data.getStringExtra("path");
                    sunmitPicture(path);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception in either branch, such as a null outUri or null data, ends in the
            // no_permission_sdk toast instead of a crash.
            e.printStackTrace();
            ToastUtil.showToastLong(context, R.string.no_permission_sdk);
        }
    }

    private void createLoadingDialog() {
        // Closing first keeps at most one tracked dialog, so a later closeDialog dismisses the one
        // on screen.
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
        String content = SeaApplication.applicationContext.getResources().getString(R.string
                .upload_image);
        dialog.setMessage("", content);
    }

    protected void closeDialog() {
        // Can be called any number of times; once dialog is null nothing happens.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }


    /**
     * 压缩图片
     */
    private void sunmitPicture(String path) {
        // An empty path, a missing file or a zero-length file stops here and closes any open dialog.
        if (TextUtils.isEmpty(path)) {
            closeDialog();
            return;
        }
        File file = new File(path);
        //不存在或者为空
        if (!file.exists() || file.length() == 0) {
            closeDialog();
            ToastUtil.showToastLong(context, R.string.photo_notexist);
            return;
        }
        //非miui系统在这里加载对话框
        if (!MIUIUtils.isMIUI()) {
            createLoadingDialog();
        }
        // Output path for the compressed image; an empty string means no cache file, which ends
        // the attempt with a toast.
        String comPress = FileCacheUtil.getTempPath();
        if (comPress.isEmpty()) {
            closeDialog();
            ToastUtil.showToastLong(context, R.string.create_cache_file_fail);
        } else {
            // A new Handler on handlerThread's looper runs CompressRunnable off the main thread
            // with handler, the source path and the output path; activity is null here when the
            // host is not a PracticeDetailActivity.
            Handler handlera = new Handler(handlerThread.getLooper());
            handlera.post(
                    new CompressRunnable(activity, handler, path, comPress));
        }
    }

    private void uploadImage(final String path) {
        // Drops any earlier upload subscription so only the latest upload updates the fragment.
        unsubscribe();
        // The upload runs on the io scheduler and callbacks on the main thread, so dialogs, toasts
        // and views are touched directly.
        subscription = QiNiuNetClientAPI.uploadFileToQiNiu(path).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFileToQiNiuResponse>() {
                    // onCompleted and onError both close the dialog; onNext alone leaves it open.
                    @Override
                    public void onCompleted() {
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        Toast.makeText(context, R.string.toast_upload_image_fail, Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(getActivity(), "200001");
                    }

                    @Override
                    public void onNext(UploadFileToQiNiuResponse data) {
                        if (data == null) {
                            Toast.makeText(context, R.string.toast_get_upload_image_url_fail, Toast
                                    .LENGTH_SHORT).show();
                        } else {
                            String hash = data.getHash();
                            if (TextUtils.isEmpty(hash)) {
                                Toast.makeText(context, R.string.toast_get_upload_image_url_fail,
                                        Toast
                                                .LENGTH_SHORT).show();
                            } else {
                                // The image URL is the "sea.host" system property, or a built-in
                                // default host, followed by "/" and the returned hash.
                                imageHttpUrl = System.getProperty("sea.host", "http://files.upload-host.example") + "/" + hash;
                                hasPhoto = true;
                                setReUploadText();
                                // SHOW_PIC checks that the host activity is still alive before
                                // calling addUrlToWeb.
                                handler.sendEmptyMessage(SHOW_PIC);
                                Toast.makeText(context, R.string.toast_upload_image_success, Toast
                                        .LENGTH_SHORT).show();
                                MobclickAgent.onEvent(getActivity(), "200002");
                            }


                        }
                    }
                });


    }

    private void setReUploadText() {
        binding.uploadImage.setText(SeaApplication.applicationContext.getResources().getString(R
                .string.reupload_answer));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PracticeDetailActivity) {
            this.activity = (PracticeDetailActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The compression thread ends with the view; the next onCreateView starts a new one.
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing here also covers a dialog still open from an upload when the fragment goes.
        closeDialog();
    }
}
