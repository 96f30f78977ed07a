/*
 * Submits feedback: a category, the text and a phone, beside the shared parameters.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class NewFeedBackRequest extends BaseRequest {
    /**
     * The field is spelled catetoryId, but Gson sends it as category_id; content and phone go out
     * under their own names.
     */
    @SerializedName("category_id")
    private String catetoryId;
    private String content;
    private String phone;

    public String getCatetoryId() {
        return catetoryId;
    }

    public void setCatetoryId(String catetoryId) {
        this.catetoryId = catetoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
