/*
 * Runs one spoken-answer practice question: it records the learner reading a text aloud, gets a
 * pronunciation score from a speech evaluator, uploads the audio, and hands the answer to the
 * hosting activity and web page. A tap on the start button goes through the permission request,
 * startRecordAction, beforeStartRecord and startRecord, which sets the evaluator going and starts
 * a one-second tick. The finish button or the evaluator's own end of speech leads to onResult,
 * which uploads the audio file. A successful upload ends in endRecordTask, and any failure ends in
 * cancleRecord. Both reset the buttons and stop both handlers. The fields recordState, evaText,
 * voiceLocalPath, evaluateResultXml and voiceHttpUrl carry state between these steps.
 */
package com.garrora.app.seaside.fragment.practice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.practice.PracticeDetailActivity;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;
import com.garrora.app.seaside.bean.practice.PracticeVoiceTextBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.databinding.FragmentPracticeUploadvoiceBinding;
import com.garrora.app.seaside.net.QiNiuNetClientAPI;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.BaseDialog;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Reuses the web view, progress bar and pull-to-refresh layout of PracticeDetailFragment, binding
 * them in initWebView, and adds the recording controls on top.
 */
public class PracticeUploadVoiceFragment extends PracticeDetailFragment {

    /**
     * Text sent to the evaluator is cut to fit this length in getVoiceTextFromJs.
     */
    public static final int KDXF_TEXT_MAX_LENGTH = 180;

    /**
     * Name of the private preferences file that setKdxfParams reads the evaluator settings from.
     */
    private static final String PREFER_NAME = "ise_settings";
    private static final String TAG = PracticeUploadVoiceFragment.class.getSimpleName();
    /**
     * Message codes for the two handlers: COUNT_TIME drives the seconds counter and
     * SET_VOLUME_VIEW carries a volume level.
     */
    public static final int COUNT_TIME = 10000;
    public static final int SET_VOLUME_VIEW = 10002;
    // 录音结束
    public static final int AFTER_FINISHED_SPEECH = 10001;
    // 准备中状态
    public int recordState = 0;
    // 语音评测
    private SpeechEvaluator mIse;
    // 录音计时（秒）
    private int countTime = 0;
    /**
     * Text the learner must read. It is set from the page through getVoiceTextFromJs and checked
     * before every recording.
     */
    private String evaText;
    //语音路径
    private String voiceLocalPath;
    // 录音上传后的地址
    private String voiceHttpUrl;
    //语音评测xml
    private String evaluateResultXml;
    // 是否继续计数
    private boolean continueCount = true;
    /**
     * Period in milliseconds, used both as the counter tick and as the click throttle window; the
     * finish button uses twice this value.
     */
    private static final int internal = 1000;

    FragmentPracticeUploadvoiceBinding binding;
    //语音设置参数
    private String language;
    private String category;
    private String result_level;

    /**
     * The loading dialog is created lazily and reused, so repeated calls to createLoadingDialog
     * show one dialog.
     */
    private BaseDialog dialog;

    public PracticeUploadVoiceFragment() {
    }

