/*
 * Pairs an upload token with a local file path for a Qiniu file upload.
 */
package com.garrora.app.seaside.net.request;

/**
 * 上传图片到七牛请求
 */
public class UploadFileToQiNiuRequest extends BaseRequest {

    /**
     * Neither field has a SerializedName, so if serialized the keys are qiniuToken and filePath.
     */
    private String qiniuToken;

    private String filePath;

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
