/*
 * Shows one homework question in a WebView and collects the student's answer to it, which is
 * stored in the host HomeworkDetailActivity under the question's uuid. setDetailBean and
 * setPosition must be called before the view is created, because onCreateView binds detailBean and
 * setWebView asks the activity for the page URL by position. onActivityCreated then loads the page
 * and restores any saved choice or text answer. A photo answer goes from onActivityResult to
 * sunmitPicture, which shows a loading dialog and posts a CompressRunnable onto a background
 * HandlerThread, handing it the main handler. That handler's UPLOAD_PHOTO case calls
 * uploadPicture, and a successful upload stores the answer, shows the image and moves to the next
 * question.
 */
package com.garrora.app.seaside.fragment.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkDetailActivity;
import com.garrora.app.seaside.bean.MyAnswerBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.databinding.FragmentHomeworkDetailBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.UploadFileRequest;
import com.garrora.app.seaside.net.response.UploadFileResponse;
import com.garrora.app.seaside.thread.CompressRunnable;
import com.garrora.app.seaside.util.DialogUtil;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.garrora.app.seaside.util.image.GlideUtil;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.garrora.app.seaside.widget.SelectAnswerView;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkDetailFragment extends BaseFragment{

    /**
     * Set only in onAttach, and only when the host is a HomeworkDetailActivity; otherwise it stays
     * null.
     */
    private HomeworkDetailActivity activity;

    private FragmentHomeworkDetailBinding detailBinding;
    /**
     * Question data injected before view creation; it is bound to the layout and its uuid is the
     * key for storing and fetching this question's answer.
     */
    private HomeworkDetailBean detailBean;
    /**
     * Answer for this question as returned by the activity in loadData; null before that or when
     * nothing is stored.
     */
    private MyAnswerBean myAnswerBean;

    /**
     * Index passed to activity.getNetUrl to get this question's page URL.
     */
    private int position;
    private String url;
    /**
     * Uri returned when the camera is launched; read back when request code 11 arrives in
     * onActivityResult.
     */
    private Uri  outUri;
    private WebView webView;
    private ProgressBar  webProgress;
    private LoadingDialog dialog;

    /**
     * Posted after a successful upload so the answer image is loaded through the handler.
     */
    private final int SHOW_PIC = 100001;

    public void setDetailBean(HomeworkDetailBean detailBean){
        this.detailBean=detailBean;
    }

    public void setPosition(int position){
        this.position=position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof HomeworkDetailActivity){
            activity = (HomeworkDetailActivity)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_homework_detail,container,false);
        detailBinding.setBean(detailBean);
        initView();
        // A new background thread is started on every view creation and quit in onDestroyView;
        // sunmitPicture runs image compression on its looper.
        handlerThread= new HandlerThread("homework_submit");
        handlerThread.start();
        return detailBinding.getRoot();
    }

    private void initView() {
        // If the view is created again, the WebView from the previous view is destroyed before the
        // field is replaced.
        if (webView != null) {
            webView.destroy();
        }
        webView = detailBinding.webView;
        webProgress=detailBinding.webProgress;
        setWebView();
        initButton();
        detailBinding.answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myAnswerBean!=null){
                    Intent intent = new Intent();
                    intent.putExtra("path",myAnswerBean.getLocalPath());
                    ActivityHandler.toPreviewImageActivity(activity,intent);
                }
            }
        });
        // Restores a saved answer by the answer's own type: 1 fills the choice widget, 2 the text
        // view, 3 loads the image from its local path; loadData switches on the question's type
        // instead.
        if (myAnswerBean!=null){
            switch (myAnswerBean.getType()){
                case 1:
                    detailBinding.selectAnswer.setAnswer(myAnswerBean.getAnswer());
                    break;
                case 2:
                    detailBinding.answerText.setText(myAnswerBean.getAnswer());
                    break;
                case 3:
                    //图片
                    if (!TextUtils.isEmpty(myAnswerBean.getLocalPath()))
                        GlideUtil.loadImage(activity, detailBinding.answerImage, myAnswerBean.getLocalPath(), R.drawable.photo_default, 40);

                    break;
            }
        }
    }

    /** 加载数据 **/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so url is already set by setWebView when loadData reads it.
        activity.notifyData();
        loadData();
    }

    private HandlerThread    handlerThread;
    /**
     * No Looper is passed, so the handler uses the looper of the thread that constructs the
     * fragment.
     */
    private Handler                handler             = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RELOAD_URL :
                    webView.loadUrl( url );
                    break;

                case SHOW_PIC:
                    // Activity.isDestroyed exists only from API 17, so older devices check only
                    // isFinishing before loading into the view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            GlideUtil.loadImage(activity, detailBinding.answerImage, myAnswerBean.getLocalPath(), R.drawable.photo_default, 40);
                        }
                    } else {
                        if (activity != null && !activity.isFinishing()) {
                            GlideUtil.loadImage(activity, detailBinding.answerImage, myAnswerBean.getLocalPath(), R.drawable.photo_default, 40);
                        }
                    }
                    break;
                case UPLOAD_PHOTO:
                    // 上传
                    String path = (String) msg.obj;
                    uploadPicture(path);
                    break;
                case COMPRESS_PHOTO_FAILED:
                    closeDialog();
                    break;
            }
        }

    };

    private void setWebView() {
        // Runs inside initView, so url is ready before onActivityCreated calls loadData.
        url = activity.getNetUrl(position);
        WebViewUtil.setWebViewSettings((HomeworkDetailActivity) context, webView,
                new WebViewUtil.JsListener() {
                    @Override
                    public void reload() {
                        // Routed through the handler so the reload runs on the handler's thread
                        // rather than on whichever thread calls reload.
                        handler.sendEmptyMessage(RELOAD_URL);
                    }
                }, new WebViewUtil.ProgressBarListener() {
                    @Override
                    public void hideProgressBar(boolean hide, int progress) {
                        // hide=true hides the bar; otherwise the bar is shown and set to progress.
                        // Visibility is changed only when it differs.
                        if (hide) {
                            if (webProgress.getVisibility() != View.GONE) {
                                webProgress.setVisibility(View.GONE);
                            }
                        } else {
                            if (webProgress.getVisibility() != View.VISIBLE) {
                                webProgress.setVisibility(View.VISIBLE);
                            }
                            webProgress.setProgress(progress);
                        }
                    }
                });
    }

    /** 加载页面 **/
    public void loadData() {

        // An empty URL also skips restoring the answer below.
        if (TextUtils.isEmpty(url))
            return;
        if (webView != null)
            webView.loadUrl(url);
        if (detailBean != null) {
            // May return null when no answer is stored for this uuid.
            myAnswerBean = activity.getMyAnswer(detailBean.getUuid());
            LogUtil.i("the answeer bean is "+myAnswerBean);
            if (myAnswerBean != null) {
                // Type 1 restores into the choice widget and 2 into the input widget; type 3 needs
                // no widget here because the image is handled through the binding and initView.
                switch (detailBean.getType()) {
                    case 1:
                        detailBinding.selectAnswer.setAnswer(myAnswerBean.getAnswer());
                        break;
                    case 2:
                        detailBinding.inputAnswer.setAnswer(myAnswerBean.getAnswer());
                        break;
                    case 3:
                        break;
                    default:
                        break;
                }
            }

            // Set even when null, so a previous answer is cleared from the binding.
            detailBinding.setAnswerBean(myAnswerBean);

        }
    }

    /** 加载页面 **/
    public void loadUrl() {

        if (webView != null) {
            webView.loadUrl(url);
        }

    }

    private void initButton(){
        detailBinding.uploadAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album and camera buttons share one listener told apart by view id; only the
                // camera path keeps a Uri, because the album result returns its path in the
                // Intent.
                DialogUtil.createAlbumCameraDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.selectAlbum:
                                ActivityHandler.toAlbumActivity(HomeworkDetailFragment.this);
                                break;
                            case R.id.selectCamera:
                                outUri = ActivityHandler.toCameraActivity(HomeworkDetailFragment.this);
                                break;
                        }
                    }
                });
            }
        });

        detailBinding.selectAnswer.addSelectListener(new SelectAnswerView.AnswerListener() {
            @Override
            public void answer(String selectString) {
                // The choice answer is written into myAnswerBean in place, stored under the
                // question uuid, and then the activity moves on.
                myAnswerBean.setType(detailBean.getType());
                myAnswerBean.setAnswer(selectString);
                myAnswerBean.setUuid(detailBean.getUuid());
                activity.addMyAnswer(detailBean.getUuid(),myAnswerBean);
                activity.nextQuestion();
            }
        });

        detailBinding.inputAnswer.setAnswerListener(new SelectAnswerView.AnswerListener() {
            @Override
            public void answer(String selectString) {
                myAnswerBean.setType(detailBean.getType());
                myAnswerBean.setAnswer(selectString);
                myAnswerBean.setUuid(detailBean.getUuid());
                activity.addMyAnswer(detailBean.getUuid(),myAnswerBean);
                // Unlike the choice listener, this one also rebinds the answer bean before moving
                // on.
                detailBinding.setAnswerBean(myAnswerBean);
                activity.nextQuestion();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if(resultCode == Activity.RESULT_OK){
            try {
                switch (requestCode) {
                    // Camera result: the photo path comes from the Uri saved when the camera was
                    // opened.
                    case 11:
                        //take photo
                        sunmitPicture(outUri.getPath());
                        break;
                    case 12:
                        //select from gallery
                        //取图路径
                        String path = data.getStringExtra("path");
                        sunmitPicture(path);
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showToastLong(activity, R.string.no_permission_sdk);
            }
        }
    }

    /**
     * Runs on the handler after compression; the file is checked again and a missing or empty one
     * closes the dialog and shows a toast.
     */
    private void uploadPicture(String path) {
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            closeDialog();
            ToastUtil.showToastLong(context, R.string.photo_notexist);
            return;
        }

        final UploadFileRequest request = new UploadFileRequest();
        request.setFilePath(path);
        NetClientAPI.uploadFile(request, new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                // A null response or body only closes the dialog, with no toast.
                if (response == null || response.body() == null) {
                    closeDialog();
                    return;
                }

                try {
                    // errcode 0 means success: the answer gets the server file and thumbnail plus
                    // the local path, is stored, rebound and shown, then the activity advances.
                    // Any other code just closes the dialog.
                    if (response.body().getErrcode() == 0) {
                        myAnswerBean.setUuid(detailBean.getUuid());
                        myAnswerBean.setFile(response.body().getData().getFile());
                        myAnswerBean.setThumbnail(response.body().getData().getThumbnail());
                        myAnswerBean.setType(detailBean.getType());
                        myAnswerBean.setLocalPath(request.getFilePath());
                        activity.addMyAnswer(detailBean.getUuid(),myAnswerBean);
                        detailBinding.setAnswerBean(myAnswerBean);
                        closeDialog();
                        handler.sendEmptyMessage(SHOW_PIC);
                        activity.nextQuestion();
                    } else {
                        closeDialog();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    closeDialog();
                }
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                t.printStackTrace();
                closeDialog();

            }
        });
    }

    /**
     * Message codes handled by the handler above; the compression runnable receives the same
     * handler.
     */
    private static final int RELOAD_URL            = 2001;

    private static final int COMPRESS_PHOTO_FAILED = 10002;

    private static final int UPLOAD_PHOTO          = 10001;
    /**
     * 拍照 ， 选择相册 ， 图片上传
     *
     * @param path
     */
    private void sunmitPicture(final String path) {
        // The source image is checked before any dialog is shown.
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            ToastUtil.showToastLong(context, R.string.photo_notexist);
            return;
        }
        // The dialog stays up until compression fails, the upload ends, or the temp path below is
        // empty.
        createLoadingDialog();
        // Target for the compressed copy; an empty string means the cache file could not be
        // created.
        String filePath = FileCacheUtil.getTempPath();
        if (!filePath.isEmpty()) {
            // Needs handlerThread started in onCreateView and not yet quit, otherwise getLooper
            // gives nothing to post to.
            Handler homeHandler = new Handler(handlerThread.getLooper());
            homeHandler.post(new CompressRunnable(activity, handler, path, filePath));
            // 友盟统计事件
            MobclickAgent.onEvent(context, "10101");
        } else {
            closeDialog();
            ToastUtil.showToastLong(context, R.string.create_cache_file_fail);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the background looper with the view; the next onCreateView starts a new thread.
        if (handlerThread != null&&handlerThread.isAlive()) {
            handlerThread.quit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and nulled here so initView has nothing left to destroy.
        closeDialog();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 创建或得到加载进度条对话框
     */
    private void createLoadingDialog() {

        // Any existing dialog is closed first, so at most one is held at a time.
        closeDialog();

        dialog = new LoadingDialog(context);
        dialog.show();
        String msg = context.getResources().getString(R.string.upload_image);
        dialog.setMessage("", msg);

    }

    /**
     * 关闭对话框
     */
    protected void closeDialog() {
        // Dismisses only a showing dialog, but always clears the reference so the next call
        // creates a new one.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

    }

}
