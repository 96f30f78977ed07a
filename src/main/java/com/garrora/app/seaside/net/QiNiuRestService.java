/*
 * Retrofit interface that sends a file and an upload token as a multipart POST to the host's root
 * path.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface QiNiuRestService {

    @Multipart
    @POST("/")
    Observable<UploadFileToQiNiuResponse> uploadFileToQiNiu(@Part("file") RequestBody mFile, @Part("token") RequestBody token);


}
