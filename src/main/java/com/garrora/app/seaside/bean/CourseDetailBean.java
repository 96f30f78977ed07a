/*
 * A read-only Gson model of one content block. has_title and has_bottom become booleans that stay
 * false when their keys are missing.
 */
package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

public class CourseDetailBean {
    private String title;
    private String content;
    @SerializedName("detail_link")
    private String detailLink;
    @SerializedName("has_title")
    private boolean hasTitle;
    @SerializedName("has_bottom")
    private boolean hasBottom;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public boolean isHasBottom() {
        return hasBottom;
    }
}
