package com.garrora.app.seaside.net.update;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Blocking HTTP GET of the update-check url; call it off the main thread.
 */
public class UpdateRequest {

    public static String get(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }
}
