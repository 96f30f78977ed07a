/*
 * Wraps the reply for the full course list: the JSON data object is read whole into one
 * NewAllPublicCourseBean, reached through getData.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * @description：获取全部课程列表对应的response
 */
public class GetAllCourseResponse extends BaseResponse {
    private NewAllPublicCourseBean data;

    public NewAllPublicCourseBean getData() {
        return data;
    }

    public void setData(NewAllPublicCourseBean data) {
        this.data = data;
    }
}
