// Stand-in for the iFlytek speech evaluation SDK: no audio is recorded and no evaluation service is
// reached. A session reports through the EvaluatorListener as a real one does. Without a
// microphone or the RECORD_AUDIO grant the recorder cannot start and the session ends in an error.
// Otherwise it hears nothing: on stop it writes that silence as a wav at "ise_audio_path" and
// answers a rejected result in which no word was read (every score 0).
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechEvaluator {
    private static final int EVENT_SESSION_ID = 20001;
    private static final int ERROR_AUDIO_RECORD = 20006;
    private static final int ERROR_FILE_ACCESS = 20010;
    /** 16 kHz, 16 bit, mono. */
    private static final int BYTES_PER_SECOND = 32000;
    private static final long VOLUME_INTERVAL = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private EvaluatorListener listener;
    private String text;
    private long startTime;
    /** From start until the final result or error. */
    private boolean evaluating;
    /** From start until stopEvaluating. */
    private boolean listening;

    /**
     * Reports volume 0 with an empty buffer every 100 ms while listening, where the SDK passes the
     * level and the bytes it records.
     */
    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            listener.onVolumeChanged(0, new byte[0]);
            handler.postDelayed(this, VOLUME_INTERVAL);
        }
    };

    private SpeechEvaluator(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * onInit always gets 0 here, posted to the main thread; the SDK passes an error code when its
     * engine fails to start.
     */
    public static SpeechEvaluator createEvaluator(Context context, final InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator(context);
        if (listener != null) {
            evaluator.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /**
     * The params argument is ignored here, though the SDK reads it as extra session parameters;
     * only values given to setParameter are used.
     */
    public int startEvaluating(String text, String params, final EvaluatorListener listener) {
        cancel();
        this.text = text;
        this.listener = listener;
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败，请检查麦克风和录音权限"));
                }
            });
            return 0;
        }
        evaluating = true;
        listening = true;
        startTime = SystemClock.elapsedRealtime();
        final Bundle session = new Bundle();
        session.putString("session_id", "ise" + Long.toHexString(System.currentTimeMillis()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(EVENT_SESSION_ID, 0, 0, session);
                listener.onBeginOfSpeech();
            }
        });
        handler.postDelayed(volumeTick, VOLUME_INTERVAL);
        return 0;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public void stopEvaluating() {
        if (!listening) {
            return;
        }
        listening = false;
        handler.removeCallbacks(volumeTick);
        final long duration = SystemClock.elapsedRealtime() - startTime;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
                String path = params.get("ise_audio_path");
                boolean written = path == null || writeSilence(new File(path), duration);
                evaluating = false;
                if (written) {
                    listener.onResult(new EvaluatorResult(resultXml(duration)), true);
                } else {
                    listener.onError(new SpeechError(ERROR_FILE_ACCESS, "音频文件写入失败"));
                }
            }
        });
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        listening = false;
        evaluating = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static boolean writeSilence(File file, long durationMs) {
        int dataLength = (int) (durationMs * BYTES_PER_SECOND / 1000) & ~1;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(BYTES_PER_SECOND / 2).putInt(BYTES_PER_SECOND).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            byte[] zeros = new byte[BYTES_PER_SECOND];
            for (int left = dataLength; left > 0; left -= zeros.length) {
                out.write(zeros, 0, Math.min(left, zeros.length));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The ISE result layout for a reading in which nothing was heard: every word omitted. */
    private String resultXml(long durationMs) {
        String category = params.containsKey("category") ? params.get("category") : "read_sentence";
        boolean english = !params.containsKey("language") || params.get("language").startsWith("en");
        List<String> words = new ArrayList<>();
        if (english) {
            for (String word : text.split("[^\\p{L}\\p{N}']+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        } else {
            for (char c : text.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    words.add(String.valueOf(c));
                }
            }
        }
        StringBuilder wordXml = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            wordXml.append("<word beg_pos=\"0\" content=\"").append(escape(words.get(i)))
                    .append("\" dp_message=\"16\" end_pos=\"0\" global_index=\"").append(i)
                    .append("\" index=\"").append(i).append("\" time_len=\"0\" total_score=\"0\"/>");
        }
        String attributes = "beg_pos=\"0\" content=\"" + escape(text) + "\" end_pos=\"" + durationMs / 10
                + "\" time_len=\"" + durationMs / 10 + "\" total_score=\"0\" word_count=\"" + words.size() + "\"";
        String chapter = "read_sentence".equals(category) ? "read_chapter" : category;
        return "<?xml version=\"1.0\" ?><xml_result><" + category + " lan=\"" + (english ? "en" : "cn") + "\">"
                + "<rec_paper><" + chapter + " " + attributes + " except_info=\"28673\" is_rejected=\"true\">"
                + "<sentence index=\"0\" " + attributes + ">" + wordXml + "</sentence>"
                + "</" + chapter + "></rec_paper></" + category + "></xml_result>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
