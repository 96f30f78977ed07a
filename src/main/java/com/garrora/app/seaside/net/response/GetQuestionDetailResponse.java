/*
 * Response wrapper for one question: BaseResponse plus a HomeworkQuestionBean in data, which stays
 * null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.homework.HomeworkQuestionBean;

/**
 * 题目详情
 **/

public class GetQuestionDetailResponse extends BaseResponse {
    private HomeworkQuestionBean data;

    public HomeworkQuestionBean getData() {
        return data;
    }

    public void setData(HomeworkQuestionBean data) {
        this.data = data;
    }
}
