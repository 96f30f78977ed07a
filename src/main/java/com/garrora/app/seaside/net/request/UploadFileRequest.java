/*
 * Holds a local file path for an upload; without @SerializedName the key is filePath.
 */
package com.garrora.app.seaside.net.request;

public class UploadFileRequest extends BaseRequest {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
