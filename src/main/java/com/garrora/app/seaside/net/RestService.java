/*
 * Declares the app's HTTP API as a Retrofit interface, with one method per server endpoint,
 * covering login and registration, homework, practice tasks, reports, messages, course purchase
 * and payment, and uploads. Each annotation gives a relative path, which Retrofit resolves against
 * the base URL of the Retrofit instance that creates this interface. Reads mostly take a
 * caller-built Map as query parameters. Writes mostly send form fields, including app_id, app_sign
 * and often token, one by one. Methods returning Call hand execution to the caller, while methods
 * returning rx.Observable run when subscribed.
 */
package com.garrora.app.seaside.net;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create. Every method whose return
 * type is rx.Observable needs an RxJava 1 call adapter factory registered on that Retrofit
 * instance. Without one, Retrofit throws IllegalArgumentException when it first parses such a
 * method. The response classes also need a registered converter factory, because the built-in
 * converters only produce ResponseBody or Void. Some methods share one path and differ only in
 * response type or fields. For example, getQuestionDetail and getQuestionAnalyze both call
 * v1/question/detail, and payAliCourse and payWXCourse both post to v2.0/course/payCourse, told
 * apart by pay_type.
 */
public interface RestService {

  /**
   * Sends the credentials as an application/x-www-form-urlencoded body with the keys mobile,
   * password, app_id and app_sign. Retrofit leaves out any field whose argument is null, so a null
   * appSign produces a body without that key rather than an empty value. The returned Call does
   * nothing until the caller invokes execute() or enqueue(). A Call instance can run only once, so
   * a retry must use clone().
   */
  @FormUrlEncoded
  @POST("v1.2/login") Call<LoginResponse> login(@Field("mobile") String phone,
      @Field("password") String passWord, @Field("app_id") String appId,
      @Field("app_sign") String appSign);

  /**
   * Has the same field layout as resetPass, plus the verification code under the literal key
   * capthca. The server matches on that annotation string, not on the Java parameter name, so the
   * string must stay spelled exactly as the server expects. The same spelling appears in the
   * get-capthca path of getCheckCode, which supplies the code that checkCode carries here.
   */
  @FormUrlEncoded @POST("v1.2/register")
  Call<RegistResponse> regist(@Field("mobile") String phone,
      @Field("password") String passWord,
      @Field("app_id") String appId,
      @Field("app_sign") String appSign,
      @Field("capthca") String checkCode);


  /**
   * 获取验证码
   **/
  @GET("v1.2/get-capthca") Call<GetCheckCodeResponse> getCheckCode(@QueryMap Map<String, Object> clientPrams);

  /**
   * 重置密码
   **/

  @FormUrlEncoded @POST("v1.2/reset-password")
  Call<ResetPassResponse> resetPass(@Field("mobile") String phoneNumber,
      @Field("password") String passWord,
      @Field("app_id") String appId,
      @Field("app_sign") String appSign,
      @Field("capthca") String checkCode);

  /**
   * 将推送注册id传给服务器
   **/
  @FormUrlEncoded
  @POST("v1.2/device/register")
  Call<BaseResponse> pushRegistionIdToServer(@Field("res_id") String regId,
      @Field("app_id") String appId, @Field("app_sign") String appSign,
      @Field("token") String token);

  /**
   * 获取七牛云上传的token
   **/
  @GET("v1.2/practice/qiniuToken")
  Observable<GetQiNiuTokenResponse> getQiniuToken(@QueryMap Map<String, Object> clientParams);

  /**
   * 获取个人主页信息
   **/

  @Deprecated @GET("v1/personal-information")
  Call<GetPersonResponse> getPersonInformation(@QueryMap Map<String, Object> clientParams);

  /**
   * Is the v2.1 counterpart of the deprecated v1 getPersonInformation. Both parse into
   * GetPersonResponse, so a caller can switch between them without changing its parsing. Each map
   * entry becomes a URL-encoded query parameter built from the value's toString(). For example,
   * {token: "abc", page: 2} yields ?token=abc&page=2, in the map's iteration order. A null key or
   * null value in the map makes Retrofit throw IllegalArgumentException when the request is built.
   */
  @GET("v2.1/personal-information")
  Call<GetPersonResponse> getNewPersonInformation(@QueryMap Map<String, Object> clientParams);

