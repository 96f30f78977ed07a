// Stand-in for the Pili PLDroid player: a black video area with play/pause state. It shows no
// picture and fires no player callbacks (no stream is fetched, so none arrives).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

public class PLVideoView extends FrameLayout {
    private PLMediaPlayer player;
    private AVOptions options;
    private PLMediaPlayer.OnInfoListener onInfoListener;
    private PLMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Options are kept but never applied, unlike the library view, which configures its player
     * with them.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    /**
     * Only records the path in a new player; the library view starts opening the stream here.
     */
    public void setVideoPath(String path) {
        player = new PLMediaPlayer(path);
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayback() {
        player = null;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(PLMediaPlayer.OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }
}
