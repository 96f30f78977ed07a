/*
 * Shows the results after one round of repeated ("brush") practice and lets the user stop or
 * continue. The result bean, the task result bean, the per-question record, the status and the
 * task ids come from intent extras. These fill a stats row for each of up to three rounds and a
 * five-column grid of question results. When the current round is the last one, stopping jumps
 * straight to the task-completed screen with the task result from the intent. Otherwise stopping
 * asks for confirmation, then calls the stop request and forwards the result bean from the server.
 * The toolbar button and both back-key paths go through finishBrushTurn.
 */
package com.garrora.app.seaside.activity.practice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.garrora.app.core.widget.GridSpacingItemDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.PracticeBrushTurnAdapter;
import com.garrora.app.seaside.bean.practice.PracticeBrushTurnResultBean;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.databinding.ActivityPracticeBrushTurnEndBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.StopBrushRequest;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeAnswerReponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeBrushTurnEndActivity extends BaseActivity {
    private PracticeBrushTurnResultBean brushTurnResultBean;
    private PracticeTaskResultBean taskResultBean;
    /**
     * Per-question values passed unchanged to the grid adapter, together with the number of
     * rounds.
     */
    private List<Integer> record;

    /**
     * Not read here; it is forwarded unchanged to whichever screen opens next.
     */
    private int status;
    private String taskId;
    private String nextTaskId;
    ActivityPracticeBrushTurnEndBinding binding;
    private RecyclerView recyclerView;
    private PracticeBrushTurnAdapter adapter;
    /**
     * Used both as the grid's span count and as the column count of the spacing decoration, so the
     * two stay in step.
     */
    private final int GRID_COUNT = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_brush_turn_end);
        // initData must run first because initView and initOnClick dereference
        // brushTurnResultBean.
        initData();
        initView();
        initOnClick();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        status = intent.getIntExtra(IntentConstant.PRACTICE_STATUS, 0);
        taskId = intent.getStringExtra("task_id");
        nextTaskId = intent.getStringExtra("next_task_id");
        brushTurnResultBean = intent.getParcelableExtra("PracticeBrushTurnResultBean");
        taskResultBean = intent.getParcelableExtra("PracticeTaskResultBean");
        record = intent.getIntegerArrayListExtra("record");
        // Binds the bean to the layout before any view code reads its fields.
        binding.setBean(brushTurnResultBean);
    }

    private void initView() {
        initTopBar();
        initRecyclerView();
        initAnswerStat();
    }

    private void initTopBar() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishBrushTurn();
            }
        });
    }


    /**
     * 各个轮次答题情况
     */
    private void initAnswerStat() {
        // Rows are filled only when the stat list has entries, and each row only when the one
        // before it exists. For example, a list of size 2 fills rows 1 and 2, while row 3 keeps
        // its layout text and color. Entries past the third are not shown.
        if (brushTurnResultBean.getStat() != null && !brushTurnResultBean.getStat().isEmpty()) {

            binding.tvFirstTurn.setTextColor(ResUtil.getColor(R.color.text_color));
            // Consume time is shown followed by the Chinese suffix for seconds.
            binding.tvSpendTime1.setText(brushTurnResultBean.getStat().get(0).getConsume_time() + "秒");
            Spanned answerStat1 = generateStatShow(0);
            binding.tvAnswerStat1.setText(answerStat1);
            // Accuracy is printed as it arrives, with a percent sign appended.
            binding.tvCorrectRate1.setText(brushTurnResultBean.getStat().get(0).getAccuracy() + "%");
            if (brushTurnResultBean.getStat().size() > 1) {
                binding.tvSecondTurn.setTextColor(ResUtil.getColor(R.color.text_color));
                binding.tvSpendTime2.setText(brushTurnResultBean.getStat().get(1).getConsume_time() + "秒");
                Spanned answerStat2 = generateStatShow(1);
                binding.tvAnswerStat2.setText(answerStat2);
                binding.tvCorrectRate2.setText(brushTurnResultBean.getStat().get(1).getAccuracy() + "%");
                if (brushTurnResultBean.getStat().size() > 2) {
                    binding.tvThirdTurn.setTextColor(ResUtil.getColor(R.color.text_color));
                    binding.tvSpendTime3.setText(brushTurnResultBean.getStat().get(2).getConsume_time() + "秒");
                    Spanned answerStat3 = generateStatShow(2);
                    binding.tvAnswerStat3.setText(answerStat3);
                    binding.tvCorrectRate3.setText(brushTurnResultBean.getStat().get(2).getAccuracy() + "%");
                }
            }
        }
    }

    /**
     * Builds "right / wrong / unanswered" for one round, wrapping the first two numbers in two
     * different font colors through Html.fromHtml. For example, 8 right, 2 wrong and 0 unanswered
     * gives "8 / 2 / 0".
     */
    private Spanned generateStatShow(int index) {
        return Html.fromHtml("<font color='#65AE49'>" + brushTurnResultBean.getStat().get(index).getRight_num() + "</font> / " +
                "<font color='#F45C5C'>" + brushTurnResultBean.getStat().get(index).getWrong_num() + "</font> / " +
                brushTurnResultBean.getStat().get(index).getUnanswered_num());
    }

    private void initRecyclerView() {
        // Defaults to 1 round when there are no stats; otherwise it is the number of stat entries,
        // which the adapter receives as the round count.
        int roundNum = 1;
        if (brushTurnResultBean.getStat() != null) {
            roundNum = brushTurnResultBean.getStat().size();
        }
        adapter = new PracticeBrushTurnAdapter(this, record, R.layout.item_practice_turn_question, roundNum);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, GRID_COUNT));
        // Spacing of 20 between cells, with includeEdge false so no spacing is added on the outer
        // edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(GRID_COUNT, 20, false));
        recyclerView.setAdapter(adapter);
    }


    private void initOnClick() {
        //如果已经是最后一轮，不显示继续刷下轮作业
        if (brushTurnResultBean.getCurrentRound() == brushTurnResultBean.getTotalRound()) {
            binding.tvContinueNextTurn.setVisibility(View.GONE);
        }

        /**
         * 停止刷题、完成刷题摁钮事件
         */
        binding.tvEndBrush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last round no request is sent; the completed screen gets the task result
                // bean that came in the intent.
                if (brushTurnResultBean.getCurrentRound() == brushTurnResultBean.getTotalRound()) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentConstant.PRACTICE_STATUS, status);
                    intent.putExtra("task_id", taskId);
                    intent.putExtra("next_task_id", nextTaskId);
                    intent.putExtra("PracticeTaskResultBean", taskResultBean);
                    ActivityHandler.toPracticeTaskCompletedActivity(PracticeBrushTurnEndActivity.this, intent);
                    // Finishing this screen means going back from the completed screen does not
                    // return here.
                    finish();
                } else {
                    // Before the last round, stopping needs the user to confirm first.
                    endBrush();
                }
            }
        });
        /**
         * 继续刷下轮作业摁钮事件
         */
        binding.tvContinueNextTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing reopens the detail screen for the same task with "from" set to 0;
                // next_task_id is not passed on this path.
                Intent intent = new Intent();
                intent.putExtra(IntentConstant.PRACTICE_STATUS, status);
                intent.putExtra("task_id", taskId);
                intent.putExtra("from", 0);
                ActivityHandler.toPracticeDetailActivity(PracticeBrushTurnEndActivity.this, intent);
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1010108");
                finish();
            }
        });
    }

    /**
     * 停止刷题，确认是否真的要停止
     */
    private void endBrush() {
        String message = getResources().getString(R.string.finish_brush);
        DialogBean dialogBean = new DialogBean();
        dialogBean.setMessage(message);
        dialogBean.setRefuse(getResources().getString(R.string.back));
        dialogBean.setAccept(getResources().getString(R.string.continue_stop_brush));
        // The first listener is empty and the second calls stopBrush, so only that choice sends
        // the stop request.
        createConfirmDialog(dialogBean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopBrush();
            }
        });
    }

    private void stopBrush() {
        // The analytics event is logged before the task id check, so it is counted even when no
        // request is sent.
        MobclickAgent.onEvent(SeaApplication.applicationContext, "1010107");
        // Without a task id there is nothing to stop, so only a toast is shown.
        if (TextUtils.isEmpty(taskId)) {
            Toast.makeText(PracticeBrushTurnEndActivity.this, "未查到下一轮作业", Toast.LENGTH_SHORT).show();
        } else {
            StopBrushRequest request = new StopBrushRequest();
            request.setTaskId(taskId);
            // The loading dialog is closed in both onResponse and onFailure.
            createLoadingDialog("正在提交作业");
            NetClientAPI.stopBrush(request, new Callback<SubmitPracticeAnswerReponse>() {
                @Override
                public void onResponse(Call<SubmitPracticeAnswerReponse> call, Response<SubmitPracticeAnswerReponse> response) {
                    closeDialog();
                    // Success needs a non-null body with errcode 0. Any other outcome shows the
                    // failure toast and keeps this screen open.
                    if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                        Toast.makeText(PracticeBrushTurnEndActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // Unlike the last-round path, the result bean here comes from the server
                        // response, not from the intent.
                        PracticeTaskResultBean bean = response.body().getBean();
                        intent.putExtra(IntentConstant.PRACTICE_STATUS, status);
                        intent.putExtra("task_id", taskId);
                        intent.putExtra("next_task_id", nextTaskId);
                        intent.putExtra("PracticeTaskResultBean", bean);
                        ActivityHandler.toPracticeTaskCompletedActivity(PracticeBrushTurnEndActivity.this, intent);
                        finish();
                    } else {
                        Toast.makeText(PracticeBrushTurnEndActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SubmitPracticeAnswerReponse> call, Throwable t) {
                    closeDialog();
                    Toast.makeText(PracticeBrushTurnEndActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Asks whether to leave, naming the next round as a Chinese numeral. One stat entry gives "二"
     * (second) and two entries give "三" (third). A null list keeps the default "二". An empty list
     * or three or more entries closes at once through backClose, with no dialog.
     */
    private void finishBrushTurn() {
        DialogBean dialogBean = new DialogBean();
        String roundNumShow = "二";
        if (brushTurnResultBean.getStat() != null) {
            if (brushTurnResultBean.getStat().size() == 1) {
                roundNumShow = "二";
            } else if (brushTurnResultBean.getStat().size() == 2) {
                roundNumShow = "三";
            } else {
                backClose();
                return;
            }
        }

        // The numeral is put into the string resource's format placeholder.
        String message = String.format(getResources().getString(R.string.finish_brush_turn), roundNumShow);
        dialogBean.setMessage(message);
        dialogBean.setAccept(getResources().getString(R.string.quit_direct));
        dialogBean.setRefuse(getResources().getString(R.string.continue_brush));
        createConfirmDialog(dialogBean, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            // Quitting here only finishes the screen and sends no stop request; the other, empty
            // listener keeps the user on this screen.
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Routes the system back action to the same dialog as the toolbar button.
     */
    @Override
    public void onBackPressed() {
        finishBrushTurn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run and open
        // a second dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishBrushTurn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
