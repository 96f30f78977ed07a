/*
 * Filters for the homework list, sent as subject_key, type and is_all.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetHomeworkListRequest extends BaseRequest {

    // 学科
    @SerializedName("subject_key")
    private String subjectKey;

    // 服务类型标志 0 1v1 1 全科 2 1v4
    private int type;

    // 课程是否查询所有
    @SerializedName("is_all")
    private int isAll;

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    /**
     * type has no annotation, so its JSON key is the field name type.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * is_all goes out as a number, not a JSON boolean, because the field is an int.
     */
    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }


}
