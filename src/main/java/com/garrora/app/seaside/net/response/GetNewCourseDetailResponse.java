/*
 * Response for a course detail view: BaseResponse plus a nested Data object. Data flattens course
 * identity, pricing and timing text, teacher and package information, enrolment flags, live
 * sessions, comments and detail sections into one payload. Unlike GetCourseInfoResponse, course
 * fields such as name and cover sit directly on Data instead of inside a CourseInfoBean. Callers
 * take getData(), which stays null until set, and then read Data's accessors. No accessor
 * transforms or checks its value, so every rule about ranges or empties lies with whoever fills
 * the object.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.bean.course.TeacherBean;

import java.util.List;
import java.util.Map;

public class GetNewCourseDetailResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public static class Data{
        @SerializedName("course_id")
        private String courseId;//课程id
        /**
         * is_end, is_buy and is_enroll are int, not boolean, and read 0 unless set; treat them as
         * numbers.
         */
        @SerializedName("is_end")
        private int end;
        @SerializedName("name")
        private String name;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("cover_video")
        private String coverVideo;
        /**
         * The price is kept as a String, so no arithmetic or rounding happens here; it must be
         * parsed before amounts are compared.
         */
        @SerializedName("total_price")
        private String totalPrice;
        /**
         * course_time and online_time are plain strings; no date parsing or format check is done
         * on them.
         */
        @SerializedName("course_time")
        private String courseTime;
        @SerializedName("public_teacher")
        private String publicTeacher;
        @SerializedName("public_teacher_head")
        private String publicTeacherHead;
        @SerializedName("course_package_name")
        private String coursePackageName;
        @SerializedName("textbook")
        private String textbook;
        @SerializedName("online_time")
        private String onlineTime;
        /**
         * auto_book_class is a String rather than an int flag like is_buy, so it compares as text.
         */
        @SerializedName("auto_book_class")
        private String autoBookClass;
        /**
         * A single RelatedCourse is read from relationlist, not a list.
         */
        @SerializedName("relationlist")
        private RelatedCourse relatedCourse;
        @SerializedName("is_buy")
        private int buy;
        @SerializedName("is_enroll")
        private int enroll;
        /**
         * enroll_class_id and default_class_id are two separate String ids; nothing here links one
         * to the other or falls back between them.
         */
        @SerializedName("enroll_class_id")
        private String enrollClassId;
        @SerializedName("firstweek")
        private int firstweek;
        /**
         * The int show_desc_link flag and the desc_link string are set independently.
         */
        @SerializedName("show_desc_link")
        private int showDescLink;
        @SerializedName("desc_link")
        private String descLink;
        @SerializedName("teacher_list")
        private List<TeacherBean> teacherList;
        /**
         * Each element is a string-to-string map, so every value, numbers included, is held as
         * text; the keys are whatever the payload sends.
         */
        @SerializedName("special_service")
        private List<Map<String, String>> specialService;
        @SerializedName("live_list")
        private List<LiveBean> liveList;
        /**
         * The list holds the comments carried in this payload, while comments_count is a separate
         * int, so the list size and the count need not match.
         */
        @SerializedName("comments")
        private List<CourseCommentBean> comments;
        /**
         * course_detail fills a list of NewCourseDetailBean sections; detail_type is a separate
         * int beside it.
         */
        @SerializedName("course_detail")
        private List<NewCourseDetailBean> courseDetailList;
        @SerializedName("detail_type")
        private int detailType;
        /**
         * The key package_intro maps to the field packageInfo, a string-to-string map.
         */
        @SerializedName("package_intro")
        private Map<String, String> packageInfo;
        /**
         * Primitive int that reads 0 unless set.
         */
        @SerializedName("course_enroll_num")
        private int courseEnrollNum;
        @SerializedName("default_class_id")
        private String defaultClassId;
        @SerializedName("comments_count")
        private int commentsCount;

        /**
         * Returns the map reference itself, not a copy, so edits through it change this object.
         */
        public Map<String, String> getPackageInfo() {
            return packageInfo;
        }

        public void setPackageInfo(Map<String, String> packageInfo) {
            this.packageInfo = packageInfo;
        }

        /**
         * Plain int with no range check; any value passes through unchanged.
         */
        public int getDetailType() {
            return detailType;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCoverVideo() {
            return coverVideo;
        }

        public void setCoverVideo(String coverVideo) {
            this.coverVideo = coverVideo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * Takes the price text as given; no format check is applied.
         */
        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public String getPublicTeacher() {
            return publicTeacher;
        }

        public void setPublicTeacher(String publicTeacher) {
            this.publicTeacher = publicTeacher;
        }

        public String getPublicTeacherHead() {
            return publicTeacherHead;
        }

        public void setPublicTeacherHead(String publicTeacherHead) {
            this.publicTeacherHead = publicTeacherHead;
        }

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getTextbook() {
            return textbook;
        }

        public void setTextbook(String textbook) {
            this.textbook = textbook;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getAutoBookClass() {
            return autoBookClass;
        }

        public void setAutoBookClass(String autoBookClass) {
            this.autoBookClass = autoBookClass;
        }

        public RelatedCourse getRelatedCourse() {
            return relatedCourse;
        }

        public void setRelatedCourse(RelatedCourse relatedCourse) {
            this.relatedCourse = relatedCourse;
        }

        public int getBuy() {
            return buy;
        }

        public void setBuy(int buy) {
            this.buy = buy;
        }

        public int getEnroll() {
            return enroll;
        }

        public void setEnroll(int enroll) {
            this.enroll = enroll;
        }

        public String getEnrollClassId() {
            return enrollClassId;
        }

        public void setEnrollClassId(String enrollClassId) {
            this.enrollClassId = enrollClassId;
        }

        public int getFirstweek() {
            return firstweek;
        }

        public void setFirstweek(int firstweek) {
            this.firstweek = firstweek;
        }

        public int getShowDescLink() {
            return showDescLink;
        }

        public void setShowDescLink(int showDescLink) {
            this.showDescLink = showDescLink;
        }

        public String getDescLink() {
            return descLink;
        }

        public void setDescLink(String descLink) {
            this.descLink = descLink;
        }

        /**
         * Like the other collection getters here, returns the stored reference; it is null until
         * set, so check it before iterating.
         */
        public List<TeacherBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherBean> teacherList) {
            this.teacherList = teacherList;
        }

        public List<Map<String, String>> getSpecialService() {
            return specialService;
        }

        public void setSpecialService(List<Map<String, String>> specialService) {
            this.specialService = specialService;
        }

        public List<LiveBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<LiveBean> liveList) {
            this.liveList = liveList;
        }

        public List<CourseCommentBean> getComments() {
            return comments;
        }

        public void setComments(List<CourseCommentBean> comments) {
            this.comments = comments;
        }

        public List<NewCourseDetailBean> getCourseDetailList() {
            return courseDetailList;
        }

        /**
         * Stores the given list by reference, so later changes by the caller show through this
         * object.
         */
        public void setCourseDetailList(List<NewCourseDetailBean> courseDetailList) {
            this.courseDetailList = courseDetailList;
        }

        public int getCourseEnrollNum() {
            return courseEnrollNum;
        }

        /**
         * Accepts any int, negatives included.
         */
        public void setCourseEnrollNum(int courseEnrollNum) {
            this.courseEnrollNum = courseEnrollNum;
        }

        public String getDefaultClassId() {
            return defaultClassId;
        }

        public void setDefaultClassId(String defaultClassId) {
            this.defaultClassId = defaultClassId;
        }

        /**
         * Returns the separate count field, not comments.size().
         */
        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }
    }
}
