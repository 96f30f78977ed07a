/*
 * Runs a live class screen: a video player sized to 16:10 above a list of live messages and an
 * attendance panel. Two self-rescheduling runnables on one background HandlerThread poll messages
 * and personal info. Each response can change the next poll interval, the ended state and the
 * title. New message batches are put at the front, and the first message's time is the cursor for
 * the next poll. Playback starts on Wi-Fi, or on another network after a confirmation dialog. That
 * choice is kept in playVideo, which onResume and the info poll check.
 */
package com.garrora.app.seaside.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.core.widget.DividerItemDecoration;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.CourseLiveMessageAdapter;
import com.garrora.app.seaside.bean.CourseLiveInfoBean;
import com.garrora.app.seaside.bean.CourseLiveMessageBean;
import com.garrora.app.seaside.bean.TopBarBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityCourseLiveBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCourseLiveInfoRequest;
import com.garrora.app.seaside.net.request.GetCourseLiveMessageResquest;
import com.garrora.app.seaside.net.response.GetCourseLiveInfoResponse;
import com.garrora.app.seaside.net.response.GetCourseLiveMessageResponse;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.TimeUtil;
import com.garrora.app.seaside.widget.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播
 *
 */

public class CourseLiveActivity extends BaseActivity {

    private ActivityCourseLiveBinding binding;
    private String classId;
    private String chapterId;
    private String courseId;
    private String advisorId;
    private String chapterName;
    private long startTime;
    private long endTime;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set when playback is started or allowed. onResume restarts the video and keeps the screen on
     * only when it is true, and the info poll reconnects the stream only when it is true.
     */
    private boolean playVideo = false;

    private RecyclerView rvPlayerMessage;

    private HeaderAndFooterRecyclerViewAdapter adapter;
    private CourseLiveMessageAdapter courseLiveMessageAdapter;

    /**
     * Batches are inserted at index 0, so element 0 holds the latest message time used as the
     * cursor by both the poll and manual refresh.
     */
    private List<CourseLiveMessageBean> beanList;
    public static final long INITIAL_UTC_TIME = 0L;
    //消息刷新频率
    private long intervalMessage = 3000L;
    //个人信息刷新频率
    private long intervalInfo = 5000L;

    public final static int ON_TIME = 1;
    public final static int LATE = 2;
    public final static int ABSENT = 3;

    /**
     * Set from each message response's isEnd flag: ENDED when it is 1, NOT_DEFINE otherwise.
     * isLiveEnd reads it for the title and for connectLive.
     */
    private LiveStatus liveStatus = LiveStatus.NOT_DEFINE;
    private enum LiveStatus{
        NOT_STARTED,ENDED,IN_LIVE,NOT_DEFINE
    }


    /**
     * One thread serves both polling handlers, so the message and info runnables never run at the
     * same time.
     */
    private HandlerThread handlerThread = new HandlerThread("course_live_thread");

    private Handler msgHandler;
    //个人信息请求handler
    private Handler infoHandler;

