/*
 * Response wrapper for a question's answer analysis: BaseResponse plus one
 * HomeworkQuestionAnalyzeBean in data, null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.homework.HomeworkQuestionAnalyzeBean;

/**
 * 题目答案解析
 **/

public class GetQuestionAnalyzeResponse extends BaseResponse {
    private HomeworkQuestionAnalyzeBean data;

    public HomeworkQuestionAnalyzeBean getData() {
        return data;
    }

    public void setData(HomeworkQuestionAnalyzeBean data) {
        this.data = data;
    }
}
