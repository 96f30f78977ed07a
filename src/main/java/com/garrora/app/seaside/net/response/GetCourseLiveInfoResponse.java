/*
 * Response wrapper carrying one CourseLiveInfoBean payload in data; getData returns null until it
 * is set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.CourseLiveInfoBean;

public class GetCourseLiveInfoResponse extends BaseResponse {
    private CourseLiveInfoBean data;

    public CourseLiveInfoBean getData() {
        return data;
    }

    public void setData(CourseLiveInfoBean data) {
        this.data = data;
    }
}
