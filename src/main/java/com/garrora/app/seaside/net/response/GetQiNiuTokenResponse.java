/*
 * Reads a single token string from data.token; getData is null if the reply has no data.
 */
package com.garrora.app.seaside.net.response;

public class GetQiNiuTokenResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
