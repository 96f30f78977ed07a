/*
 * A read-only Gson model of one message with a topic, content and a numeric ctime. Missing keys
 * leave null, or 0 for ctime.
 */
package com.garrora.app.seaside.bean;

public class MessageBean {
    private String topic;
    private String content;
    private long ctime;

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }
}
