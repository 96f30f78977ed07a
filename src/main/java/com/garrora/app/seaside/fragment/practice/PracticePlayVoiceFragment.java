/*
 * Plays one voice clip whose URL, length in seconds and source code arrive as fragment arguments,
 * with a play/pause button, a seek bar and elapsed and total time labels. onCreateView reads the
 * arguments and inflates the binding. onStart binds the views, installs the click and seek
 * listeners, attaches the shared MyAudioManager and registers for AudioEvent posts; onStop resets
 * playback and unregisters, so the two must stay paired. Clicks advance currentPlayState, and
 * startPlayAction turns that state into an audio call. AudioEvent messages drive the seek bar and
 * reset the state, while download progress passes through the handler into the bar's secondary
 * progress.
 */
package com.garrora.app.seaside.fragment.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.databinding.FragmentPlayVoiceBinding;
import com.garrora.app.seaside.events.AudioEvent;
import com.garrora.app.seaside.util.MyAudioManager;
import com.garrora.app.seaside.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticePlayVoiceFragment extends BaseFragment {


    /**
     * Message code the download listener posts and handleMyMessage checks; it is separate from
     * AudioEvent type 102, which arrives through EventBus instead.
     */
    private static final int HANDLER_DOWNLOAD = 102;
    /**
     * Playback state shared by the click listener and startPlayAction: 0 idle, 2 start, 3 pause, 4
     * resume; 1 is never assigned, and resetPlay puts it back to 0.
     */
    private int currentPlayState = 0;
    private ImageView playButton;
    private TextView textViewTotalTime;
    private TextView textViewCostTime;
    private SeekBar seekBar;
    private MyAudioManager audioManager;
    private String url;
    /**
     * Clip length in seconds, used for the total-time label and, times 1000, for the elapsed label
     * when an event fills the bar.
     */
    private int voiceDuration;
    private FragmentPlayVoiceBinding playVoiceBinding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are read before inflating, so url, voiceDuration and from are set by the time
        // onStart builds the views; without arguments they stay null and 0.
        initArgumentData();
        playVoiceBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_play_voice, container, false);
        return playVoiceBinding.getRoot();
    }

    private void initArgumentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("voiceUrl");
            voiceDuration = bundle.getInt("voiceDuration");
            from = bundle.getInt("from");
        }

    }

    /**
     * All three values go into the argument bundle, so they survive the system re-creating the
     * fragment through its no-argument constructor.
     */
    public static PracticePlayVoiceFragment newInstance(String voiceUrl, int voiceDuration,
                                                        int from) {
        Bundle bundle = new Bundle();
        bundle.putString("voiceUrl", voiceUrl);
        bundle.putInt("voiceDuration", voiceDuration);
        bundle.putInt("from", from);
        PracticePlayVoiceFragment fragment = new PracticePlayVoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // View setup and the audio-manager hook-up run on every onStart, matching onStop, which
        // resets playback and unregisters each time the fragment stops.
        initView();
        initAudioManager();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        seekBar = playVoiceBinding.seekBar;
        textViewCostTime = playVoiceBinding.costText;
        textViewTotalTime = playVoiceBinding.totalText;
        playButton = playVoiceBinding.play;
        initTotalTimeShow();
        dealPlayButtonOnClick();
        dealSeekBarHandTrack();
    }

    private void initTotalTimeShow() {
        // Splits seconds into zero-padded minutes and seconds: 125 gives 2 and 5, shown as
        // "02:05"; 100 minutes or more show three digits.
        int minute = voiceDuration / 60;
        int second = voiceDuration % 60;

        String firstText;
        String secondText;
        if (minute < 10) {
            firstText = "0" + minute;
        } else {
            firstText = minute + "";
        }
        if (second < 10) {
            secondText = "0" + second;
        } else {
            secondText = second + "";
        }
        textViewTotalTime.setText(firstText + ":" + secondText);
    }

    /**
     * Source code from the arguments; startPlayAction logs a different analytics event for 1, 2 or
     * 3 and none for any other value.
     */
    private int from;

    private void dealPlayButtonOnClick() {
        playButton.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {
                // Without a URL the click only shows a toast and the state does not move.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToastLong(context, R.string.no_voice_url);
                    return;
                }
                // A first click moves 0 to 2; after that, clicks alternate between 3 and 4, so 2
                // is reached only from idle.
                switch (currentPlayState) {
                    case 0:
                        //准备播放
                        currentPlayState = 2;
                        break;
                    case 2:
                        //正在播放
                        currentPlayState = 3;
                        break;
                    case 3:
                        //暂停
                        currentPlayState = 4;
                        break;
                    case 4:
                        //恢复播放
                        currentPlayState = 3;
                        break;
                    default:
                        break;
                }

                startPlayAction();
            }
        });
    }

    private void dealSeekBarHandTrack() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is treated as a percentage of the player's duration, e.g. 25 on a 60000
                // ms clip seeks to 15000 ms; when the player is not playing, including while
                // paused, the thumb snaps back to 0.
                if (audioManager.getMediaPlayer() != null) {

                    if (audioManager.getMediaPlayer().isPlaying()) {
                        int currentPosition = seekBar.getProgress();
                        int dest = audioManager.getMediaPlayer().getDuration() * currentPosition / 100;
                        audioManager.getMediaPlayer().seekTo(dest);
                        audioManager.getMediaPlayer().start();
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });
    }

    private void initAudioManager() {
        audioManager = MyAudioManager.getIntance();
        // Progress is posted as a HANDLER_DOWNLOAD message rather than applied in the callback, so
        // the seek bar is changed only from handleMyMessage.
        audioManager.setDownloadVoiceListener(new MyAudioManager.DownloadVoiceListener() {
            @Override
            public void progress(int progress) {
                Message message = new Message();
                message.what = HANDLER_DOWNLOAD;
                message.arg1 = progress;
                handler.sendMessage(message);

            }
        });
        audioManager.setPlayingVoicePath(url);
    }

    private void startPlayAction() {
        // Every click that passes the URL check logs an analytics event first, chosen by from.
        if (from == 3) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010204");
        } else if (from == 2) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010401");
        } else if (from == 1) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010301");
        }
        // Each state maps to one button icon and one audio call; an unknown state falls back to
        // stop, like state 0.
        switch (currentPlayState) {
            case 0:
                //停止状态
                playButton.setImageResource(R.drawable.media_play);
                audioManager.stopPlaying();
                break;
            case 2:
                //播放
                playButton.setImageResource(R.drawable.media_stop);
                audioManager.startPlayingVoiceAction(url);
                break;
            case 3:
                //暂停
                playButton.setImageResource(R.drawable.media_play);
                audioManager.pausePlaying();
                break;
            case 4:
                //恢复播放
                playButton.setImageResource(R.drawable.media_stop);
                audioManager.resumePlayingAudio();
                break;
            default:
                playButton.setImageResource(R.drawable.media_play);
                audioManager.stopPlaying();
                break;

        }
    }

    @SuppressWarnings("SimpleDateFormat")
    private void setCostTime(long costTime) {
        // Milliseconds become zero-padded minutes and seconds: 75500 ms gives 75 s, shown as
        // "01:15".
        long totalSeconds = costTime / 1000;
        String time = String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
        textViewCostTime.setText(time);
    }

    @Override
    public void onStop() {
        super.onDestroyView();
        // Clearing the bar, the elapsed label and the player means a fragment that returns through
        // onStart begins from idle.
        seekBar.setProgress(0);
        setCostTime(0);
        resetPlay();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(AudioEvent event) {
        int progress;
        switch (event.getType()) {
            case 105:
                // Elapsed over total as a percentage, e.g. 30000 of 120000 gives 25; the same
                // elapsed value, taken as milliseconds, feeds the elapsed label.
                progress = (event.getCurrentDuraion() * 100) / event.getTotalDuration();
                seekBar.setProgress(progress);
                int costTime = event.getCurrentDuraion();
                setCostTime(costTime);
                break;
            // Types 101 and 104 both empty the bar and return to idle; 102 instead fills the bar
            // and shows the full clip length before resetting.
            case 101:
                seekBar.setProgress(0);
                resetPlay();
                break;
            case 102:
                seekBar.setProgress(100);
                // voiceDuration is in seconds, setCostTime expects milliseconds
                setCostTime(voiceDuration * 1000L);
                resetPlay();
                break;
            case 104:
                seekBar.setProgress(0);
                resetPlay();
                break;
            default:
                break;

        }
    }

    /**
     * Shared by the events and onStop: idle state, play icon and a stopped audio manager, so the
     * next click starts again from state 0.
     */
    private void resetPlay() {
        currentPlayState = 0;
        playButton.setImageResource(R.drawable.media_play);
        audioManager.stopPlaying();
        seekBar.setHorizontalScrollBarEnabled(false);
    }

    private BaseHandler<PracticePlayVoiceFragment> handler =
            new BaseHandler<PracticePlayVoiceFragment>(this) {
                @Override
                public void handleMyMessage(Message msg) {
                    switch (msg.what) {
                        case HANDLER_DOWNLOAD:
                            int pro = msg.arg1;
                            // Download progress goes into the secondary progress, so it shows
                            // beside playback progress without moving the thumb.
                            playVoiceBinding.seekBar.setSecondaryProgress(pro);
                            break;
                        default:
                            break;
                    }
                }

            };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners and references are cleared with the view, and pending handler messages are
        // dropped so no HANDLER_DOWNLOAD reaches a destroyed view.
        playButton.setOnClickListener(null);
        playButton = null;
        seekBar.setOnSeekBarChangeListener(null);
        seekBar = null;
        audioManager.setDownloadVoiceListener(null);
        audioManager = null;
        handler.removeCallbacksAndMessages(null);
    }
}
