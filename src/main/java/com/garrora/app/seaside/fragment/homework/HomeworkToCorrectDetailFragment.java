/*
 * Shows, read-only, one homework question at `position` of a HomeworkToCorrectDetailActivity host.
 * It loads the question page into a WebView and shows a correct or wrong icon. The student's
 * picture appears only for a wrong answer, and a list of wrong-answer feedback appears only for
 * type 3 questions. All data is read from the host by `position`, which must be set before
 * onCreateView. initView fixes the order: the WebView and URL are set up first, then the buttons,
 * answer picture and feedback list.
 */
package com.garrora.app.seaside.fragment.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkToCorrectDetailActivity;
import com.garrora.app.seaside.adapter.WrongAnswerAdapter;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.FragmentHomeworkToCorrectDetailBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeworkToCorrectDetailFragment extends BaseFragment {

    FragmentHomeworkToCorrectDetailBinding binding;

    private WebView webView;
    private ProgressBar webProgress;

    /**
     * Either onAttach overload sets this when the host type matches; onCreateView uses it
     * unchecked.
     */
    private HomeworkToCorrectDetailActivity activity;

    /**
     * Any value passed to setDetailBean is overwritten in onCreateView by the host's bean for
     * `position`.
     */
    private HomeworkDetailBean detailBean;
    private int position;
    /**
     * Set in setWebView and reused by the 2001 reload, isLoaded and loadData.
     */
    private String url;

    /**
     * 错题集
     */
    private List<WrongAnswerBean> answerList;
    private RecyclerView answerRecyclerView;
    private WrongAnswerAdapter wrongAnswerAdapter;

    /**
     * Handles only the 2001 reload posted by the web page's JS callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2001: // 重新加载网页
                    webView.loadUrl(url);
                    break;
                default:
                    break;
            }
        }
    };

    public void setDetailBean(HomeworkDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof HomeworkToCorrectDetailActivity){
            activity = (HomeworkToCorrectDetailActivity) context;
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if(context instanceof HomeworkToCorrectDetailActivity)
            activity = (HomeworkToCorrectDetailActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so webView and url exist by now.
        loadData();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework_to_correct_detail, container, false);
        detailBean = activity.getDetailBean(position);
        // Unlike the submitted-answer fragment, the bean is bound without checking its uuid.
        binding.setBean(detailBean);

        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removing pending reloads first keeps a queued 2001 from reaching the nulled webView.
        handler.removeMessages(2001);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }



    private void initView() {

        setWebView();

        initButton();

        dealMyAnswer();

        dealAnswerList();

    }

    private void dealAnswerList() {
        // A null or empty host list becomes an empty list. When the student was wrong (isRight 0),
        // the first entry is dropped if it has an empty right picture and a null or empty voice.
        // For example, three entries whose first has neither leave two. Only the first entry is
        // checked, once.
        answerList = activity.getWrongList(position);
        if (answerList == null || answerList.isEmpty()) {
            answerList = new ArrayList<>();
        } else { //删除学生错误时回复为空的标准答案
            if (detailBean.getIsRight() == 0 && TextUtils.isEmpty(answerList.get(0).getRightPic())
                    && (answerList.get(0).getVoice() == null || answerList.get(0).getVoice().isEmpty())) {
                answerList.remove(0);
            }
        }

        // The section stays hidden unless the type is 3 and entries remain after the removal; when
        // hidden, no adapter is created.
        if (detailBean.getType() != 3 || answerList.isEmpty()) {
            binding.llCorrectDetail.setVisibility(View.GONE);
        } else {
            answerRecyclerView = binding.answerList;
            answerRecyclerView.setLayoutManager(new FullyLinearLayoutManager(activity));//设定RecyclerView样式
            int color = ResUtil.getColor(R.color.stroke_line);//分割线颜色
            DividerLineDecoration divider = new DividerLineDecoration(0, 0, 0, 1, color);
            divider.setShowFirst(true);
            divider.setShowLast(true);
            answerRecyclerView.addItemDecoration(divider);
            WrongAnswerAdapter.WrongAdapterBean adapterBean = new WrongAnswerAdapter.WrongAdapterBean(activity.getUuid(position), activity.getTutorName(), activity.getNetUrl(position));
            wrongAnswerAdapter = new WrongAnswerAdapter(context, answerList, R.layout.homework_answer_item, adapterBean);
            answerRecyclerView.setAdapter(wrongAnswerAdapter);
        }
    }

    /**
     * 显示学生答案
     */
    private void dealMyAnswer() {
        // The picture shows only when isRight is 0 and studentPic is non-empty; the click passes
        // studentPic as the "imageUrl" extra.
        if (detailBean.getIsRight() == 0 && !TextUtils.isEmpty(detailBean.getStudentPic())) {
            binding.imageAnswer.setVisibility(View.VISIBLE);
            binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    if (detailBean != null)
                        intent.putExtra("imageUrl", detailBean.getStudentPic());
                    ActivityHandler.toPreviewImageActivity(activity, intent);
                }
            });
        } else {
            binding.imageAnswer.setVisibility(View.GONE);
        }
    }

    private void setWebView() {
        webView = binding.webView;
        webProgress = binding.webProgress;

        webView.setWebChromeClient(new WebChromeClient() {});

        url = activity.getNetUrl(position);

        // The reload callback posts 2001 so loadUrl runs on the handler's thread. The bar hides
        // when `b` is true; otherwise it is shown with the given progress.
        WebViewUtil.setWebViewSettings((HomeworkToCorrectDetailActivity) context, webView, new WebViewUtil.JsListener() {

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
        // At progress 100 the view is only redrawn; otherwise the page is loaded again.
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
            // An isRight value of 1 shows the correct icon; any other value shows the wrong icon.
            binding.myAnswerResult.setImageResource(activity.getDetailBean(position).getIsRight() == 1 ? R.drawable.correct : R.drawable.wrong);
        }
    }

    private void initButton() {
        binding.detailAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "20104");
                ActivityHandler.toHomeworkAnalyzeActivity(activity, activity.getDetailBean(position).getUuid());
            }
        });

        // The analysis button is hidden only for type 3.
        if (detailBean.getType() != 3) {
            binding.detailAnswer.setVisibility(View.VISIBLE);
        } else {
            binding.detailAnswer.setVisibility(View.GONE);
        }
    }
}
