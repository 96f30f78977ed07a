/*
 * Looks up one question by the uuid it sends.
 */
package com.garrora.app.seaside.net.request;

public class GetQuestionDetailRequest extends BaseRequest {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
