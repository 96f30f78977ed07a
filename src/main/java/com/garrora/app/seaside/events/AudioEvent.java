/*
 * Holds one playback event's type and, for progress events, the current position and total length;
 * with no setters, an event is fixed once built.
 */
package com.garrora.app.seaside.events;

/**
 * Playback state posted by MyAudioManager. Durations are in ms.
 */
public class AudioEvent {

    private final int type;
    private int currentDuraion;
    private int totalDuration;

    /**
     * Leaves both durations at 0, for event types that carry no progress.
     */
    public AudioEvent(int type) {
        this.type = type;
    }

    public AudioEvent(int type, int currentDuraion, int totalDuration) {
        this.type = type;
        this.currentDuraion = currentDuraion;
        this.totalDuration = totalDuration;
    }

    public int getType() {
        return type;
    }

    public int getCurrentDuraion() {
        return currentDuraion;
    }

    public int getTotalDuration() {
        return totalDuration;
    }
}
