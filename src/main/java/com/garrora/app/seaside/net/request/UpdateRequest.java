/*
 * Sends the channel and the installed version_code for an update query; versionCode is an int, so
 * if never set it serializes as 0.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class UpdateRequest extends BaseRequest {
    private String channel;
    @SerializedName("version_code")
    private int versionCode;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
