/*
 * Sets up a Retrofit client for the mobile web host and wraps its activity endpoints (new-year
 * activity data, double12 activity data, attendance check, addShell) as RxJava Observables. A
 * static initialiser runs initHttpClient once when the class loads; it picks the host from
 * SystemConfig.testEnv, builds an OkHttp client with 60-second read and connect timeouts, and
 * stores the generated WapRestService in a static field. Each public wrapper first calls
 * NetClientAPI.checkNetwork and returns an empty Observable when that fails, otherwise it builds a
 * query map and delegates to the service. getMyConponUrl builds a plain page URL without going
 * through Retrofit.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.net.request.BaseRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.CheckAttentActivityResponse;
import com.garrora.app.seaside.net.response.GetActivitiesResponse;
import com.garrora.app.seaside.util.SignUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 网络接口的封装
 */
public class NetWapClientAPI {
    /**
     * Set by initHttpClient; the static block runs it before any wrapper can read this field, and
     * each later call replaces it.
     */
    private static WapRestService restService;
    /**
     * Timeout in seconds, applied to both reads and connects.
     */
    public static final int OUT_TIME = 60;

    /**
     * 接口配置文件
     */
    public static class NetConfig {
        /**
         * All three hosts read the same sea.host system property, so when it is set they all
         * resolve to its value and only their defaults differ.
         */
        public static final String officialWapHost = System.getProperty("sea.host", "https://m.wapsite.example");
        public static final String testWapHost = System.getProperty("sea.host", "https://test2.m.wapsite.example");
        public static final String testNewYearWapHost = System.getProperty("sea.host", "https://test_mobile.wapsite.example");
        /**
         * Test builds point at the new-year test host rather than testWapHost; initHttpClient
         * recomputes this from the same flag.
         */
        public static String HOST = SystemConfig.testEnv ? testNewYearWapHost : officialWapHost;
    }

    static {
        initHttpClient();
    }

    public static String getMyConponUrl(String uid) {
        // Unlike HOST, the test case here uses testWapHost; uid is concatenated exactly as given.
        String url = (SystemConfig.testEnv ? NetConfig.testWapHost : NetConfig.officialWapHost) + "/coupons/appindex?uid=" + uid;
        return url;
    }

    public static void initHttpClient () {

        Interceptor offlineInterceptor = new Interceptor() {
            @Override public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // 无网情况下，强制使用缓存
                if (!AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }

                Response response = chain.proceed(request);

                if (!AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
                    int maxAge = 0;
                    response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // Twenty-eight days in seconds: 60 * 60 * 24 * 28 = 2,419,200.
                    int maxStale = 60 * 60 * 24 * 28;
                    response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but has it log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                .build();

        // Reassigning HOST here lets a repeated call pick up a changed SystemConfig.testEnv before
        // the Retrofit base URL is read from it.
        NetConfig.HOST = SystemConfig.testEnv ? NetConfig.testNewYearWapHost : NetConfig.officialWapHost;

        // Gson decodes the response bodies, and the RxJava adapter lets the service methods return
        // Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        restService = null;
        restService = retrofit.create(WapRestService.class);
    }

    public interface WapRestService {
        /**
         * 获取活动文案数据
         */
        @GET("/v2.1/course/getActivityData")
        Observable<GetActivitiesResponse> getNewYearActivities(@QueryMap Map<String, Object> query);

        /**
         * These paths start with a slash, so Retrofit resolves them against the host root rather
         * than against any path in the base URL.
         */
        @GET("/double12/get_activity_data")
        Observable<GetActivitiesResponse> getActivities(@QueryMap Map<String, Object> query);

        /**
         * 判断是否参与了活动
         */
        @GET("/double12/attend_activity_before")
        Observable<CheckAttentActivityResponse> isAttendActivity(@QueryMap Map<String, Object> query);

        /**
         * 添加贝壳
         */
        @GET("/double12/addShell")
        Observable<BaseResponse> addShell(@QueryMap Map<String, Object> query);
    }

    /**
     * 获取双12的活动信息
     */
    public static Observable<GetActivitiesResponse> getActivities(String uid) {
        // When the check fails the Observable completes without emitting, so subscribers get
        // neither an item nor an error.
        if (!NetClientAPI.checkNetwork()) {
            return Observable.empty();
        }
        Map<String, Object> query = new HashMap<String, Object>();
        // Only uid is sent; the double12 calls add no token, app_id or app_sign.
        query.put("uid", uid);
        return restService.getActivities(query);
    }

    /**
     * 获取新年活动的活动
     */
    public static Observable<GetActivitiesResponse> getNewYearActivities() {
        if (!NetClientAPI.checkNetwork()) {
            return Observable.empty();
        }
        Map<String, Object> query = new HashMap<String, Object>();
        // The token is added only for logged-in users, so anonymous requests are signed over
        // app_id alone.
        if (AccountConstant.isLogin()) {
            query.put("token", AccountConstant.getToken());
        }
        query.put("app_id", new BaseRequest().getApp_id());
        // Signing happens after token and app_id are in the map so it covers both, and app_sign
        // itself is added last.
        query.put("app_sign", SignUtil.generateAppSign(query));
        return restService.getNewYearActivities(query);
    }

    /**
     * 查看是否参与了活动
     */
    public static Observable<CheckAttentActivityResponse> isAttentActivity(String uid) {
        if (!NetClientAPI.checkNetwork()) {
            return Observable.empty();
        }
        Map<String, Object> query = new HashMap<String, Object>();
        query.put("uid", uid);
        return restService.isAttendActivity(query);
    }

    /**
     * 添加贝壳
     */
    public static Observable<BaseResponse> addShell(String uid) {
        if (!NetClientAPI.checkNetwork()) {
            return Observable.empty();
        }
        Map<String, Object> query = new HashMap<String, Object>();
        query.put("uid", uid);
        return restService.addShell(query);
    }
}
