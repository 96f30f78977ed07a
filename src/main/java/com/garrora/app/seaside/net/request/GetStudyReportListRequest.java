/*
 * Pages study reports by after and limit at a time_point; only setters exist, and unset values
 * stay 0.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetStudyReportListRequest extends BaseRequest {
    private int after;
    private int limit;
    @SerializedName("time_point")
    private long timePoint;

    public void setAfter(int after) {
        this.after = after;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTimePoint(long timePoint) {
        this.timePoint = timePoint;
    }
}
