/*
 * Response wrapper whose data is a single ReportAnswerListBean object rather than a List, null
 * until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.ReportAnswerListBean;

public class GetReportQuestionListResponse extends BaseResponse {
    private ReportAnswerListBean data;

    public ReportAnswerListBean getData() {
        return data;
    }

    public void setData(ReportAnswerListBean data) {
        this.data = data;
    }
}
