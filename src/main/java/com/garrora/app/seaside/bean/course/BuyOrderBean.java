/*
 * Carries the data Gson parses for a course purchase: course and class ids, names, teachers,
 * package and schedule strings, two CouponBean lists, a price, an AddressDetail and several flags.
 * Each annotated field takes its value from the JSON key in its SerializedName, so renaming a Java
 * field is harmless but changing a key string breaks the mapping. A field whose key is absent
 * keeps its Java default. The coupon and credit fields have no annotation, so Gson matches them
 * only by the keys "coupon" and "credit"; otherwise only their setters change them.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyOrderBean {


    /**
     * Ids are held as strings, so a numeric id in the JSON is read as its text, for example 12
     * becomes "12".
     */
    @SerializedName("course_id")
    private String courseId;



    @SerializedName("class_id")
    private String classId;
    /**
     * Held as an int, unlike the boolean isCourseEnd below, so the JSON value must be a number; a
     * missing key reads as 0.
     */
    @SerializedName("is_enroll_timeout")//报名是否超时
    private int isEnroolTimeOut;
    /**
     * Read through isCourseEnd() and written through setCourseEnd(), which drop the "is" prefix of
     * the field name; a missing key leaves it false.
     */
    @SerializedName("is_course_end")//课程是否结束
    private boolean isCourseEnd;
    /**
     * Stored as a long exactly as sent, with no unit conversion; an absent key yields 0.
     */
    @SerializedName("enroll_end_time")//报名结束时间
    private long enroolEndTime;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("class_name")
    private String className;
    @SerializedName("public_teacher")
    private String publicTeacher;
    @SerializedName("ass_teacher")
    private String assTeacher;
    @SerializedName("textbook")
    private String textBook;
    @SerializedName("package_type_name")
    private String packgeTypeName;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("phase_name")
    private String phaseName;
    @SerializedName("online_time")
    private String onlineTime;
    /**
     * Start and end times stay as the raw strings from the JSON, unlike enroolEndTime, which is
     * numeric.
     */
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;
    /**
     * An int from "pay_password"; a missing key gives 0.
     */
    @SerializedName("pay_password")
    private int payPassword;
    /**
     * Two separate CouponBean lists from "coupon_ty" and "coupon_zs"; either one is null, not
     * empty, when its key is missing.
     */
    @SerializedName("coupon_ty")
    private List<CouponBean> couponTy;
    @SerializedName("coupon_zs")
    private List<CouponBean> couponZs;
    @SerializedName("cover_img")
    private String coverImage;
    /**
     * Unlike the String prices in NewCourseBean and CourseListBean, this is a double, so
     * arithmetic on it needs no parsing.
     */
    @SerializedName("last_price")
    private double lastPrice;
    @SerializedName("user_address")
    private AddressDetail address;
    /**
     * An int that is 0 when the key is absent; the capitalised field name has no effect on parsing
     * because the key comes from SerializedName.
     */
    @SerializedName("courseware_send")
    private int CoursewareSend;//是否配送书籍

    /**
     * The class has only the implicit no-argument constructor, so Gson runs this initializer and
     * the value stays 0.0 unless a "coupon" key or setCoupon changes it.
     */
    private double coupon = 0.0;
    /**
     * No initializer and no annotation: it is 0.0 until setCredit is called or a "credit" key
     * appears in the JSON.
     */
    private double credit;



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
    public int getIsEnroolTimeOut() {
        return isEnroolTimeOut;
    }

    public void setIsEnroolTimeOut(int isEnroolTimeOut) {
        this.isEnroolTimeOut = isEnroolTimeOut;
    }

    public boolean isCourseEnd() {
        return isCourseEnd;
    }

    public void setCourseEnd(boolean courseEnd) {
        isCourseEnd = courseEnd;
    }

    public long getEnroolEndTime() {
        return enroolEndTime;
    }

    public void setEnroolEndTime(long enroolEndTime) {
        this.enroolEndTime = enroolEndTime;
    }
    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPublicTeacher() {
        return publicTeacher;
    }

    public void setPublicTeacher(String publicTeacher) {
        this.publicTeacher = publicTeacher;
    }

    public String getAssTeacher() {
        return assTeacher;
    }

    public void setAssTeacher(String assTeacher) {
        this.assTeacher = assTeacher;
    }

    public String getTextBook() {
        return textBook;
    }

    public void setTextBook(String textBook) {
        this.textBook = textBook;
    }

    public String getPackgeTypeName() {
        return packgeTypeName;
    }

    public void setPackgeTypeName(String packgeTypeName) {
        this.packgeTypeName = packgeTypeName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public int getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(int payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean.
     */
    public List<CouponBean> getCouponTy() {
        return couponTy;
    }

    public void setCouponTy(List<CouponBean> couponTy) {
        this.couponTy = couponTy;
    }

    public List<CouponBean> getCouponZs() {
        return couponZs;
    }

    public void setCouponZs(List<CouponBean> couponZs) {
        this.couponZs = couponZs;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public int getCoursewareSend() {
        return CoursewareSend;
    }

    public void setCoursewareSend(int coursewareSend) {
        CoursewareSend = coursewareSend;
    }

    public AddressDetail getAddress() {
        return address;
    }

    public void setAddress(AddressDetail address) {
        this.address = address;
    }
}
