/*
 * Describes one message group for a message list. The group id, message count and newest message
 * come from the group, count and newest JSON keys. iconResId and title have no SerializedName, so
 * Gson matches them only to keys spelled the same way. MessageNews holds the newest message's
 * content and its ctime timestamp.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class UserMessageBean extends BaseObservable {
    @SerializedName("group")
    private int group;

    @SerializedName("count")
    private int msgNum;

    private int iconResId;

    @SerializedName("newest")
    private MessageNews news;

    private String title;

    @Bindable
    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Bindable
    public MessageNews getNews() {
        return news;
    }

    public void setNews(MessageNews news) {
        this.news = news;
    }

    @Bindable
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The class is static, so Gson can create it while parsing the newest object without an outer
     * UserMessageBean.
     */
    public static class MessageNews extends BaseObservable {
        /**
         * 内容
         */
        @SerializedName("content")
        private String content;

        /**
         * 时间
         */
        @SerializedName("ctime")
        private long utcTime;

        /**
         * This is MessageNews's only constructor. Gson can still create the class without a
         * no-argument constructor by allocating it directly, and in that case this constructor
         * does not run.
         */
        public MessageNews(String content, long utcTime) {
            this.content = content;
            this.utcTime = utcTime;
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Bindable
        public long getUtcTime() {
            return utcTime;
        }

        public void setUtcTime(long utcTime) {
            this.utcTime = utcTime;
        }
    }
}
