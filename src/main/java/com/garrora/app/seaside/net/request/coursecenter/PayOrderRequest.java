/*
 * Order parameters for paying for a course: course and class ids, a firstweek number, three coupon
 * ids, a credit amount and a pay type. It repeats PayFreeCourseRequest's fields and adds credit
 * and pay_type.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class PayOrderRequest extends BaseRequest {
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

    // 积分抵扣的红包数量
    private double credit;

    // 支付方式
    @SerializedName("pay_type")
    private int payType;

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
     * firstWeek is sent under firstweek; as an int it cannot be left out, so an unset value means
     * 0.
     */
    public int getFirstWeek() {
        return firstWeek;
    }

    public void setFirstWeek(int firstWeek) {
        this.firstWeek = firstWeek;
    }

    /**
     * Each coupon id is optional and independent of the others.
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

    /**
     * credit is a double holding the red-packet amount deducted with points, and it is sent under
     * the key credit because it has no annotation.
     */
    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    /**
     * payType is an int sent as pay_type, and it goes out as 0 when never set.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
