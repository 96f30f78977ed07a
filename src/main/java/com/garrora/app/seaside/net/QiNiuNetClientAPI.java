/*
 * Builds one shared Retrofit service for the upload host and offers a single upload method that
 * chains two calls. uploadFileToQiNiu first asks NetClientAPI for an upload token, then inside
 * flatMap posts the file and the token as two request bodies, so an upload only starts after a
 * token reply has passed its checks.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetQiNiuTokenResponse;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Uploads practice answers (photos, voice) to Qiniu: fetches an upload token from our server
 * (v1.2/practice/qiniuToken), then posts the file with it. The reply's hash names the file.
 */
public class QiNiuNetClientAPI {

    /**
     * Setting the system property sea.host replaces the default host.
     */
    public static final String HOST = System.getProperty("sea.host", "http://upload.qiniu.com");

    /**
     * Created once and shared by every upload; both timeouts reuse NetClientAPI.OUT_TIME, in
     * seconds.
     */
    private static final QiNiuRestService restService = new Retrofit.Builder()
            .baseUrl(HOST)
            .client(new OkHttpClient.Builder()
                    .readTimeout(NetClientAPI.OUT_TIME, TimeUnit.SECONDS)
                    .connectTimeout(NetClientAPI.OUT_TIME, TimeUnit.SECONDS)
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(QiNiuRestService.class);

    public static Observable<UploadFileToQiNiuResponse> uploadFileToQiNiu(final String filePath) {
        return NetClientAPI.getQiniuToken(new NoOtherAgrumentRequest())
                .flatMap(new Func1<GetQiNiuTokenResponse, Observable<UploadFileToQiNiuResponse>>() {
                    @Override
                    public Observable<UploadFileToQiNiuResponse> call(GetQiNiuTokenResponse response) {
                        // A non-zero errcode or missing data ends the stream with an
                        // IllegalStateException that carries the server's message, and no upload
                        // is sent.
                        if (response.getErrcode() != 0 || response.getData() == null) {
                            return Observable.error(new IllegalStateException(response.getErrmsg()));
                        }
                        // OkHttp reads the file only when the body is written, so a bad path fails
                        // during the upload, not here.
                        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath));
                        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), response.getData().getToken());
                        return restService.uploadFileToQiNiu(file, token);
                    }
                });
    }
}
