/*
 * Reads hash at the top level, beside errcode, not under data.
 */
package com.garrora.app.seaside.net.response;

public class UploadFileToQiNiuResponse extends BaseResponse {
    private String hash;

    public String getHash() {
        return hash;
    }
}