  /**
   * 修改头像
   **/
  @Multipart
  @POST("v2.0/user/updateAvatar") Observable<BaseResponse> changePortrait(
      @Part("files\"; filename=\"image.png\"") RequestBody file,
      @Part("token") RequestBody token, @Part("app_sign") RequestBody appsign,
      @Part("app_id") RequestBody appid);

  /**
   * 上传图片
   **/
  @Multipart @POST("v1/picture/upload")
  Call<UploadFileResponse> uploadFile(@Part("files\"; filename=\"image.png\"") RequestBody file, @Part("token") RequestBody information,
      @Part("app_sign") RequestBody information2, @Part("app_id")RequestBody app);

  /**
   * 上传文件到服务器
   **/
  @Multipart @POST("v1/picture/upload")
  Call<UploadFileResponse> uploadFile(@PartMap Map<String, RequestBody> clientParams);

  /**
   * 获取作业列表
   **/
  @GET("v1/homework/list") Call<GetHomeworkListResponse> getHomeworkList(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取作业详情
   **/

  @GET("v1/homework/detail") Call<GetHomeworkDetailResponse> getHomeworkDetail(@QueryMap Map<String, Object> basePrams);


  /**
   * 答案作业提交
   **/
  @FormUrlEncoded
  @POST("v1/answer/submit") Call<BaseResponse> submitAnswer(@Field("answers") String answers,
      @Field("app_id") String appid, @Field("token") String token, @Field("app_sign") String appsign,
      @Field("course_id") String courseId, @Field("date_id") String dateId,
      @Field("chapter_id") String chapterId, @Field("class_id") String classId);

  /**
   * 获取问题详情
   **/
  @GET("v1/question/detail") Call<GetQuestionDetailResponse> getQuestionDetail(@QueryMap Map<String, Object> basePrams);


  /**
   * 获取问题分析
   **/

  @GET("v1/question/detail") Call<GetQuestionAnalyzeResponse> getQuestionAnalyze(@QueryMap Map<String, Object> basePrams);

  /**
   * 答题提交
   **/
  @FormUrlEncoded @POST("v1/redo/submit")
  Call<BaseResponse> submitRedo(@Field("answers") String anwsers, @Field("token") String token,
      @Field("course_id") String courseId, @Field("date_id") String dateId,
      @Field("chapter_id") String chapterId, @Field("class_id") String classId,
      @Field("app_sign") String appsign, @Field("app_id") String appid);

  /**
   * 获取科目列表
   **/

  @GET("v1/subject/list") Call<GetBuySubjectListResponse> getBuySubjectList(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取聊天记录
   **/
  @GET("v1.2/classroom/message") Call<GetCourseLiveMessageResponse> getCourseLiveMessage(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取课堂答题统计
   **/
  @GET("v1.2/classroom/answer-stat") Call<GetCourseLiveInfoResponse> getCourseLiveInfo(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取学习报告
   **/
  @GET("v1.2/learningReport/list") Call<GetStudyReportListResponse> getStudyList(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取学习报告详情
   **/
  @GET("v1.1/learningReport/question-list") Call<GetReportQuestionListResponse> getStudyDetail(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取消息列表
   **/

  @GET("v1.2/news/group-list") Call<GetUserMessageResponse> getUserMessage(@QueryMap Map<String, Object> basePrams);
  /**
   * 获取消息详情
   **/

  @GET("v1.2/news/group-detail") Call<GetUserMessageDetailResponse> getUserMessageDetail(@QueryMap Map<String, Object> basePrams);

  /**
   * 老师评价
   **/

  @FormUrlEncoded
  @POST("v1/tutor/evaluate") Call<BaseResponse> evaluateTutor(@Field("token") String token, @Field("satisfaction")int satisfaction,
      @Field("evaluation") String evaluation, @Field("anonymous") boolean anonymous, @Field("tutor_id") String tutuorId,
      @Field("class_id") String class_id, @Field("course_id") String course_id,
      @Field("chapter_id") String chapter_id, @Field("app_id") String appid, @Field("app_sign") String appsgin);


  //首页学习进度
  @GET("v1.2/shedule")
  Observable<GetCourseListResponse> getCourseList(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取班级列表
   **/

  @GET("v2.0/report/classList")
  Observable<PracticeReportResponse> getClassList(@QueryMap Map<String, Object> basePrams);



  //学习页问卷调查
  @GET("v2.0/learning/survey")
  Observable<ScHomeResponse> getScHomePage(@QueryMap Map<String, Object> basePrams);

  //学习页批量接受信息
  @GET("v2.0/msg/list")
  Observable<GetMsgResponse> getMessage(@QueryMap Map<String, Object> basePrams);

  //优惠券校验
  @GET("v2.0/course/checkCoupons")
  Observable<GetCheckCouponsResponse> checkCoupons(@QueryMap Map<String, Object> basePrams);

  //获取周报告列表
  @GET("v2.0/report/weekList")
  Observable<PracticeReportResponse> getWeekList(@QueryMap Map<String, Object> basePrams);

 //练习页，获取下一个练习题目
  @GET("v1.3/learning_task/id/next")
  Observable<GetNextTaskResponse> getNextTask(@QueryMap Map<String, Object>basePrams);

  /*练习页--同步--报告列表*/
  @GET("v1.3/practice/reportList") Call<PracticeReportResponse> getPracticeReport(@QueryMap Map<String, Object> basePrams);

  //练习页--获取任务详情
  @GET("v1.3/learning_task/detail")
  Observable<GetPracticeDetailListResponse> getPracticeDetailList(@QueryMap Map<String, Object> basePrams);

  //练习页--获取任务列表
  @GET("v1.3/learning_task/list")
  Call<GetPracticeListResponse> getPracticeList(@QueryMap Map<String, Object> basePrams);

  //答案提交
  @FormUrlEncoded
  @POST("v1.3/learning_task/submit")
  Observable<SubmitPracticeAnswerReponse> submitPracticeAnswers(@Field("task_id") String taskId, @Field(
      "answers") String answers,
      @Field("consume_time") long consumeTime,@Field("stop_brush")int stop_brush,@Field("app_sign") String app_sign,@Field("token") String token,@Field("app_id") String app_id);

  //刷题答案提交
  @FormUrlEncoded
  @POST("v1.3/learning_task/submit")
  Observable<SubmitPracticeBrushTurnResponse> submitPracticeShuatiAnswer(@Field("task_id") String taskId, @Field(
      "answers") String answers,
      @Field("consume_time") long consumeTime,@Field("stop_brush")int stop_brush,@Field("app_sign") String app_sign,@Field("token") String token,@Field("app_id") String app_id);


  //重新设置支付密码（修改设置支付密码 ）
  @FormUrlEncoded
  @POST("v2.0/course/setPayPassword")
  Observable<ResetPasswordResponse> resetPayPassword(@Field("token")String token,@Field("app_sign") String app_sign,@Field("app_id") String app_id,@Field("code") String code,@Field("password") String password);


  //验证码验证
  @GET("v2.0/course/checkMobileCode")
  Observable<BaseResponse> checkMobileCode(@QueryMap Map<String, Object> basePrams);


  //查看用户课程停课和开通等信息
  @GET("v2.0/course/checkEnroll")
  Observable<GetBuyCourseCheckResponse> checkEnroll(@QueryMap Map<String, Object> basePrams);


  //获取验证码(后台向用户手机发送验证码)
  @GET("v2.0/course/sendMobileCode")
  Observable<BaseResponse> sendMobileCode(@QueryMap Map<String, Object> basePrams);


  //获取订单详情
  @GET("v2.2/course/buy")
  Observable<GetBuyResponse> getOrderDetailInfo(@QueryMap Map<String, Object> basePrams);


  // 课程调整
  @GET("v2.0/course/changeClass")
  Observable<BaseResponse> changeEnrollTeacher(@QueryMap Map<String, Object> basePrams);

  //支付密码校验
  @FormUrlEncoded
  @POST("v2.0/course/checkPayPassword")
  Observable<BaseResponse> checkPayPassWord(@Field("token") String token,@Field("app_sign") String sign,@Field("app_id") String id,@Field("password") String password);

  // 支付宝支付
  @FormUrlEncoded
  @POST("v2.0/course/payCourse")
  Observable<PayAliCourseResponse> payAliCourse(@Field("token") String token, @Field("app_sign") String sign,
      @Field("app_id") String app_id, @Field("firstweek") int firstweek, @Field("zhuanshu_coupon_id") String zhuanshu_id,
      @Field("tongyong_coupon_id") String tongyongId, @Field("yaoqing_coupon_id") String yaoqingId,
      @Field("class_id") String class_id, @Field("course_id") String course_id, @Field("credit") double credit, @Field("pay_type")int payType);

  // 微信支付
  @FormUrlEncoded
  @POST("v2.0/course/payCourse")
  Observable<PayWXCourseResponse> payWXCourse(@Field("token") String token, @Field("app_sign") String sign,@Field("app_id") String app_id,
      @Field("firstweek") int firstweek, @Field("zhuanshu_coupon_id") String zhuanshu_id,
      @Field("tongyong_coupon_id") String tongyongId, @Field("yaoqing_coupon_id") String yaoqingId,
      @Field("class_id") String class_id, @Field("course_id") String course_id, @Field("credit") double credit, @Field("pay_type") int payType);

  // 免费订单支付
  @FormUrlEncoded
  @POST("v2.0/course/pay")
  Observable<PayFreeOrderResponse> payFreeCourse(@Field("token") String token, @Field("app_sign") String sign,
      @Field("app_id") String app_id, @Field("firstweek") int firstweek, @Field("zhuanshu_coupon_id") String zhuanshu_id,
      @Field("tongyong_coupon_id") String tongyongId, @Field("yaoqing_coupon_id") String yaoqingId,
      @Field("class_id") String class_id, @Field("course_id") String course_id);

  //查询是否支付成功
  @GET("v2.0/course/buySuccessful")
  Observable<GetPaySuccessResponse> buySuccessful(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取我的课程列表
   **/
  @GET("v2.2/course/getCourseList")
  Observable<GetCourseListByDetailInfoResponse> getCourseListByDetailInfo(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取课程详情
   **/
  @GET("v2.1/course/getCourseDetail")
  Observable<GetCourseInfoResponse> getCourseDetailInfo(@QueryMap Map<String, Object> basePrams);

  /**
   * 获取课程详情(v2.2)
   **/
  @GET("v2.2/course/getCourseDetail")
  Observable<GetNewCourseDetailResponse> getNewCourseDetail(@QueryMap Map<String, Object> basePrams);


  /**
   * 查看课程评论
   **/
  @GET("v2.2/course/getCourseComments")
  Observable<GetCourseCommentsResponse> getCourseComments(@QueryMap Map<String, Object> basePrams);


  /**
   * 全部课程+精品课程
   */
  @GET("v2.2/course/getGradeInfo")
  Observable<GetAllCourseResponse> getAllCourseInfo(@QueryMap Map<String, Object> basePrams);

  /*
  * 获取指定年级的课程列表
  * */
  @GET("v2.0/course/getGradeList")
  Observable<GetGradeListResponse> getGradeList(@QueryMap Map<String, Object> basePrams);


  /*
  * 获取活动列表
  * */
  @GET("v2.0/activities")
  Observable<GetActivitiesResponse> getActivities(@QueryMap Map<String, Object> basePrams);

  /*
   * 筛选课程列表
   * */
  @GET("v2.2/course/filterCourseList")
  Observable<FilterCourseResponse> getFilterCourseList(@QueryMap Map<String, Object> basePrams);

  // 意见反馈
  @FormUrlEncoded
  @POST("v2.0/feedback/add")
  Observable<BaseResponse> feedBackAdd(@Field("token") String token,@Field("app_sign") String sign,@Field("app_id") String app_id,
      @Field("category_id") String cateid,@Field("content") String content,@Field("phone") String mobile);


  //设置教材收货地址
  @FormUrlEncoded
  @POST("v2.2/course/setDeliveryAddress")
  Observable<BaseResponse> setDeliveryAddress(@Field("token") String token,@Field("app_sign") String appsign,
      @Field("app_id") String appid,@Field("province") String province,@Field("province_id") String province_id,
      @Field("city") String city,@Field("city_id") String cityid,@Field("receiver") String receiver,
      @Field("mobile") String mobile,@Field("address_detail") String addressdetail,@Field("enroll_id") String enrollid);

  //获取用户统计信息
  @GET("v2.0/user/stat")
  Observable<UserStatResponse> getUserStat(@QueryMap Map<String, Object> basePrams);

  // 结束刷题
  @FormUrlEncoded
  @POST("v1.3/learning_task/brush/submit") Call<SubmitPracticeAnswerReponse> stopBrush(@Field("task_id") String taskId,
      @Field("app_sign") String app_sign,@Field("token") String token,@Field("app_id") String appd);

  // 获取所有订单
  @GET("v2.1/course/orders") Observable<GetCourseOrderResponse> getCourseOrders(@QueryMap Map<String, Object> basePrams);
}
