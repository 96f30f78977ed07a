/*
 * Stores how many times the update notice was shown on one day, saved as JSON by UpdateUtil.
 */
package com.garrora.app.seaside.net.update;

public class UpdateShowBean {
    private int times = 0;
    /**
     * Day key in yyyyMMdd form.
     */
    private String currentTime = "";

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
