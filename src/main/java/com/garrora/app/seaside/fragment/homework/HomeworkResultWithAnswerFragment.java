/*
 * Shows an already submitted homework question for one position of a
 * HomeworkResultWithAnswerActivity host, and lets the student re-upload an answer picture.
 * Everything it displays is read from the host by `position`: the question URL loaded into the
 * WebView, the detail bean, the wrong-answer list and the saved answer. Re-upload runs as a chain.
 * The button opens an album/camera dialog, then onActivityResult hands a path to sunmitPicture,
 * which posts a CompressRunnable to a background HandlerThread. That thread answers through
 * `handler` with message 10001 or 10002, and 10001 leads to uploadPicture, which sends the file
 * through NetClientAPI and rebinds the new answer. The loading dialog is shared state that each
 * step in this chain opens or closes.
 */
package com.garrora.app.seaside.fragment.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkResultWithAnswerActivity;
import com.garrora.app.seaside.adapter.WrongAnswerAdapter;
import com.garrora.app.seaside.bean.MyAnswerBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.FragmentHomeworkWithAnswerBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.UploadFileRequest;
import com.garrora.app.seaside.net.response.UploadFileResponse;
import com.garrora.app.seaside.thread.CompressRunnable;
import com.garrora.app.seaside.util.DialogUtil;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  已提交作业的Fragment
 */

public class HomeworkResultWithAnswerFragment extends BaseFragment {

    private FragmentHomeworkWithAnswerBinding binding;

    private HomeworkDetailBean detailBean;
    /**
     * Set only by onAttach(Context) when the host is a HomeworkResultWithAnswerActivity;
     * onCreateView and initView call into it without a null check, so the fragment depends on that
     * host type.
     */
    private HomeworkResultWithAnswerActivity activity;

    private WebView webView;
    private ProgressBar webProgress;

    /**
     * Answer currently bound to the view; replaced by uploadPicture after a successful upload, and
     * the image click listener reads the latest value.
     */
    private MyAnswerBean answerBean;

    /**
     * Filled by setWebView from the host's URL for `position` and reused by the 2001 reload,
     * isLoaded and loadData.
     */
    private String url;

    /**
     * Output location returned when the camera is launched; read again in onActivityResult under
     * request code 11.
     */
    private Uri outUri;

    /**
     * Background looper used for image compression; started once in onCreateView and quit in
     * onDestroy.
     */
    private HandlerThread handlerThread;

    /**
     * At most one loading dialog at a time, because createLoadingDialog closes any previous one
     * first.
     */
    private LoadingDialog dialog;

    /**
     * 错题集
     */
    private List<WrongAnswerBean> answerList = new ArrayList<>();
    private RecyclerView answerRecyclerView;
    private WrongAnswerAdapter wrongAnswerAdapter;

    /**
     * Index into the host's per-question data; must be set through setPosition before
     * onCreateView, because every lookup uses it.
     */
    private int position;

