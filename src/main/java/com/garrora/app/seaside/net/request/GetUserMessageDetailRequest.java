/*
 * Pages one message group by group, after and limit at a time point.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetUserMessageDetailRequest extends BaseRequest {
    private int group;
    private int after;
    private int limit;
    /**
     * The field name utcTime differs from its key: Gson sends it as time_point.
     */
    @SerializedName("time_point")
    private long utcTime;

    public void setGroup(int group) {
        this.group = group;
    }

    public void setAfter(int after) {
        this.after = after;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }
}
