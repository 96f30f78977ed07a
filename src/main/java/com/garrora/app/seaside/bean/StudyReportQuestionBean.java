package com.garrora.app.seaside.bean;

import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;

/**
 * A question of a study report. It carries the HomeworkDetailBean keys, because the report
 * screen converts these items to HomeworkDetailBean through Gson.
 */
public class StudyReportQuestionBean extends HomeworkDetailBean {
    private String index;

    public String getIndex() {
        return index;
    }
}
