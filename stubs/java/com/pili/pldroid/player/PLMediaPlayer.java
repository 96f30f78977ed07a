// Stand-in for the Pili PLDroid player: the player state behind PLVideoView. No stream is
// fetched or decoded.
package com.pili.pldroid.player;

public class PLMediaPlayer {
    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    private final String dataSource;
    private boolean playing;

    public PLMediaPlayer(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Only sets the flag isPlaying reports, unlike the library player, which begins playback.
     */
    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer player);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer player, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer player, int width, int height);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(PLMediaPlayer player);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer player, int percent);
    }
}
