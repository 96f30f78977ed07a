/*
 * A read-only Gson model of one comment. user_name fills userName and the other keys match the
 * field names; any key that is missing stays null.
 */
package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

public class CourseCommentBean {
    @SerializedName("user_name")
    private String userName;
    private String thumb;
    private String residecity;
    private String time;
    private String content;

    public String getUserName() {
        return userName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getResidecity() {
        return residecity;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
