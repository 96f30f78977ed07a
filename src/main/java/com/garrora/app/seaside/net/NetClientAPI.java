/*
 * Wraps each backend call of the app in a static method: it checks connectivity, turns a request
 * bean into a map, adds an app_sign computed by SignUtil over that map, and passes the result to
 * the Retrofit proxy. The static initializer runs initHttpClient, which builds the OkHttp client
 * and Retrofit instance against NetConfig.HOST and stores the RestService proxy in one shared
 * static field that every method reads. Methods that take a Retrofit Callback enqueue the call,
 * and the rest return an RxJava Observable. When offline, the Callback methods invoke the callback
 * directly with nulls and the Observable methods return an empty Observable. Most endpoints send
 * the signed map as it is, while the others copy the sign back into the bean and pass its fields
 * one by one.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.core.utils.MD5Util;
import com.garrora.app.core.utils.convert.BeanMapConvertUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.net.request.ChangeEnrollTeacherRequest;
import com.garrora.app.seaside.net.request.CheckCreditPassRequest;
import com.garrora.app.seaside.net.request.CheckMobileCodeRequest;
import com.garrora.app.seaside.net.request.EvaluateTutorRequest;
import com.garrora.app.seaside.net.request.GetCheckCodeRequest;
import com.garrora.app.seaside.net.request.GetCourseCommentsRequest;
import com.garrora.app.seaside.net.request.GetCourseInfoRequest;
import com.garrora.app.seaside.net.request.GetCourseListByDetailInfoRequest;
import com.garrora.app.seaside.net.request.GetCourseListRequest;
import com.garrora.app.seaside.net.request.GetCourseLiveInfoRequest;
import com.garrora.app.seaside.net.request.GetCourseLiveMessageResquest;
import com.garrora.app.seaside.net.request.GetGradeListRequest;
import com.garrora.app.seaside.net.request.GetHomeworkDetailRequest;
import com.garrora.app.seaside.net.request.GetHomeworkListRequest;
import com.garrora.app.seaside.net.request.GetMsgRequest;
import com.garrora.app.seaside.net.request.GetNewCourseDetailRequest;
import com.garrora.app.seaside.net.request.GetQuestionAnalyzeRequest;
import com.garrora.app.seaside.net.request.GetQuestionDetailRequest;
import com.garrora.app.seaside.net.request.GetReportQuestionListRequest;
import com.garrora.app.seaside.net.request.GetStudyReportListRequest;
import com.garrora.app.seaside.net.request.GetUserMessageDetailRequest;
import com.garrora.app.seaside.net.request.LoginRequest;
import com.garrora.app.seaside.net.request.NewFeedBackRequest;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.request.PushRegisterRequest;
import com.garrora.app.seaside.net.request.RegistRequest;
import com.garrora.app.seaside.net.request.ResetPassResquest;
import com.garrora.app.seaside.net.request.ResetPayPasswordRequest;
import com.garrora.app.seaside.net.request.ScHomePageRequest;
import com.garrora.app.seaside.net.request.SendMobileCodeRequest;
import com.garrora.app.seaside.net.request.SetAddressRequest;
import com.garrora.app.seaside.net.request.StopBrushRequest;
import com.garrora.app.seaside.net.request.SubmitAnswerRequest;
import com.garrora.app.seaside.net.request.UploadFileRequest;
import com.garrora.app.seaside.net.request.coursecenter.FilterCourseRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetAllCourseRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyCourseCheckRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetCourseOrderRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetPaySuccessRequest;
import com.garrora.app.seaside.net.request.coursecenter.PayFreeCourseRequest;
import com.garrora.app.seaside.net.request.coursecenter.PayOrderRequest;
import com.garrora.app.seaside.net.request.practice.GetNextTaskRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeDetailListRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeListRequest;
import com.garrora.app.seaside.net.request.practice.PracticeReportRequest;
import com.garrora.app.seaside.net.request.practice.SubmitPracticeAnswerRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetActivitiesResponse;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.garrora.app.seaside.net.response.GetCheckCodeResponse;
import com.garrora.app.seaside.net.response.GetCourseCommentsResponse;
import com.garrora.app.seaside.net.response.GetCourseInfoResponse;
import com.garrora.app.seaside.net.response.GetCourseListByDetailInfoResponse;
import com.garrora.app.seaside.net.response.GetCourseListResponse;
import com.garrora.app.seaside.net.response.GetCourseLiveInfoResponse;
import com.garrora.app.seaside.net.response.GetCourseLiveMessageResponse;
import com.garrora.app.seaside.net.response.GetGradeListResponse;
import com.garrora.app.seaside.net.response.GetHomeworkDetailResponse;
import com.garrora.app.seaside.net.response.GetHomeworkListResponse;
import com.garrora.app.seaside.net.response.GetMsgResponse;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.net.response.GetPersonResponse;
import com.garrora.app.seaside.net.response.GetQiNiuTokenResponse;
import com.garrora.app.seaside.net.response.GetQuestionAnalyzeResponse;
import com.garrora.app.seaside.net.response.GetQuestionDetailResponse;
import com.garrora.app.seaside.net.response.GetReportQuestionListResponse;
import com.garrora.app.seaside.net.response.GetStudyReportListResponse;
import com.garrora.app.seaside.net.response.GetUserMessageDetailResponse;
import com.garrora.app.seaside.net.response.GetUserMessageResponse;
import com.garrora.app.seaside.net.response.LoginResponse;
import com.garrora.app.seaside.net.response.PayAliCourseResponse;
import com.garrora.app.seaside.net.response.PayWXCourseResponse;
import com.garrora.app.seaside.net.response.RegistResponse;
import com.garrora.app.seaside.net.response.ResetPassResponse;
import com.garrora.app.seaside.net.response.ResetPasswordResponse;
import com.garrora.app.seaside.net.response.ScHomeResponse;
import com.garrora.app.seaside.net.response.UploadFileResponse;
import com.garrora.app.seaside.net.response.UserStatResponse;
import com.garrora.app.seaside.net.response.coursecenter.FilterCourseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetAllCourseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyCourseCheckResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetCheckCouponsRequest;
import com.garrora.app.seaside.net.response.coursecenter.GetCourseOrderResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetPaySuccessResponse;
import com.garrora.app.seaside.net.response.coursecenter.PayFreeOrderResponse;
import com.garrora.app.seaside.net.response.practice.GetCheckCouponsResponse;
import com.garrora.app.seaside.net.response.practice.GetNextTaskResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeDetailListResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeListResponse;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeAnswerReponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeBrushTurnResponse;
import com.garrora.app.seaside.util.SignUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * 所有发起网络Api访问封装。
 */
