/*
 * Reads the file and thumbnail strings from data after an upload; each is null when the reply
 * leaves it out.
 */
package com.garrora.app.seaside.net.response;

public class UploadFileResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String file;
        private String thumbnail;

        public String getFile() {
            return file;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
