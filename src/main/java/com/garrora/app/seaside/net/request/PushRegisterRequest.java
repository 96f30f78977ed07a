/*
 * Registers a push id, sent under the key res_id beside the shared parameters.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class PushRegisterRequest extends BaseRequest {
    @SerializedName("res_id")
    private String registerId;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