    /**
     * Bound to the looper of the thread that builds the fragment; the JS reload callback and
     * CompressRunnable both report through it, so their follow-up work runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2001: // 重新加载网页
                    webView.loadUrl(url);
                    break;

                case 10001: // 压缩完成，obj为压缩后图片路径
                    String path = (String) msg.obj;
                    // Upload starts only after compression has finished and delivered the
                    // compressed file path in msg.obj.
                    uploadPicture(path);
                    break;

                case 10002: // 压缩失败
                    // Compression failure only dismisses the dialog; no message is shown.
                    closeDialog();
                    break;
                default:
                    break;
            }
        }
    };

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is another type, `activity` stays null.
        if(context instanceof HomeworkResultWithAnswerActivity)
            activity = (HomeworkResultWithAnswerActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(context instanceof  HomeworkResultWithAnswerActivity) {
            HomeworkResultWithAnswerActivity resultActivity = (HomeworkResultWithAnswerActivity) context;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework_with_answer, container, false);
        detailBean = activity.getDetailBean(position);
        // The bean is bound only when its uuid is non-null, but initView still reads detailBean's
        // uuid and type either way.
        if (detailBean.getUuid() != null) {
            binding.setBean(detailBean);

        }
        initView();
        // The guard keeps a single thread when the view is created again, since the thread is quit
        // only in onDestroy.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("submit_wrong_thread");
            handlerThread.start();
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so webView and url are already set.
        loadData();
    }

    private void initView() {
        webView = binding.webView;
        webProgress = binding.webviewProg;

        webView.setWebChromeClient(new WebChromeClient() {});

        setWebView();

        initButton();

        binding.redoAnswer.setText(activity.getResources().getString(R.string.reupload_answer));

        answerRecyclerView = binding.answerList;
        // A null list from the host is replaced with an empty one, so the adapter always receives
        // a list.
        answerList = activity.getWrongList(position);
        if (answerList == null || answerList.isEmpty())
            answerList = new ArrayList<>();
        answerRecyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));//设定RecyclerView样式
        int color = ResUtil.getColor(R.color.stroke_line);//分割线颜色
        DividerLineDecoration divider = new DividerLineDecoration(0, 0, 0, 1, color);
        // Dividers are drawn before the first item and after the last item as well.
        divider.setShowFirst(true);
        divider.setShowLast(true);
        answerRecyclerView.addItemDecoration(divider);
        // The adapter gets the uuid and URL for this same position plus the tutor name.
        WrongAnswerAdapter.WrongAdapterBean adapterBean = new WrongAnswerAdapter.WrongAdapterBean(activity.getUuid(position), activity.getTutorName(), activity.getNetUrl(position));
        wrongAnswerAdapter = new WrongAnswerAdapter(context, answerList, R.layout.homework_answer_item, adapterBean);
        answerRecyclerView.setAdapter(wrongAnswerAdapter);
        String uuid = detailBean.getUuid();
        // The saved answer is looked up by the question uuid, which is also the key that
        // uploadPicture stores under.
        answerBean = activity.getMyAnswer(uuid);

        binding.setAnswerBean(answerBean);


        binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passes the local file path under the extra "path"; the other detail fragment
                // uses "imageUrl" for a remote picture.
                intent.putExtra("path", answerBean.getLocalPath());
                ActivityHandler.toPreviewImageActivity(activity, intent);
            }
        });
    }

    private void setWebView() {
        url = activity.getNetUrl(position);

        // The reload callback posts 2001 instead of calling loadUrl directly, so the reload runs
        // on the handler's thread. The progress listener hides the bar when `b` is true; otherwise
        // it shows the bar and sets it to `progress`. Visibility is changed only when it differs
        // from the current value.
        WebViewUtil.setWebViewSettings((HomeworkResultWithAnswerActivity) context, webView, new WebViewUtil.JsListener() {

            @Override
            public void reload() {
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {//webview 进度的监听
            /*加载速度慢时，有个进度条的Bar*/
            @Override
            public void hideProgressBar(boolean b, int progress) {
                if (b) {//若加载完成，则隐藏
                    if (webProgress.getVisibility() != View.GONE)
                        webProgress.setVisibility(View.GONE);
                } else {
                    if (webProgress.getVisibility() != View.VISIBLE)
                        webProgress.setVisibility(View.VISIBLE);
                    webProgress.setProgress(progress);
                }
            }

        });
    }

    //恢复试题显示
    public void isLoaded() {
        // webView is null after onDestroyView. At progress 100 the view is only redrawn; at any
        // lower value the page is loaded again.
        if (webView != null) {
            if (webView.getProgress() == 100) {
                webView.invalidate();
            } else {
                webView.loadUrl(url);
            }
        }

    }

    public void loadData() {
        if (webView != null) {
            webView.loadUrl(url);
            // An isRight value of 1 shows the correct icon; any other value, for example 0, shows
            // the wrong icon.
            binding.myAnswerResult.setImageResource(activity.getDetailBean(position).getIsRight() == 1 ? R.drawable.correct : R.drawable.wrong);
        }
    }


    private void initButton() {
        binding.redoAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the camera keeps the returned Uri in outUri so the result handler can
                // find the photo.
                DialogUtil.createAlbumCameraDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.selectAlbum:
                                ActivityHandler.toAlbumActivity(HomeworkResultWithAnswerFragment.this);
                                break;
                            case R.id.selectCamera:
                                outUri = ActivityHandler.toCameraActivity(HomeworkResultWithAnswerFragment.this);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        binding.detailAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the analytics event first, then opens the analysis screen for this
                // position's uuid.
                MobclickAgent.onEvent(context, "20104");
                ActivityHandler.toHomeworkAnalyzeActivity(activity, activity.getDetailBean(position).getUuid());
            }
        });

        // The analysis button is hidden only when the question type is 3.
        if (detailBean.getType() != 3) {
            binding.detailAnswer.setVisibility(View.VISIBLE);
        } else {
            binding.detailAnswer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 11 takes the photo path from outUri; code 12 takes the "path" extra from the result
        // intent. Results other than RESULT_OK are ignored. Any exception while reading the path
        // or starting compression shows the no_permission_sdk toast.
        switch (requestCode) {
            case 11: // 拍照
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        sunmitPicture(outUri.getPath());
                    } catch (Exception e) {
                        ToastUtil.showToastLong(activity, R.string.no_permission_sdk);
                    }
                }
                break;

            case 12: // 相册
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String pathAlbum = data.getStringExtra("path");
                        sunmitPicture(pathAlbum);
                    } catch (Exception e) {
                        ToastUtil.showToastLong(activity, R.string.no_permission_sdk);
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * Receives the compressed file path. createLoadingDialog replaces the dialog opened in
     * sunmitPicture. Only an errcode of 0 produces a new answer; every other response, exception
     * or network failure just closes the dialog. A missing or empty file shows photo_notexist.
     */
    private void uploadPicture(String path) {
        File file= new File(path);
        if (file.exists() && file.length()!=0) {
            final UploadFileRequest request = new UploadFileRequest();
            request.setFilePath(path);
            createLoadingDialog();
            NetClientAPI.uploadFile(request, new Callback<UploadFileResponse>() {
                @Override
                public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getErrcode() == 0) {
                                LogUtil.d(response.body().getData().getFile());
                                // The stored local path is the compressed file's path, the one the
                                // image click later previews; the thumbnail and server file come
                                // from the response.
                                answerBean = new MyAnswerBean(detailBean.getUuid(), response.body().getData().getFile(),
                                        "", detailBean.getType(), response.body().getData().getThumbnail(), request.getFilePath());
                                // Stores the answer in the host under the question uuid, so a
                                // later getMyAnswer(uuid) returns it, and rebinds the view.
                                activity.addMyAnswer(detailBean.getUuid(), answerBean);
                                binding.setAnswerBean(answerBean);

                                closeDialog();
                            } else {
                                closeDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            closeDialog();
                        }

                    } else {
                        closeDialog();
                    }
                }

                @Override
                public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                    t.printStackTrace();
                    closeDialog();
                }
            });
        }else {
            ToastUtil.showToastLong(context, R.string.photo_notexist);
        }


    }

    /**
     * The file must exist and be non-empty. An empty temp path from FileCacheUtil stops the flow
     * with create_cache_file_fail. Otherwise compression is queued with the main `handler` as the
     * reply target. Requires handlerThread to have been started in onCreateView.
     */
    private void sunmitPicture(String path) {
        File file= new File(path);
        if (file.exists() && file.length()!=0) {
            createLoadingDialog();
            String compressPath = FileCacheUtil.getTempPath();
            if (compressPath.isEmpty()) {
                closeDialog();
                ToastUtil.showToastLong(context, R.string.create_cache_file_fail);
            } else {
                // Each call makes a new Handler on the same looper, so queued compressions run one
                // after another in posting order.
                Handler compressHandler = new Handler(handlerThread.getLooper());
                compressHandler.post(new CompressRunnable(activity, handler, path, compressPath));
                //友盟统计
                MobclickAgent.onEvent(context, "10204");
            }
        }else {
            ToastUtil.showToastLong(context, R.string.photo_notexist);
        }

    }

    @Override
    public void onDestroyView() {
        // Pending reloads are removed before webView is nulled, so a queued 2001 does not arrive
        // after destruction.
        handler.removeMessages(2001);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed and the compression thread's looper stopped when the fragment
        // itself is destroyed, not merely its view.
        closeDialog();
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    /**
     * 等待dialog
     */
    private void createLoadingDialog() {
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
        String msg = context.getResources().getString(R.string.upload_image);
        // The first argument is passed as an empty string; only the upload_image text is shown.
        dialog.setMessage("", msg);
    }

    /**
     * Repeated calls do nothing further once the field is null.
     */
    protected void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