public class NetClientAPI {
    /**
     * Holds the base URL that Retrofit uses. Both hosts read the same system property "sea.host",
     * each with its own default. So when that property is set, the test and official hosts are the
     * same string and testEnv no longer changes which server is reached.
     */
    public static class NetConfig {

        public static final String officialHost = System.getProperty("sea.host", "https://mobile.app.example");
        public static final String testHost = System.getProperty("sea.host", "https://test.mobile.app.example");

        /**
         * Set once at class load, then assigned again from the same expression inside
         * initHttpClient just before Retrofit reads it. The base URL that Retrofit actually uses
         * is therefore the one computed there.
         */
        public static String HOST = SystemConfig.testEnv ? testHost : officialHost;
    }

    /**
     * Shared proxy used by every request method. Each initHttpClient run replaces it with a new
     * proxy, so calls made after a re-initialisation go through the new client and the recomputed
     * host.
     */
    private static RestService restService;
    /**
     * Timeout in seconds. initHttpClient applies it to both connecting and reading. The write
     * timeout is not set, so OkHttp's default applies to request uploads such as the image bodies
     * below.
     */
    public static final int OUT_TIME = 60;

    /**
     * 初始化逻辑.
     */
    static {
        // Runs when the class is first used, so restService is built before any static request
        // method executes. An exception thrown while building would surface as an
        // ExceptionInInitializerError on that first access, and the class would then be unusable.
        initHttpClient();
    }

