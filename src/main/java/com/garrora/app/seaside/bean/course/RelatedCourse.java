/*
 * Groups related-course data parsed by Gson: a list of nested Course entries from "courses" plus
 * three string lists from "packages", "textbooks" and "times". Each list is null when its key is
 * absent. Course holds per-entry strings and implements Cloneable, so an entry can be copied and
 * the copy's fields changed without touching the original.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedCourse {

    /**
     * The field name starts with a capital letter, but Gson matches it only through the "courses"
     * key, so the name does not affect parsing.
     */
    @SerializedName("courses")
    private List<Course> CourseItemList;

    /**
     * The package, textbook and time lists hold plain strings, not Course objects, and are not
     * linked to the course entries by index or key in this class.
     */
    @SerializedName("packages")
    private List<String> packageList;

    @SerializedName("textbooks")
    private List<String> textBookList;

    @SerializedName("times")
    private List<String> dateList;

    public List<Course> getCourseItemList() {
        return CourseItemList;
    }

    public void setCourseItemList(List<Course> courseItemList) {
        CourseItemList = courseItemList;
    }

    public List<String> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<String> packageList) {
        this.packageList = packageList;
    }

    public List<String> getTextBookList() {
        return textBookList;
    }

    public void setTextBookList(List<String> textBookList) {
        this.textBookList = textBookList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    /**
     * Each field is a String read from the key in its annotation; the price stays in text form.
     */
    public static class Course implements Cloneable{
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("course_package_name")
        private String coursePackageName;
        @SerializedName("textbook")
        private String textBook;
        @SerializedName("online_time")
        private String onlineTime;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("total_price")
        private String totalPrice;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getTextBook() {
            return textBook;
        }

        public void setTextBook(String textBook) {
            this.textBook = textBook;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }


        /**
         * Uses Object.clone for a shallow copy; because every field is a String and the setters
         * replace references, changing a field on the copy leaves the source unchanged. Callers
         * must cast the returned Object to Course.
         */
        @Override
        public Object clone(){
            Course o=null;
            try {
                 o=(Course)super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
           return o;
        }
    }



}
