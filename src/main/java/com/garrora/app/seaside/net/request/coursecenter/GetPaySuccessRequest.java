/*
 * Sends a course_id with an int pay_type; an unset payType serializes as 0, so a caller must set
 * it to send any other type.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class GetPaySuccessRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("pay_type")
    private int payType;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