    /**
     * 初始化httpClient.
     */
    public static void initHttpClient() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                //检测网络,网络不可用则走缓存;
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
                    int maxStale = 60 * 60 * 24 * 28;
                    response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 请求体含密码和token，只在测试环境打印
        loggingInterceptor.setLevel(SystemConfig.testEnv ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // The client is built with the logging interceptor and with the shared OUT_TIME value for
        // both connect and read timeouts. A new client is created on every call to this method
        // rather than reused.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                .build();

        // HOST is recomputed here from testEnv rather than kept from class load. Any value written
        // to HOST elsewhere is overwritten before Retrofit is built.
        NetConfig.HOST = SystemConfig.testEnv ? NetConfig.testHost : NetConfig.officialHost;

        //创建Retrofit实例
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(NetConfig.HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        //置空restService.
        restService = null;
        // The proxy inherits the Gson converter, which decodes response bodies into the response
        // beans. It also inherits the RxJava call adapter, which is what lets some RestService
        // methods return Observable while others return a Call that is enqueued.
        restService = retrofit.create(RestService.class);
    }

    /**
     * 检测网络是否可用的方法.
     */
    public static boolean checkNetwork() {
        // Every request method calls this first. When offline, it shows a long toast with the
        // network_fail string as a side effect, so each offline attempt produces its own toast,
        // including attempts made in the background.
        if (AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
            return true;
        } else {
            ToastUtil.showToastLong(SeaApplication.applicationContext, R.string.network_fail);
            return false;
        }
    }

    /**
     * Signs the login fields and enqueues the login call. The bean is flattened to a map, and the
     * token entry is dropped so the signature does not cover it. The sign is then written back
     * into the bean, because the call sends mobile, password, app_id and app_sign as separate
     * arguments, not the map. The password goes out as the request holds it, whereas regist and
     * resetPass hash it first.
     */
    public static void login(LoginRequest request, Callback<LoginResponse> callback) {
        // When offline, the callback runs at once on the caller's thread with a null Call and a
        // null Response. The callback must therefore check for null before reading a body. The
        // same contract holds for every Callback method below that uses onResponse here.
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.remove("token");
            String sign = SignUtil.generateAppSign(map);
            map.put("app_sign", sign);
            request.setApp_sign(sign);
            // enqueue runs the request asynchronously, and on Android Retrofit delivers the
            // callback on the main thread. The offline branch above calls it synchronously
            // instead.
            restService.login(request.getMobile(), request.getPassword(), request.getApp_id(),
                    request.getApp_sign()).enqueue(callback);
        }
    }