    /**
     * Reruns the network check on each connectivity change, which can pause playback and ask again
     * on a non-Wi-Fi connection.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registering delivers the current state at once; onCreate has already checked it.
            if (isInitialStickyBroadcast()) {
                return;
            }
            playLiveWhen4G();
        }
    };



    Runnable messageRunnable = new Runnable() {
        @Override
        public void run() {
            // The cursor is the time of the first held message, or 0 before any arrive, so each
            // poll is keyed on the newest batch received.
            long curUtcTime = INITIAL_UTC_TIME;
            if(beanList != null && !beanList.isEmpty()){
                curUtcTime = beanList.get(0).getUtcTime();
            }
            loadLiveMessage(curUtcTime);
            // Reschedules itself with the current interval, which message responses may have
            // changed; the loop lasts until the thread quits in onDestroy.
            msgHandler.postDelayed(messageRunnable,intervalMessage);
        }
    };

    Runnable infoRunnable = new Runnable() {
        @Override
        public void run() {
            loadInfo();
            // Same self-rescheduling loop for attendance info, using the interval that info
            // responses update.
            infoHandler.postDelayed(infoRunnable,intervalInfo);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_course_live);
        // Extras are read before initView because the title uses chapterName and the video view is
        // initialised with the address.
        initDataFromIntent();
        initView();


        // The thread has to be started before getLooper is called. Both handlers share its looper,
        // and each first post runs its poll straight away.
        handlerThread.start();
        msgHandler = new Handler(handlerThread.getLooper());
        msgHandler.post(messageRunnable);


        infoHandler = new Handler(handlerThread.getLooper());
        infoHandler.post(infoRunnable);

        initNetworkChangeReceiver();
        // The receiver ignores its initial sticky delivery, so this direct call makes the first
        // network decision.
        playLiveWhen4G();

    }

    private void initDataFromIntent() {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("course_id");
        chapterId = intent.getStringExtra("chapter_id");
        classId = intent.getStringExtra("class_id");
        chapterName = intent.getStringExtra("chapter_name");
        // Missing start and end times default to 0, and setTopBarLiveStatus then treats the class
        // as already started.
        startTime = intent.getLongExtra("start_time",0L);
        endTime = intent.getLongExtra("end_time",0L);
        advisorId = intent.getStringExtra("advisor_id");
        String videoAddress = intent.getStringExtra("video_address");
        binding.vlVideo.initVideoView(videoAddress,this);
    }


    private void initView() {
        initTopBar();
        initInfoIcon();
        initVideoSize();
        initLiveMessage();
        initSwipeRefreshLayout();
    }

    private void initVideoSize(){
        int screenWidth = AndroidScreenUtil.getScreenMetrics(this).x;
        //根据16:10的比例计算高度
        int videoHeight = screenWidth * 10 / 16;
        // Example: a screen 1080 pixels wide gives 1080 * 10 / 16 = 675 pixels of height, and
        // integer division drops any fraction.
        LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(screenWidth,videoHeight);
        binding.flVideo.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.CENTER;
        // The player fills the frame's width, keeps its own height and is centred inside the 16:10
        // box.
        binding.vlVideo.setLayoutParams(frameLayoutParams);
    }
    private void initTopBar() {
        TopBarBean topBarBean = new TopBarBean();
        if (!TextUtils.isEmpty(chapterName)) {
            topBarBean.setSubTitle(chapterName);
            binding.navBar.setSubtitle(chapterName);
            binding.navBar.showSubTitle(true);
        }
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        // At this point liveStatus is still NOT_DEFINE, so the first title depends only on the
        // start time.
        setTopBarLiveStatus();
    }

    private void setTopBarLiveStatus(){
        String title;
        // Ended takes priority. Otherwise a start time later than the current UTC time shows not
        // started, and anything else, including a start time of 0, shows the class in progress.
        if(isLiveEnd()){
            title = getString(R.string.course_has_ended);
        } else if(startTime > TimeUtil.getCurUtcTime()){
            title = getString(R.string.course_not_started);
        } else {
            title = getString(R.string.in_class);
        }
        binding.navBar.setTitle(title);

    }

    /**
     * 配置网络监测广播
     */
    private void initNetworkChangeReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        // Registered for the connectivity-change action by its string name; onDestroy unregisters
        // it.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    /**
     * 在4G网络环境下播放直播
     */
    private void playLiveWhen4G(){
        AndroidNetWorkUtil.NetType netType = AndroidNetWorkUtil.getNetType(this);
        // Only two network types act. Another connected type pauses the video and asks before
        // playing, and Wi-Fi plays at once. Any other state leaves both playback and playVideo as
        // they were.
        switch (netType){
            case OTHER_NETWORK_CONNECTED:
                binding.vlVideo.pause();
                DialogBean dialogBean = new DialogBean();
                dialogBean.setAccept(getString(R.string.live_continue));
                dialogBean.setRefuse(getString(R.string.live_close));
                dialogBean.setShowRefuse(true);
                dialogBean.setMessage(getString(R.string.live_use_4g_play));
                // The first listener stops the video and clears playVideo, and the second starts
                // it and sets playVideo. createConfirmDialog decides which button each one is
                // attached to.
                createConfirmDialog(dialogBean, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vlVideo.stop();
                        playVideo = false;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vlVideo.start();
                        playVideo = true;
                    }
                });
                break;
            case WIFI_CONNECTED:
                playVideo = true;
                // The ended flag is only known after a message response, so an early call passes
                // false.
                binding.vlVideo.connectLive(isLiveEnd());
                break;
            default:
                break;
        }
    }

    private boolean isLiveEnd(){
        return liveStatus == LiveStatus.ENDED;
    }

    private void initInfoIcon() {
        String iconUrl = AccountConstant.getUserInfo().getIconUrl();
        ImageBindingUtils.loadImage(this, binding.courseInfo.ivIcon, iconUrl);
    }

    private void initLiveMessage() {
        rvPlayerMessage = binding.rvPlayerMessage;
        rvPlayerMessage.addItemDecoration(new DividerItemDecoration(this));
        rvPlayerMessage.setLayoutManager(new LinearLayoutManager(this));
        beanList = new ArrayList<>();
        courseLiveMessageAdapter = new CourseLiveMessageAdapter(this, beanList, R.layout.item_live_message);
        adapter = new HeaderAndFooterRecyclerViewAdapter(courseLiveMessageAdapter);
        rvPlayerMessage.setAdapter(adapter);

    }

    private void initSwipeRefreshLayout() {


        swipeRefreshLayout = binding.swipeRefreshLayout;

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Manual refresh uses the same cursor as the poll and runs alongside it.
                long curUtcTime = 0;
                if(beanList != null && !beanList.isEmpty()){
                    curUtcTime = beanList.get(0).getUtcTime();
                }
                loadLiveMessage(curUtcTime);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(playVideo){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.vlVideo.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike onResume, this clears the flag and pauses the video whether or not playback was
        // allowed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.vlVideo.pause();
    }

    private void loadLiveMessage(final long utcTime) {

        GetCourseLiveMessageResquest getCourseLiveMessageResquest =
                new GetCourseLiveMessageResquest();
        getCourseLiveMessageResquest.setCourseId(courseId);
        getCourseLiveMessageResquest.setChapterId(chapterId);
        getCourseLiveMessageResquest.setStartTime(startTime);
        getCourseLiveMessageResquest.setEndTime(endTime);
        getCourseLiveMessageResquest.setTimePoint(utcTime);
        getCourseLiveMessageResquest.setClassId(classId);
        NetClientAPI.getCourseLiveMessage(getCourseLiveMessageResquest,
                new Callback<GetCourseLiveMessageResponse>() {
                    @Override
                    public void onResponse(
                            Call<GetCourseLiveMessageResponse> call,
                            Response<GetCourseLiveMessageResponse> response) {
                        // The spinner stops on any response, whether or not it carried data.
                        swipeRefreshLayout.setRefreshing(false);

                        if (response != null && response.body() != null
                                && response.body().getErrcode() == 0
                                && response.body().getData() != null) {
                            List<CourseLiveMessageBean> beanListAppend = response
                                    .body().getData()
                                    .getBeanList();
                            if(response.body().getData().getIsEnd() == 1){
                                CourseLiveActivity.this.liveStatus = LiveStatus.ENDED;
                            } else {
                                CourseLiveActivity.this.liveStatus = LiveStatus.NOT_DEFINE;
                            }

                            // A batch asked with an older cursor than the newest message held
                            // repeats messages already in front, so it is dropped.
                            if(beanListAppend != null && !beanListAppend.isEmpty()
                                    && (beanList.isEmpty() || beanList.get(0).getUtcTime() == utcTime)) {
                                // Putting the batch at index 0 keeps the newest batch first, which
                                // the next cursor read depends on.
                                beanList.addAll(0, beanListAppend);
                                adapter.notifyDataSetChanged();
                            }
                            setTopBarLiveStatus();

                            //返回单位为秒
                            int intervalMessageTime = response.body().getData()
                                    .getInteval();
                            // The server gives seconds, so 4 becomes 4000 ms. A value of 0 keeps
                            // the previous interval, which starts at 3000 ms.
                            intervalMessage = intervalMessageTime == 0 ? intervalMessage
                                    : intervalMessageTime * 1000;
                        }

                    }

                    @Override
                    public void onFailure(
                            Call<GetCourseLiveMessageResponse> call,
                            Throwable t) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void loadInfo() {
        GetCourseLiveInfoRequest getCourseLiveInfoRequest =
                new GetCourseLiveInfoRequest();
        getCourseLiveInfoRequest.setStartTime(startTime);
        getCourseLiveInfoRequest.setEndTime(endTime);
        getCourseLiveInfoRequest.setChapterId(chapterId);
        getCourseLiveInfoRequest.setClassId(classId);
        getCourseLiveInfoRequest.setCourseId(courseId);
        getCourseLiveInfoRequest.setAdvisorId(advisorId);
        NetClientAPI.getCourseLiveInfo(getCourseLiveInfoRequest,
                new Callback<GetCourseLiveInfoResponse>() {
                    @Override
                    public void onResponse(
                            Call<GetCourseLiveInfoResponse> call,
                            Response<GetCourseLiveInfoResponse> response) {
                        if (response != null && response.body() != null
                                && response.body().getErrcode() == 0) {

                            CourseLiveInfoBean bean = response.body().getData();
                            if (bean != null) {
                                binding.setBean(bean);
                                // Codes 2, 1 and 3 map to late, on time and absent, shown in red,
                                // green and gray text. Any other code leaves the previous text.
                                if (bean.getStatInfo().getAttendance() == LATE) {
                                    binding.courseInfo.tvAttendance.setText(getString(R.string.be_late));
                                    binding.courseInfo.tvAttendance.setTextColor(ResUtil.getColor(R.color.sea_red));
                                } else if (bean.getStatInfo().getAttendance() == ON_TIME) {
                                    binding.courseInfo.tvAttendance.setText(getString(R.string.be_on_time));
                                    binding.courseInfo.tvAttendance.setTextColor(ResUtil.getColor(R.color.sea_green));
                                } else if(bean.getStatInfo().getAttendance() == ABSENT){
                                    binding.courseInfo.tvAttendance.setText(getString(R.string.be_absent));
                                    binding.courseInfo.tvAttendance.setTextColor(ResUtil.getColor(R.color.sea_gray));
                                }

                                // Seconds are converted to milliseconds as for messages; 0 keeps
                                // the current value, which starts at 5000 ms.
                                intervalInfo = bean.getInteval() == 0 ? intervalInfo
                                        : bean.getInteval() * 1000;

                            }
                            // Every info response with a zero errcode reconnects the stream with
                            // the latest ended flag while playback is allowed, even when it has no
                            // data.
                            if (playVideo) {
                                binding.vlVideo.connectLive(isLiveEnd());
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<GetCourseLiveInfoResponse> call,
                            Throwable t) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is removed, then quitting the thread's looper
        // discards the pending poll posts, which ends both loops.
        unregisterReceiver(networkChangeReceiver);
        binding.vlVideo.stop();
        handlerThread.quit();
        super.onDestroy();
    }
}
