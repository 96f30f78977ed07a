/*
 * Bundles the playback fields that a bound audio control reads. Every getter is @Bindable, but no
 * setter calls notifyPropertyChanged. A caller that changes play, costTime, totalTime or progress
 * must therefore make the binding run again itself.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 音频控制bean
 */
public class MediaControlBean extends BaseObservable {
    /**
     * 是否播放
     */
    private int play;
    /**
     * 当前进度
     */
    private long costTime;
    /**
     * 总时间
     */
    private long totalTime;
    /**
     * 进度条
     */
    private int progress;

    @Bindable
    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    @Bindable
    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    @Bindable
    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
