/*
 * Tracks one media item's URL, play state (PLAY, STOP or LOAD), elapsed time and total time for
 * binding. Two static helpers, which need no instance, turn times into a 0–100 progress value and
 * into a clock string. Both helpers log their inputs through LogUtil.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrora.app.seaside.util.LogUtil;

public class Mediabean extends BaseObservable {
    public static final int PLAY = 1;
    public static final int STOP = 0;
    public static final int LOAD = 2;
    private long totalTime = 0;
    private long costTime = 0;
    private int state;
    private String url;
    /**
     * Lengths in seconds that getTime uses to split a duration into hours, minutes and seconds.
     */
    private static final int HOUR = 60 * 60;
    private static final int MINUTE = 60;
    private static final int DAY = 60 * 60 * 24;

    @Bindable
    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Bindable
    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the percentage of cost over total, truncated to an int. It returns 0 when either
     * argument is 0, which also avoids dividing by zero. For example, cost 45000 and total 180000
     * give 25.
     */
    public static int getProgress(long cost, long total) {
        int progress = 0;
        if (total != 0 && cost != 0) {
            progress = (int) (100 * (cost * 1.0 / total * 1.0));
            LogUtil.d("progress is " + progress);
        }
        return progress;
    }

    /**
     * Takes milliseconds. Hours appear only when the duration reaches an hour. For example,
     * 3725000 gives 3725 s, which becomes "01:" with 125 s left, then "02:", then "05", for
     * 01:02:05. 65000 gives 01:05. Zero or a negative time gives 00:00.
     */
    public static String getTime(long time) {
        LogUtil.d("time is " + time);
        if (time <= 0) {
            return "00:00";
        } else {
            long second = time / 1000;
            StringBuilder stringBuffer = new StringBuilder();
            if (second >= HOUR) {
                // Each part is zero-padded only below 10, so 100 hours or more print with three
                // digits.
                int h = (int) second / HOUR;
                second = second % HOUR;
                if (h < 10) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(h);
                stringBuffer.append(":");
            }

            if (second >= MINUTE) {
                int m = (int) second / MINUTE;
                second = second % MINUTE;
                if (m < 10) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(m);
                stringBuffer.append(":");
            } else {
                stringBuffer.append("00");
                stringBuffer.append(":");
            }

            // Sub-second remainders have already been dropped by the division by 1000, so 59999 ms
            // shows as 00:59.
            if (second > 0) {
                int s = (int) second;
                if (s < 10) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(s);
            } else {
                stringBuffer.append("00");
            }
            return stringBuffer.toString();
        }
    }

}
