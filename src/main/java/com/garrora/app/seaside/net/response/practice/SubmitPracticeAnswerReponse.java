/*
 * Reply to submitting practice answers: the annotation maps the JSON key data onto the field bean,
 * so the task result is read with getBean, not getData.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class SubmitPracticeAnswerReponse extends BaseResponse {
    @SerializedName("data")
    private PracticeTaskResultBean bean;

    public PracticeTaskResultBean getBean() {
        return bean;
    }

    public void setBean(PracticeTaskResultBean bean) {
        this.bean = bean;
    }
}
