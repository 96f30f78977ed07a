/*
 * An event carrying a message type, TYPE_REPORT (1) or TYPE_MESSAGE (2), together with a count of
 * new messages. Both fields are 0 until their setters run.
 */
package com.garrora.app.seaside.events;

public class TabDotEvent {
    public static final int TYPE_REPORT =1;
    public static final int TYPE_MESSAGE =2;
    private int msgType;//消息类型 1：报告 2：消息
    private int newsNum;// 新消息数量

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getNewsNum() {
        return newsNum;
    }

    public void setNewsNum(int newsNum) {
        this.newsNum = newsNum;
    }
}
