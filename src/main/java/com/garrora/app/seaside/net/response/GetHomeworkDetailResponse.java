/*
 * Response wrapper for homework detail: BaseResponse plus a single HomeworkCorrectBean in data,
 * which stays null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.homework.HomeworkCorrectBean;

/**
 * 获取作业详情
 **/

public class GetHomeworkDetailResponse extends BaseResponse {
    private HomeworkCorrectBean data;

    public HomeworkCorrectBean getData() {
        return data;
    }

    public void setData(HomeworkCorrectBean data) {
        this.data = data;
    }
}
