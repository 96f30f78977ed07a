package com.garrora.app.seaside.net.update;

import com.google.gson.Gson;

/**
 * Reads the update-check reply ({errcode, errmsg, data: VersionInfoBean}).
 */
public class UpdateHandler {

    /**
     * Null when the reply carries an error or no version.
     */
    public static VersionInfoBean getUpdateInfo(String json) {
        UpdateResponse response = new Gson().fromJson(json, UpdateResponse.class);
        return response == null || response.getErrcode() != 0 ? null : response.getData();
    }
}
