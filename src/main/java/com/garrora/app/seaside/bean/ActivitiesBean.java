/*
 * A read-only Gson model of one activity entry: flags, images, a url with a map of string params,
 * a title, a description and a share image. Snake-case keys map through @SerializedName and the
 * other keys match the field names. Keys missing from the JSON leave 0 or null.
 */
package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ActivitiesBean {
    private int show;
    private int state;
    @SerializedName("attend_activity_before")
    private int attendActivityBefore;
    @SerializedName("bubble_img")
    private String bubbleImg;
    @SerializedName("big_img")
    private String bigImg;
    private String url;
    /**
     * This is null when the "params" key is missing, so readers should check for null before
     * iterating.
     */
    private Map<String, String> params;
    private String title;
    private String description;
    @SerializedName("share_img")
    private String shareImg;

    public int getShow() {
        return show;
    }

    public int getState() {
        return state;
    }

    public int getAttendActivityBefore() {
        return attendActivityBefore;
    }

    public String getBubbleImg() {
        return bubbleImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShareImg() {
        return shareImg;
    }
}
