/*
 * Plays one address in a PLVideoView and tries to keep it playing. The constructor only inflates
 * the layout. initVideoView must run next: it stores the address and activity, finds the child
 * views, sets player options, registers this view as every player listener and starts the first
 * connection. Completion and most errors go back into connectLive, which reloads the same address
 * when the player is not playing. The private end flag starts false and nothing here assigns it,
 * so those callbacks always try to reconnect; only error code -2 takes the stop path.
 */
package com.garrora.app.seaside.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.LogUtil;

/**
 * 直播/视频播放控件，基于 PLVideoView，出错或播放结束时自动重连
 */
public class VideoLiveView extends FrameLayout implements
        PLMediaPlayer.OnPreparedListener,
        PLMediaPlayer.OnInfoListener,
        PLMediaPlayer.OnCompletionListener,
        PLMediaPlayer.OnVideoSizeChangedListener,
        PLMediaPlayer.OnErrorListener,
        PLMediaPlayer.OnSeekCompleteListener,
        PLMediaPlayer.OnBufferingUpdateListener  {
    /**
     * Live-source frame timeout in milliseconds: 10*1000 gives 10000. It is passed to the player
     * only when isLiveStreaming matches.
     */
    public static final int VEDIO_CONNECT_TIMEOUT = 10*1000;
    private PLVideoView mVideoview;
    private Button playButton;
    private boolean end=false;
    private String videoAddress="";
    private Activity activity;

    public VideoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_video_live,this);

    }

    public void initVideoView(String videoString,Activity rootA){
    // The address must be set before configVideoOption, which reads it to pick live options. The
    // activity must be set before connectLive(true), which uses its window.
    videoAddress=videoString;activity=rootA;

        mVideoview = (PLVideoView) findViewById(R.id.videoView);
        playButton = (Button) findViewById(R.id.play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("state is "+mVideoview.isPlaying());
                // Toggles on the player's current state: a playing stream is paused, and anything
                // else is started.
                if(mVideoview.isPlaying()) {
                    mVideoview.pause();
                }else {
                    mVideoview.start();
                }
            }
        });
        configVideoOption();
        mVideoview.setOnInfoListener(this);
        mVideoview.setOnVideoSizeChangedListener(this);
        mVideoview.setOnBufferingUpdateListener(this);
        mVideoview.setOnCompletionListener(this);
        mVideoview.setOnSeekCompleteListener(this);
        mVideoview.setOnErrorListener(this);


    connectLive(false);

    }

    /**
     * 重新连接 开启
     */
    public void connectLive(boolean end) {
        // The parameter shadows the field. True only clears keep-screen-on on the activity window
        // and leaves the player as it is.
        if(end){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }

    // A null player, as before initVideoView, makes this do nothing. When isPlaying is false, the
    // same address is set again and started.
    if(mVideoview!=null && !mVideoview.isPlaying()){
        mVideoview.setVideoPath(videoAddress);
        mVideoview.start();
    }
    }


    private void configVideoOption() {
        // 1 -> hw codec enable, 0 -> disable [recommended]
        // the unit of timeout is ms
        AVOptions options = new AVOptions();
        // Live sources get the 10000 ms frame timeout and the live flag; other addresses keep the
        // player defaults for both.
        if(isLiveStreaming(videoAddress)) {
            options.setInteger(AVOptions.KEY_GET_AV_FRAME_TIMEOUT, VEDIO_CONNECT_TIMEOUT);
            options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);

        }
        // Codec is fixed at 0, so the choice never depends on the source.
        int codec = 0;
        options.setInteger(AVOptions.KEY_MEDIACODEC, codec);

        options.setInteger(AVOptions.KEY_START_ON_PREPARED,1);  //默认1，表示准备好就开始播放
        mVideoview.setAVOptions(options);
    }

    @Override
    public void onPrepared(PLMediaPlayer plMediaPlayer) {

    }

    @Override
    public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
        switch (what) {
            case PLMediaPlayer.MEDIA_INFO_UNKNOWN:
                LogUtil.d( "未知消息");
                break;
            case PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogUtil.d( "第一帧视频已成功渲染");
                break;
            case PLMediaPlayer.MEDIA_INFO_BUFFERING_START:
                LogUtil.d( "开始缓冲");
                break;
            case PLMediaPlayer.MEDIA_INFO_BUFFERING_END:
                LogUtil.d( "停止缓冲");
                break;
            case PLMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START:
                LogUtil.d( "第一帧音频已成功播放");
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onError(PLMediaPlayer plMediaPlayer, int code) {
        LogUtil.e("error :" +code);
        // Code -2 is the only case that stops: it calls connectLive(true) and returns before the
        // reconnect below. Every other branch, default included, only logs and breaks.
        switch (code) {
            case -2:
                LogUtil.d("Invalid URL !");
                connectLive(true);
                return true;
            case -110:
                LogUtil.d( "Connection timeout !");

                break;
            case -875574520://404 找不到
                LogUtil.d("404 resource not found !");

                break;
            case -541478725:  //列表为空
                LogUtil.d( "Empty playlist !");

                break;
            case -11:
                LogUtil.d("Stream disconnected !");

                break;
            case -5:
                LogUtil.d("Network IO Error !");
                break;
            case -111:
                LogUtil.d( "Connection refused !");

                break;
            default:
                LogUtil.d( "unknown error !");

                break;
        }
        
        
        // Every other error code, known or not, leads to a reconnect attempt while end is false.
        connectLive(end);

        return true;
    }

    @Override
    public void onCompletion(PLMediaPlayer plMediaPlayer) {
        // Logs the finished source and reconnects; with end still false, the same address is
        // loaded and started again.
        LogUtil.d( plMediaPlayer.getDataSource() );

        connectLive(end);
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int i, int i1) {

    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {
        LogUtil.d( " onBufferingUpdate percent is "+i );

    }

    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {

    }



    private boolean isLiveStreaming(String remoteURL) {
        return remoteURL.trim().startsWith("rtmp://") ||
                (remoteURL.startsWith("http://")&&remoteURL.endsWith(".m3u8"))||
                (remoteURL.startsWith("http://")&&remoteURL.endsWith(".flv"));
    }

    /**
     * start, stop and pause forward straight to the player, so they need initVideoView first;
     * before it, mVideoview is null.
     */
    public void start(){
        mVideoview.start();
    }

    public void stop(){
        mVideoview.stopPlayback();
    }

    public void pause(){
        mVideoview.pause();
    }
}