    /**
     * Replaces the request's password with its lowercased MD5 digest before signing, so the
     * signature and the server both see the hashed value. The bean is changed in place, so it must
     * hold the plain password each time it is passed here; passing the same bean twice would hash
     * the digest again.
     */
    public static void regist(RegistRequest request, Callback<RegistResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            // Lowercasing makes the signed and sent value independent of the letter case that
            // MD5Util returns.
            String password = MD5Util.getStringMD5(request.getPassword()).toLowerCase();
            request.setPassword(password);
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            // token is removed before signing, as in login. The call below sends no token, only
            // mobile, password, app_id, sign and the captcha value.
            map.remove("token");
            String sign = SignUtil.generateAppSign(map);
            request.setApp_sign(sign);
            restService.regist(request.getMobile(), request.getPassword(), request.getApp_id(), request.getApp_sign(),
                    request.getCapthca()).enqueue(callback);
        }
    }

    /**
     * Same hash-then-sign steps as regist, sent to the reset endpoint together with the captcha
     * value. The same in-place password change applies, so the bean must carry the plain password
     * on each call.
     */
    public static void resetPass(ResetPassResquest request, Callback<ResetPassResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            String password = MD5Util.getStringMD5(request.getPassword()).toLowerCase();
            request.setPassword(password);
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.remove("token");
            String sign = SignUtil.generateAppSign(map);
            request.setApp_sign(sign);
            restService.resetPass(request.getMobile(), request.getPassword(), request.getApp_id(), request.getApp_sign(),
                    request.getCapthca()).enqueue(callback);
        }
    }

    /**
     * First use of the signed-map pattern that most endpoints share. The signature is computed
     * before app_sign is put into the map, so it covers every other field but not itself. The
     * whole map, now including app_sign, is what RestService receives.
     */
    public static void getBuySubjectList(NoOtherAgrumentRequest request,
                                         Callback<GetBuySubjectListResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getBuySubjectList(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern. The fields sent are exactly those BeanMapConvertUtil extracts from the
     * request bean, so adding a property to the bean also adds it to both the signature and the
     * request.
     */
    public static void getHomeworkList(GetHomeworkListRequest request,
                                       Callback<GetHomeworkListResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getHomeworkList(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for homework detail. Offline, the callback receives onResponse(null,
     * null).
     */
    public static void getHomeworkDetail(GetHomeworkDetailRequest request,
                                         Callback<GetHomeworkDetailResponse> callback) {

        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getHomeworkDetail(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern. Because the map is built fresh on each call, a bean reused across calls
     * is not affected by the app_sign entry added here.
     */
    public static void getQuestionDetail(GetQuestionDetailRequest request,
                                         Callback<GetQuestionDetailResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getQuestionDetail(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for question analysis. It has the same offline contract as
     * getQuestionDetail.
     */
    public static void getQuestionAnalyze(GetQuestionAnalyzeRequest request,
                                          Callback<GetQuestionAnalyzeResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getQuestionAnalyze(map).enqueue(callback);
        }
    }

    /**
     * Positional variant: the sign is computed over the bean's map and stored back into the bean,
     * and the fields are then passed one by one. The token sent comes from AccountConstant at call
     * time, not from the bean, even though the signature was taken over the bean's map.
     */
    public static void submitRedo(SubmitAnswerRequest request,
                                  Callback<BaseResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            restService.submitRedo(request.getAnswers(), AccountConstant.getToken(), request.getCourseId(), request.getDateId(),
                    request.getChapterId(), request.getClassId(), request.getApp_sign(),
                    request.getApp_id()).enqueue(callback);
        }
    }

    /**
     * Positional variant that sends the bean's own token, unlike submitRedo. The anonymous flag is
     * the boolean from isAnonymous. Argument order must match RestService.evaluateTutor, because
     * several of these values are strings and swapping them would still compile.
     */
    public static void evaluateTutor(EvaluateTutorRequest request,
                                     Callback<BaseResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            restService.evaluateTutor(request.getToken(), request.getSatisfaction(),
                    request.getEvaluation(), request.isAnonymous(), request.getTutorId(),
                    request.getClassId(), request.getCourseId(), request.getChapterId(),
                    request.getApp_id(), request.getApp_sign()).enqueue(callback);
        }
    }


    /**
     * Routed to RestService.getNewPersonInformation, which does not share this method's name.
     * Search for that name when tracing the endpoint.
     */
    public static void getPersonInformation(NoOtherAgrumentRequest request,
                                            Callback<GetPersonResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getNewPersonInformation(
                    map).enqueue(callback);
        }
    }

    /**
     * Sends the push registration id with the token from AccountConstant, so the token included is
     * whatever AccountConstant holds at the moment of the call.
     */
    public static void pushRegistionIdToServer(PushRegisterRequest request,
                                               Callback<BaseResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            restService.pushRegistionIdToServer(
                    request.getRegisterId(), request.getApp_id(),
                    request.getApp_sign(), AccountConstant.getToken()).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern routed to RestService.getStudyList.
     */
    public static void getStudyReportList(GetStudyReportListRequest reportListRequest,
                                          Callback<GetStudyReportListResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(reportListRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getStudyList(map).enqueue(callback);
        }

    }

    /**
     * Unlike most Callback methods, this one calls onFailure(null, null) when offline. The
     * callback therefore receives a null Throwable and a null Call, and must not dereference
     * either.
     */
    public static void getPracticeReport(PracticeReportRequest reportListRequest,
                                         Callback<PracticeReportResponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(reportListRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getPracticeReport(map).enqueue(callback);
        }

    }

    /**
     * Signed-map pattern routed to RestService.getStudyDetail. Offline, it uses onResponse(null,
     * null).
     */
    public static void getStudyReportQuestionList(
            GetReportQuestionListRequest request,
            Callback<GetReportQuestionListResponse> callback) {

        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getStudyDetail(map).enqueue(callback);
        }
    }

    /**
     * Offline, this takes the onFailure(null, null) path like getPracticeReport, not the
     * onResponse path used by login.
     */
    public static void getUserMessage(NoOtherAgrumentRequest userMessageRequest,
                                      Callback<GetUserMessageResponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(userMessageRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getUserMessage(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for one message. Offline, it also calls onFailure with null arguments.
     */
    public static void getUserMessageDetail(GetUserMessageDetailRequest userMessageRequest,
                                            Callback<GetUserMessageDetailResponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(userMessageRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getUserMessageDetail(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for fetching a check code. Offline, it calls onResponse(null, null).
     */
    public static void getCheckCode(GetCheckCodeRequest request,
                                    Callback<GetCheckCodeResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getCheckCode(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for live course information. Offline, it uses onResponse(null, null).
     */
    public static void getCourseLiveInfo(GetCourseLiveInfoRequest request,
                                          Callback<GetCourseLiveInfoResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getCourseLiveInfo(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for live course messages. Offline, it reports through onFailure(null,
     * null).
     */
    public static void getCourseLiveMessage(GetCourseLiveMessageResquest request,
                                            Callback<GetCourseLiveMessageResponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getCourseLiveMessage(map).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for the practice list. Offline, it reports through onFailure(null, null).
     */
    public static void getPracticeList(GetPracticeListRequest request,
                                       Callback<GetPracticeListResponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            restService.getPracticeList(map).enqueue(callback);
        }
    }

    /**
     * Same positional approach as submitRedo, but it takes the token from the bean and passes
     * app_id before token. The order must match RestService.submitAnswer's parameters, because
     * token and sign are both strings and swapping them would still compile.
     */
    public static void submitAnswer(SubmitAnswerRequest request,
                                    Callback<BaseResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            restService.submitAnswer(request.getAnswers(), request.getApp_id(), request.getToken(),
                    request.getApp_sign(), request.getCourseId(), request.getDateId(),
                    request.getChapterId(), request.getClassId()).enqueue(callback);
        }
    }

    /**
     * Positional call sending task id, sign, the bean's token and app id. Offline, it reports
     * through onFailure(null, null).
     */
    public static void stopBrush(StopBrushRequest request,
                                 Callback<SubmitPracticeAnswerReponse> callback) {
        if (!checkNetwork()) {
            callback.onFailure(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            restService.stopBrush(request.getTaskId(), request.getApp_sign(),
                    request.getToken(), request.getApp_id()).enqueue(callback);
        }
    }

    /**
     * First of the Observable methods. Offline, it returns Observable.empty(), which completes
     * without emitting, so subscribers see onCompleted but never onNext or onError. The signature
     * is computed when this method is called, but the HTTP request runs only on subscription. With
     * RxJavaCallAdapterFactory.create(), the request runs on the subscribing thread unless the
     * caller adds subscribeOn.
     */
    public static Observable<GetQiNiuTokenResponse> getQiniuToken(NoOtherAgrumentRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getQiniuToken(map);
        }
    }

    /**
     * Signed-map pattern returning an Observable. Nothing is sent until it is subscribed, and
     * resubscribing sends the request again with the same map.
     */
    public static Observable<GetCourseListResponse> getCourseList(GetCourseListRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getCourseList(map);
        }
    }

    /**
     * Signed-map pattern for the next practice task. Offline, it returns an empty Observable.
     */
    public static Observable<GetNextTaskResponse> getNextTask(GetNextTaskRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getNextTask(map);
        }
    }

    /**
     * Positional call sending task id, answers, consumed time and the stop flag with the bean's
     * token. It is routed to RestService.submitPracticeShuatiAnswer and decoded as
     * SubmitPracticeBrushTurnResponse.
     */
    public static Observable<SubmitPracticeBrushTurnResponse> submitPracticeShuatiAnswer
            (SubmitPracticeAnswerRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.submitPracticeShuatiAnswer(request.getTaskId(), request.getAnswers(),
                    request.getConsumeTime(), request.getStopBrush(), request.getApp_sign(),
                    request.getToken(), request.getApp_id());
        }

    }

    /**
     * Sends the same fields in the same order as submitPracticeShuatiAnswer, but goes to
     * RestService.submitPracticeAnswers and is decoded as SubmitPracticeAnswerReponse.
     */
    public static Observable<SubmitPracticeAnswerReponse> submitPracticeAnswer
            (SubmitPracticeAnswerRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.submitPracticeAnswers(request.getTaskId(), request.getAnswers(),
                    request.getConsumeTime(), request.getStopBrush(), request.getApp_sign(),
                    request.getToken(), request.getApp_id());
        }
    }

    /**
     * Signed-map pattern for the practice detail list.
     */
    public static Observable<GetPracticeDetailListResponse> getPracticeDetailList
            (GetPracticeDetailListRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getPracticeDetailList(map);
        }
    }

    /**
     * Signed-map pattern for the grade list.
     */
    public static Observable<GetGradeListResponse> getGradeList(GetGradeListRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getGradeList(map);
        }
    }

    /**
     * Signed-map pattern for the full course list.
     */
    public static Observable<GetAllCourseResponse> getAllCourseInfo(GetAllCourseRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getAllCourseInfo(map);
        }
    }

    /**
     * Signed-map pattern for courses filtered by the bean's detail fields.
     */
    public static Observable<GetCourseListByDetailInfoResponse> getCourseListByDetailInfo(GetCourseListByDetailInfoRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getCourseListByDetailInfo(map);
        }
    }

    /**
     * Signed-map pattern routed to RestService.getCourseDetailInfo.
     */
    public static Observable<GetCourseInfoResponse> getCourseDetailInfo(GetCourseInfoRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getCourseDetailInfo(map);
        }
    }

    /**
     * Signed-map pattern for the user's course orders.
     */
    public static Observable<GetCourseOrderResponse> getCourseOrders(GetCourseOrderRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getCourseOrders(map);
        }
    }

    /**
     * Signed-map pattern routed to RestService.checkEnroll.
     */
    public static Observable<GetBuyCourseCheckResponse> checkEnroll(GetBuyCourseCheckRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.checkEnroll(map);
        }
    }

    /**
     * Signed-map pattern for order detail information.
     */
    public static Observable<GetBuyResponse> getOrderDetailInfo(GetBuyRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getOrderDetailInfo(map);
        }
    }

    /**
     * Signed-map pattern routed to RestService.buySuccessful, which has a different name from this
     * method.
     */
    public static Observable<GetPaySuccessResponse> paySuccessful(GetPaySuccessRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.buySuccessful(map);
        }
    }

    /**
     * Signed-map pattern routed to RestService.checkCoupons.
     */
    public static Observable<GetCheckCouponsResponse> checkCoupons(GetCheckCouponsRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.checkCoupons(map);
        }
    }

    /**
     * Positional order call sending token, sign, app id, first week, three coupon ids, class id
     * and course id. Unlike the paid variants below, it sends no credit and no pay type.
     */
    public static Observable<PayFreeOrderResponse> payFreeCourse(PayFreeCourseRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.payFreeCourse(request.getToken(), request.getApp_sign(), request.getApp_id(), request.getFirstWeek(),
                    request.getZhuanshunCouponId(), request.getTongyongCouponId(), request.getYaoqingCouponId(), request.getClassId(),
                    request.getCourseId());
        }
    }

    /**
     * Shares PayOrderRequest with payAliCourse and passes the same eleven arguments in the same
     * order. The two differ only in the RestService endpoint and the response type they decode.
     */
    public static Observable<PayWXCourseResponse> payWXCourse(PayOrderRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.payWXCourse(request.getToken(), request.getApp_sign(), request.getApp_id(), request.getFirstWeek(),
                    request.getZhuanshunCouponId(), request.getTongyongCouponId(), request.getYaoqingCouponId(), request.getClassId(),
                    request.getCourseId(), request.getCredit(),request.getPayType());
        }
    }

    /**
     * Same arguments as payWXCourse. Credit and payType come last, after the course id.
     */
    public static Observable<PayAliCourseResponse> payAliCourse(PayOrderRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.payAliCourse(request.getToken(), request.getApp_sign(), request.getApp_id(), request.getFirstWeek(),
                    request.getZhuanshunCouponId(), request.getTongyongCouponId(), request.getYaoqingCouponId(), request.getClassId(),
                    request.getCourseId(), request.getCredit(), request.getPayType());
        }
    }

    public static Observable<BaseResponse> sendMobileCode(SendMobileCodeRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.sendMobileCode(map);
        }
    }

    public static Observable<BaseResponse> checkMobileCode(CheckMobileCodeRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.checkMobileCode(map);
        }
    }

    /**
     * The map is used only to compute the signature. The call sends the bean's token, sign, app id
     * and password individually. The sign passed is the one from the second generateAppSign call,
     * which is computed after app_sign was already put into the map.
     */
    public static Observable<BaseResponse> checkPayPass(CheckCreditPassRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.checkPayPassWord(request.getToken(), request.getApp_sign(), request.getApp_id(), request.getPassword());
        }
    }

    /**
     * Follows the same sign-twice sequence as checkPayPass, then sends eleven address fields
     * positionally. Province and city travel both as names and as ids, and the enroll id comes
     * last.
     */
    public static Observable<BaseResponse> setDeliveryAddress(SetAddressRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.setDeliveryAddress(request.getToken(),request.getApp_sign(), request.getApp_id(),
                    request.getProvince(),request.getProvinceId(),request.getCity(),request.getCityId(),
                    request.getReceiver(),request.getMobile(),request.getAddressDetail(),request.getEnrollId());
        }
    }

    /**
     * Same sign-twice sequence as checkPayPass. The code and the new password are passed as the
     * final two arguments.
     */
    public static Observable<ResetPasswordResponse> resetPayPassword(ResetPayPasswordRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.resetPayPassword(request.getToken(),request.getApp_sign(), request.getApp_id(),
                    request.getCode(),request.getPassword());
        }
    }

    /**
     * Signed-map pattern for the home page data.
     */
    public static Observable<ScHomeResponse> getScHomePage(ScHomePageRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getScHomePage(map);
        }
    }

    /**
     * Uses the same request bean and response type as getPracticeReport, but as an Observable
     * routed to RestService.getWeekList.
     */
    public static Observable<PracticeReportResponse> getWeekReportList(PracticeReportRequest reportListRequest) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(reportListRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getWeekList(map);
        }
    }

    /**
     * Uses the same request and response types as getWeekReportList, routed to
     * RestService.getClassList.
     */
    public static Observable<PracticeReportResponse> getClassReportList(PracticeReportRequest reportListRequest) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(reportListRequest);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getClassList(map);
        }
    }

    /**
     * Positional call sending the bean's token, sign, app id, category id, content and phone.
     */
    public static Observable<BaseResponse> newFeedback(NewFeedBackRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            request.setApp_sign(SignUtil.generateAppSign(map));
            return restService.feedBackAdd(request.getToken(), request.getApp_sign(),request.getApp_id(),
                    request.getCatetoryId(),request.getContent(),request.getPhone());
        }
    }

    /**
     * Signed-map pattern routed to RestService.getMessage.
     */
    public static Observable<GetMsgResponse> getMsgList(GetMsgRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getMessage(map);
        }
    }

    /**
     * Signed-map pattern routed to RestService.getUserStat.
     */
    public static Observable<UserStatResponse> getUserState(NoOtherAgrumentRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getUserStat(map);
        }
    }

    /**
     * Signed-map pattern for changing the enrolled teacher.
     */
    public static Observable<BaseResponse> changeEnrollTeacher(ChangeEnrollTeacherRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.changeEnrollTeacher(map);
        }
    }

    /**
     * Signed-map pattern for the activities list.
     */
    public static Observable<GetActivitiesResponse> getActivities(NoOtherAgrumentRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign", SignUtil.generateAppSign(map));
            return restService.getActivities(map);
        }
    }

    /**
     * Sends the file as an image/jpeg body and the token, sign and app id as text/plain bodies.
     * filePath and tempPath are removed from the map before signing, because they name local files
     * and are not sent. A null file path makes new File throw NullPointerException before any
     * request is made.
     */
    public static Observable<BaseResponse> changePortrait(UploadFileRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.remove("filePath");
            map.remove("tempPath");
            File file = new File(request.getFilePath());
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            String app = SignUtil.generateAppSign(map);
            // The token comes from AccountConstant, not from the bean, while the signature was
            // computed over the bean's map.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), AccountConstant.getToken());
            RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), app);
            RequestBody appId = RequestBody.create(MediaType.parse("text/plain"), request.getApp_id());
            return restService.changePortrait(photoRequestBody,token,sign,appId);
        }
    }

    /**
     * Builds the same four bodies as changePortrait, but enqueues RestService.uploadFile with a
     * Callback. Offline, it calls onResponse(null, null).
     */
    public static void uploadFile(UploadFileRequest request, Callback<UploadFileResponse> callback) {
        if (!checkNetwork()) {
            callback.onResponse(null, null);
        } else {
            Map<String, Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.remove("filePath");
            map.remove("tempPath");
            File file = new File(request.getFilePath());
            // A RequestBody made from a File reads the file only when the request is written. A
            // file removed or changed between this call and the upload therefore affects or fails
            // the upload.
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            String app = SignUtil.generateAppSign(map);
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), AccountConstant.getToken());
            RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), app);
            RequestBody appId = RequestBody.create(MediaType.parse("text/plain"), request.getApp_id());
            restService.uploadFile(photoRequestBody,token,sign,appId).enqueue(callback);
        }
    }

    /**
     * Signed-map pattern for the newer course detail endpoint.
     */
    public static Observable<GetNewCourseDetailResponse> getNewCourseDetail(GetNewCourseDetailRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        }else{
            Map<String,Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign",SignUtil.generateAppSign(map));
            return restService.getNewCourseDetail(map);
        }
    }

    /**
     * Signed-map pattern for course comments.
     */
    public static Observable<GetCourseCommentsResponse> getCourseComments(GetCourseCommentsRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        }else{
            Map<String,Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign",SignUtil.generateAppSign(map));
            return restService.getCourseComments(map);
        }
    }

    /**
     * Signed-map pattern for the filtered course list.
     */
    public static Observable<FilterCourseResponse> getFilterCourseList(FilterCourseRequest request) {
        if (!checkNetwork()) {
            return Observable.empty();
        }else{
            Map<String,Object> map = BeanMapConvertUtil.convertObjToMap(request);
            map.put("app_sign",SignUtil.generateAppSign(map));
            return restService.getFilterCourseList(map);
        }
    }

}
