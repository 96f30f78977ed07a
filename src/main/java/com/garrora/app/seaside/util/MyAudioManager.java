/*
 * startPlayingVoiceAction stops whatever plays, then plays the cached file at once, or downloads
 * it on a new thread and plays it from the main-thread handler. play makes a fresh MediaPlayer
 * each time and starts a progress poll on that handler; pause, resume, stop and completion cancel
 * or restart the poll. playToken lets a download callback that arrives late see that playback has
 * moved on.
 */
package com.garrora.app.seaside.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.events.AudioEvent;
import com.garrora.app.seaside.widget.music.MusicFileUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One shared player for the voice answers. A voice is downloaded once into
 * Constant.AUDIO_CACHE_PATH and played from there. Its state goes out as AudioEvent: 105 progress,
 * 102 finished, 101 play error, 104 download failed.
 */
public class MyAudioManager {

    private static final int ERROR = 101;
    private static final int COMPLETE = 102;
    private static final int DOWNLOAD_FAIL = 104;
    private static final int PROGRESS = 105;

    /**
     * Created lazily by getIntance; every caller shares this one player and its listener.
     */
    private static MyAudioManager instance;

    /**
     * Bound to the main looper, so the progress poll and the download result both run on the UI
     * thread, whatever thread called in.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String playingVoicePath;
    private DownloadVoiceListener downloadVoiceListener;
    /**
     * Raised by every start and stop, so a download that finishes after them does not play.
     */
    private int playToken;

    /**
     * Posts a progress event (position, duration) every 500 ms while the player plays. It does not
     * reschedule once the player pauses, stops or is null, so every start must post it again.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                EventBus.getDefault().post(new AudioEvent(PROGRESS, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Synchronized, so two first calls on different threads cannot create two instances.
     */
    public static synchronized MyAudioManager getIntance() {
        if (instance == null) {
            instance = new MyAudioManager();
        }
        return instance;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setDownloadVoiceListener(DownloadVoiceListener downloadVoiceListener) {
        this.downloadVoiceListener = downloadVoiceListener;
    }

    public void setPlayingVoicePath(String playingVoicePath) {
        this.playingVoicePath = playingVoicePath;
    }

    /**
     * Calling it again with the url already playing starts over, because stopPlaying releases the
     * player first. The token is captured after that stop and names this request. Example: start A
     * sets the token to 1; start B before A's download ends sets it to 2; A's callback then sees 1
     * != 2 and does not play.
     */
    public void startPlayingVoiceAction(final String url) {
        stopPlaying();
        playingVoicePath = url;
        final int token = playToken;
        // The cache name comes from the url, so the same url maps to the same file, and a second
        // request plays without the network.
        final File file = new File(Constant.AUDIO_CACHE_PATH, MusicFileUtil.getFileName(url));
        if (file.exists()) {
            play(file);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                final boolean loaded = download(url, file);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The failure check comes before the token check, so a failed download is
                        // reported even after a newer start or a stop.
                        if (!loaded) {
                            EventBus.getDefault().post(new AudioEvent(DOWNLOAD_FAIL));
                        } else if (token == playToken) {
                            play(file);
                        }
                    }
                });
            }
        }.start();
    }

    public void pausePlaying() {
        // Cancelled first, so no progress event follows the pause.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumePlayingAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // The poll has to be restarted, because it stopped rescheduling itself during the
            // pause.
            handler.post(progressRunnable);
        }
    }

    public void stopPlaying() {
        // Raising the token also cancels any download still running for an earlier start, even
        // when no player exists yet.
        playToken++;
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void play(File file) {
        // A new player for each file; startPlayingVoiceAction has already released the previous
        // one through stopPlaying.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progressRunnable);
                EventBus.getDefault().post(new AudioEvent(COMPLETE));
            }
        });
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // prepare is the blocking form, so start follows only once the file is ready to play.
            mediaPlayer.prepare();
            mediaPlayer.start();
            handler.post(progressRunnable);
        } catch (Exception e) {
            LogUtil.e("play voice fail: " + e.getMessage());
            // Releases the half-built player and raises the token before the error event goes out,
            // so listeners see no player left behind.
            stopPlaying();
            EventBus.getDefault().post(new AudioEvent(ERROR));
        }
    }

    /**
     * Writes to a .tmp file first, so a broken download never passes for a cached voice.
     */
    private boolean download(String url, File file) {
        // The suffix is added to the full path, so voice.mp3 downloads as voice.mp3.tmp in the
        // same folder.
        File temp = new File(file.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // -1 when the server sends no length; progress then never reaches the listener, though
            // the download goes on.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                int done = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0 && downloadVoiceListener != null) {
                        // done * 100L uses long arithmetic, so large files cannot overflow an int:
                        // 30000 of 60000 bytes gives 50. The listener is called on this download
                        // thread, not the main thread.
                        downloadVoiceListener.progress((int) (done * 100L / total));
                    }
                }
            }
            // Only a complete copy takes the cache name that file.exists() checks; a rename that
            // fails is reported as a failed download.
            return temp.renameTo(file);
        } catch (Exception e) {
            LogUtil.e("download voice fail: " + e.getMessage());
            // Removes the partial copy, so a later start downloads again from the beginning.
            temp.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Receives whole percents from 0 to 100 on the download thread.
     */
    public interface DownloadVoiceListener {
        void progress(int progress);
    }
}
