/*
 * Paging parameters for the course list: limit, time_point and after, each sent under its
 * annotated JSON key.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

/**
 * 获取课程列表
 */
public class GetCourseListRequest extends BaseRequest {

    // 目前最多只支持多少节课
    @SerializedName("limit")
    private int itemLimit;

    /**
     * The key time_point differs from the field name, so renaming utcTime leaves the wire format
     * unchanged.
     */
    @SerializedName("time_point")
    private long utcTime;

    @SerializedName("after")
    private int after;


    public long getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public int getItemLimit() {
        return itemLimit;
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }

    public int getAfter() {
        return after;
    }

    public void setAfter(int after) {
        this.after = after;
    }
}
