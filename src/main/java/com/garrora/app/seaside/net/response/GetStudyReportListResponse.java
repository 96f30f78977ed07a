/*
 * Response wrapper whose data is a list of StudyReportIndexBean entries; the getter hands back the
 * stored list reference itself.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.StudyReportIndexBean;

import java.util.List;

/**
 * 学习报告总览
 **/

public class GetStudyReportListResponse extends BaseResponse {
    private List<StudyReportIndexBean> data;

    public List<StudyReportIndexBean> getData() {
        return data;
    }

    public void setData(List<StudyReportIndexBean> data) {
        this.data = data;
    }
}
