/*
 * Order parameters for a free course: course and class ids, a firstweek number and three coupon
 * ids (exclusive, general and invitation), each under its annotated key. It holds the same fields
 * as PayOrderRequest, without credit and pay_type.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class PayFreeCourseRequest extends BaseRequest {

    // 课程id
    @SerializedName("course_id")
    private String courseId;

    @SerializedName("class_id")
    private String classId;

    @SerializedName("firstweek")
    private int firstWeek;

    // 专属优惠券id
    @SerializedName("zhuanshu_coupon_id")
    private String zhuanshunCouponId;

    // 通用优惠券id
    @SerializedName("tongyong_coupon_id")
    private String tongyongCouponId;

    // 邀请码优惠券id
    @SerializedName("yaoqing_coupon_id")
    private String yaoqingCouponId;

    /**
     * course_id and class_id are Strings here, unlike the int ids in FilterCourseRequest.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * firstWeek is an int, so if it is never set it is sent as 0 under firstweek.
     */
    public int getFirstWeek() {
        return firstWeek;
    }

    public void setFirstWeek(int firstWeek) {
        this.firstWeek = firstWeek;
    }

    /**
     * The three coupon ids are Strings, and each is an independent field, so one, several or none
     * can be set.
     */
    public String getZhuanshunCouponId() {
        return zhuanshunCouponId;
    }

    public void setZhuanshunCouponId(String zhuanshunCouponId) {
        this.zhuanshunCouponId = zhuanshunCouponId;
    }

    public String getTongyongCouponId() {
        return tongyongCouponId;
    }

    public void setTongyongCouponId(String tongyongCouponId) {
        this.tongyongCouponId = tongyongCouponId;
    }

    public String getYaoqingCouponId() {
        return yaoqingCouponId;
    }

    public void setYaoqingCouponId(String yaoqingCouponId) {
        this.yaoqingCouponId = yaoqingCouponId;
    }
}