    /**
     * Passes the page url, the question uuid, the index and the question type to the parent, which
     * this class later reads as url, uuid and questionType.
     */
    @SuppressLint("ValidFragment")
    public PracticeUploadVoiceFragment(String url, String uuid, int index, int questionType) {
        super(url, uuid, index, questionType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated before initView because initView subscribes to clicks on views in
        // this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_uploadvoice,
                container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The evaluator is created once per view, and setKdxfParams reconfigures it before each
        // recording.
        mIse = SpeechEvaluator.createEvaluator(context, null);
        // throttleFirst passes only the first tap in each one-second window, so a double tap does
        // not start two recordings; the storage and audio permissions are then requested before
        // the action runs.
        RxView.clicks(binding.llStartRecord)
                .throttleFirst(internal, TimeUnit.MILLISECONDS)
                .compose(RxPermissions.getInstance(context).ensure(Manifest.permission
                                .WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission
                                .CAPTURE_AUDIO_OUTPUT))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        startRecordAction();
                    }
                });
        // The finish button ignores further taps for two seconds, so the stop logic and the
        // loading dialog are not triggered twice.
        RxView.clicks(binding.tvFinish)
                .throttleFirst(internal * 2, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   finishRecord();
                               }
                           }
                );
    }

    @Override
    protected void initWebView() {
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;
    }

    //开始录音动作
    private void startRecordAction() {
        LogUtil.e(evaText);
        // With no text from the page, only question type 12 may record; it falls back to a fixed
        // sentence, and every other type shows a toast and stops here.
        if (TextUtils.isEmpty(evaText)) {
            if (questionType != 12) {
                ToastUtil.showToastShort(R.string.upload_voice_no_content);
                return;
            }
            evaText = "Where there is a will, there is a way";
        }
        // Logs an analytics event for a started recording.
        MobclickAgent.onEvent(SeaApplication.applicationContext, "1010102");
        beforeStartRecord();
        startRecord();
    }

    //在开始录音前的预处理
    private void beforeStartRecord() {
        // Resets the counter state first, so a COUNT_TIME message left over from a cancelled run
        // starts from zero and keeps ticking.
        continueCount = true;
        countTime = 0;
        binding.tvCountTime.setText("0'");
        binding.llStartRecord.setVisibility(View.GONE);
        binding.llVolume.setVisibility(View.VISIBLE);
        binding.tvFinish.setVisibility(View.VISIBLE);
        // Sets state 1, recording. The other values used are 2 for finished normally and 3 for
        // cancelled; 0 is the initial value.
        recordState = 1;
        // Starts the seconds counter. After three ticks the label reads "3'".
        countTimeHandler.sendEmptyMessageDelayed(COUNT_TIME, internal);
        // Pauses any media on the web page and disables its playback, so that sound is not picked
        // up during the recording.
        webView.loadUrl("javascript:$.practice.media.pause();");
        webView.loadUrl("javascript:$.practice.media.disabledPlay();");

    }

    private void startRecord() {
        // Clears the previous result and URL, so that endRecordTask cannot submit values from an
        // earlier attempt.
        evaluateResultXml = null;
        voiceHttpUrl = null;
        setKdxfParams();
        // Parameters must be set before this call, because setKdxfParams also chooses the wav path
        // that onResult later uploads.
        mIse.startEvaluating(evaText, null, evaluatorListener);
    }

    //点击结束录音
    private void finishRecord() {
        // Without a network the evaluation and the upload cannot finish, so the recording is
        // cancelled instead of stopped.
        if (!AndroidNetWorkUtil.isConnected(context)) {
            cancleRecord();
        } else if (mIse != null && !mIse.isEvaluating()) {
            cancleRecord();
        } else {
            // Shows the loading dialog and stops the counter. Stopping the evaluator leads to
            // onResult, which uploads the file and closes the dialog through endRecordTask or
            // cancleRecord.
            createLoadingDialog();
            removeHandlerCallBack();
            if (mIse.isEvaluating()) {
                mIse.stopEvaluating();
            }
        }
    }

    //正常中止录音
    private void endRecordTask() {
        closeDialog();
        // Unlike cancleRecord, the evaluator is not cancelled here, because this path runs after a
        // final result and a finished upload.
        recordState = 2;
        resetView();
        removeHandlerCallBack();
        webView.loadUrl("javascript:$.practice.media.disabledPlay();");
        // After a failed upload or an empty hash, voiceHttpUrl is still null, so nothing is sent
        // to the page.
        if (TextUtils.isEmpty(evaluateResultXml) || TextUtils.isEmpty(voiceHttpUrl)) {
            return;
        }
        // Sends the uploaded audio URL and the score XML to the web page as a "voice" answer.
        addUrlToWeb("voice", voiceHttpUrl, evaluateResultXml);
    }

    //异常中止录音
    private void cancleRecord() {
        if (mIse != null) {
            mIse.cancel();
        }
        closeDialog();
        // Sets state 3, cancelled. The web view check guards calls made while the view is not yet
        // set up, such as from onPause.
        recordState = 3;
        resetView();
        removeHandlerCallBack();
        if (webView != null) {
            webView.loadUrl("javascript:$.practice.media.disabledPlay();");
        }
    }

    private void removeHandlerCallBack() {
        // Clearing the flag also stops a tick that is already queued: the counter handler resets
        // to zero instead of posting again.
        continueCount = false;
        if (volumeHandler != null) {
            volumeHandler.removeCallbacksAndMessages(null);
        }
        if (countTimeHandler != null) {
            countTimeHandler.removeCallbacksAndMessages(null);
        }
    }

    //重置按钮状态
    private void resetView() {
        // Each binding call is guarded by a null check on the binding, so this method does nothing
        // to the views if the binding is null.
        countTime = 0;
        if (binding != null) {
            binding.tvCountTime.setText("0'");
            binding.llVolume.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
            binding.llStartRecord.setVisibility(View.VISIBLE);
        }
    }

    //设置录音的音量图片
    private void setVolumeImage(int volumeValue) {
        // Maps the evaluator volume level onto six images in steps of two. For example 0 gives
        // volume_0, 4 gives volume_2, and 9 or more gives volume_5.
        if (volumeValue < 1) {
            binding.ivVolume.setImageResource(R.drawable.volume_0);
        } else if (volumeValue < 3) {
            binding.ivVolume.setImageResource(R.drawable.volume_1);
        } else if (volumeValue < 5) {
            binding.ivVolume.setImageResource(R.drawable.volume_2);
        } else if (volumeValue < 7) {
            binding.ivVolume.setImageResource(R.drawable.volume_3);
        } else if (volumeValue < 9) {
            binding.ivVolume.setImageResource(R.drawable.volume_4);
        } else {
            binding.ivVolume.setImageResource(R.drawable.volume_5);
        }
    }

    /**
     * Receives volume updates from the evaluator callback as Messages and updates the volume icon
     * through setVolumeImage.
     */
    BaseHandler<PracticeUploadVoiceFragment> volumeHandler = new BaseHandler<PracticeUploadVoiceFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case SET_VOLUME_VIEW:
                    Bundle bundle = msg.getData();
                    int volumeValue = bundle.getInt("volume");
                    setVolumeImage(volumeValue);
                    break;
            }
        }
    };
    /**
     * Seconds counter. Each COUNT_TIME message adds one and posts the next message a second later,
     * so the counting continues until removeHandlerCallBack clears the flag or the queued
     * messages.
     */
    BaseHandler<PracticeUploadVoiceFragment> countTimeHandler = new
            BaseHandler<PracticeUploadVoiceFragment>(this) {
                @Override
                public void handleMyMessage(Message msg) {
                    switch (msg.what) {
                        case COUNT_TIME:
                            if (continueCount) {
                                countTime++;
                                binding.tvCountTime.setText(countTime + "'");
                                // The handler posts its own next tick, so only one COUNT_TIME
                                // message is pending at a time.
                                countTimeHandler.sendEmptyMessageDelayed(COUNT_TIME, internal);
                            } else {
                                countTime = 0;
                            }
                            break;
                    }
                }
            };

    /**
     * 评测监听接口
     */
    private EvaluatorListener evaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Only the final result is used: it shows the upload dialog, stores the score XML,
            // stops the counter and uploads the wav file written during the session.
            if (isLast) {
                MobclickAgent.onEvent(getActivity(), "200005");
                createLoadingDialog();
                evaluateResultXml = result.getResultString();
                LogUtil.e(evaluateResultXml);
                removeHandlerCallBack();
                uploadVoice(voiceLocalPath);
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                Toast.makeText(context, error.getErrorDescription() + "\n" + "请稍后再试!",
                        Toast.LENGTH_SHORT).show();
                // Reports the error code and description to analytics. When the error is null,
                // empty strings are sent.
                umengStatistickdxfError(error.getErrorCode() + "", error.getErrorDescription());
            } else {
                Log.d(TAG, "evaluator over");
                umengStatistickdxfError("", "");
            }
            // Every error path ends the recording through the cancel route.
            cancleRecord();
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入

            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.d(TAG, "evaluator stoped");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Volume updates are passed through volumeHandler as a Message whose Bundle carries
            // the level under the key "volume".
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("volume", volume);
            message.setData(bundle);
            message.what = SET_VOLUME_VIEW;
            volumeHandler.sendMessage(message);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 20001: 会话id事件
            if (20001 == eventType) {
                // Event 20001 carries the evaluator session id, which is only logged.
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }
        }

    };

    //语音评测统计
    private void umengStatistickdxfError(String errorCode, String errorDescription) {
        // Builds an analytics payload with the user id, the login account, the page url and the
        // error, sent as the "kdxf_error" event.
        Map<String, String> kdxfInfo = new HashMap<>();
        String phoneNum = LoginStateUtil.getLoginAccount(SeaApplication.applicationContext);
        kdxfInfo.put("kdxf_error_user_id", AccountConstant.getUserInfo().getUserId());
        kdxfInfo.put("kdxf_error_phone_num", phoneNum);
        kdxfInfo.put("kdxf_error_url", url);
        kdxfInfo.put("kdxf_error_code", errorCode);
        kdxfInfo.put("kdxf_error_description", errorDescription);
        MobclickAgent.onEventValue(getActivity(), "kdxf_error", kdxfInfo, 10000001);
    }

    private void setKdxfParams() {
        LogUtil.e("setkdx");
        // Each setting falls back to the default in the code when it is missing. For example,
        // end-of-speech detection uses "1800" unless the preferences hold another value.
        SharedPreferences pref = context.getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);

        language = pref.getString("language", "en_us");
        category = pref.getString("category", "read_sentence");
        result_level = pref.getString("result_level", "complete");

        String vad_bos = pref.getString("vad_bos", "5000");//前端点检测时间  默认5000
        String vad_eos = pref.getString("vad_eos", "1800");//后端点检测时间  默认1800
        String speech_timeout = pref.getString("speech_timeout", "-1");
        // 设置参数
        mIse.setParameter("language", language);//语言
        mIse.setParameter("category", category);//评测题型
        mIse.setParameter("text_encoding", "utf-8");//文本编码格式
        mIse.setParameter("vad_bos", vad_bos);
        mIse.setParameter("vad_eos", vad_eos);
        mIse.setParameter("speech_timeout", speech_timeout);
        mIse.setParameter("result_level", result_level);//设置结果等级
        mIse.setParameter("audio_format", "wav");
        // A new timestamped path is chosen for each recording, and onResult uploads from the same
        // field.
        voiceLocalPath = generateSpeechTmpPath();
        // The evaluator saves the raw audio at this path; the returned flag is only logged.
        boolean result = mIse.setParameter("ise_audio_path", voiceLocalPath);
        LogUtil.e("setkdx  " + result);
    }

    private void uploadVoice(String path) {
        File file = new File(path);
        // If no audio file was written, a toast is shown and the recording is cancelled, with no
        // upload.
        if (!file.exists()) {
            Toast.makeText(context, R.string.no_voice_file_exit,
                    Toast.LENGTH_SHORT).show();
            cancleRecord();
            return;
        }
        // Drops any earlier upload subscription before starting this one.
        unsubscribe();
        // Uploads on the io scheduler and handles the callbacks on the main thread, because they
        // update views and show toasts.
        subscription = QiNiuNetClientAPI.uploadFileToQiNiu(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFileToQiNiuResponse>() {
                               @Override
                               public void onCompleted() {
                                   // onCompleted runs after onNext, whatever onNext found;
                                   // endRecordTask then submits to the page only if a URL was
                                   // built.
                                   endRecordTask();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Toast.makeText(context, R.string.toast_upload_voice_fail,
                                           Toast.LENGTH_SHORT).show();
                                   MobclickAgent.onEvent(getActivity(), "200003");
                                   // A failed upload cancels the recording and discards the score.
                                   cancleRecord();
                               }

                               @Override
                               public void onNext(UploadFileToQiNiuResponse
                                                          uploadFileToQiNiuResponse) {
                                   // A null response or an empty hash shows the same failure toast
                                   // and leaves voiceHttpUrl null.
                                   if (uploadFileToQiNiuResponse == null) {
                                       Toast.makeText(context, R.string
                                                       .toast_get_upload_voice_url_fail,
                                               Toast.LENGTH_SHORT).show();
                                   } else {
                                       String hash = uploadFileToQiNiuResponse.getHash();
                                       if (TextUtils.isEmpty(hash)) {
                                           Toast.makeText(context, R.string
                                                           .toast_get_upload_voice_url_fail,
                                                   Toast.LENGTH_SHORT).show();
                                       } else {
                                           // The public URL is the host plus "/" plus the file
                                           // hash. The host comes from the "sea.host" system
                                           // property when it is set.
                                           voiceHttpUrl = System.getProperty("sea.host", "http://file.voicecloud.example") + "/" + hash;
                                           MobclickAgent.onEvent(getActivity(), "200004");
                                           Toast.makeText(context, R.string.toast_upload_voice_success,
                                                   Toast.LENGTH_SHORT).show();
                                           // The answer holds the question uuid, a list with the
                                           // audio URL, the question type and the score XML, and
                                           // it is passed to the hosting activity, which must be a
                                           // PracticeDetailActivity.
                                           PracticeAnswerBean answerBean = new PracticeAnswerBean();
                                           answerBean.setUuid(uuid);
                                           List<String> answers = new ArrayList<>();
                                           answers.add(voiceHttpUrl);
                                           answerBean.setAnswer(answers);
                                           answerBean.setType(questionType);
                                           answerBean.setEvaluateResultXml(evaluateResultXml);
                                           ((PracticeDetailActivity) getActivity()).addAnswer
                                                   (answerBean);
                                       }
                                   }
                               }
                           }

                );
    }

    //获取本地保存录音的路径
    private String generateSpeechTmpPath() {
        // The file name is the current time down to the second, so two recordings started within
        // the same second get the same path.
        return Constant.SPEECH_CACHE_PATH + "/" + getCurrentDate() + ".wav";
    }

    //获取录音保存的文件名
    @SuppressLint("SimpleDateFormat")
    private String getCurrentDate() {
        // Locale.US keeps the digits in the file name ASCII on any device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.US);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    //接受从js传来的语音文本
    @Override
    public void getVoiceTextFromJs(String voiceText) {
        LogUtil.e(voiceText);
        // The page sends JSON, which is parsed into a bean. A null result leaves evaText null, and
        // startRecordAction then handles it as missing text.
        PracticeVoiceTextBean bean = new Gson().fromJson(voiceText, PracticeVoiceTextBean.class);
        evaText = bean == null ? null : bean.getVoiceText();
        // Longer texts are cut with substring(0, max - 1), so a text of 200 characters becomes 179
        // characters.
        if (evaText != null && evaText.length() > KDXF_TEXT_MAX_LENGTH) {
            evaText = evaText.substring(0, KDXF_TEXT_MAX_LENGTH - 1);
        }
    }

    /**
     * 创建loading
     */
    private void createLoadingDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        // The message is set after show and only when the dialog was not already showing, so an
        // open dialog is not shown again.
        if (!dialog.isShowing()) {
            dialog.show();
            String message = context.getResources().getString(R.string.upload_voice);
            dialog.setMessage("", message);
        }
    }

    /**
     * 关闭loading框
     */
    protected void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels any recording or upload state and resets the controls.
        cancleRecord();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the evaluator and drops the handlers and the dialog; removeHandlerCallBack and
        // closeDialog check these fields for null first.
        if (mIse != null) {
            mIse.destroy();
            mIse = null;
        }
        volumeHandler = null;
        countTimeHandler = null;
        dialog = null;
    }
}
