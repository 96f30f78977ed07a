/*
 * Parameters for a paged practice-question list. Each field carries @SerializedName, so the Java
 * names can change freely while the JSON keys stay fixed.
 */
package com.garrora.app.seaside.net.request.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

/**
 * 获取题目列表
 **/

public class GetPracticeListRequest extends BaseRequest {
    /**
     * The Java name status is sent under the key type; renaming the field or its accessors leaves
     * the wire key unchanged.
     */
    @SerializedName("type")
    private int status;
    @SerializedName("subject_key")
    private String subjectKey;
    @SerializedName("page")
    private int page;
    /**
     * page and limit are primitives, so both are 0 unless set.
     */
    @SerializedName("limit")
    private int limit;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
