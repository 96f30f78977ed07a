/*
 * Pairs a uuid with voiceText in a plain mutable holder without annotations or parceling; both
 * fields stay null until they are set.
 */
package com.garrora.app.seaside.bean.practice;

/**
 * 语音评测传给音频服务的
 */
public class PracticeVoiceTextBean {

    private String uuid;
    private String voiceText;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }
}
