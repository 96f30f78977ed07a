/*
 * Holds the reply to a course filter query: the nested Data carries the ids of the grade, subject,
 * label, lat, package and textbook in effect, along with the matching course list and the filter
 * panel to show. Gson maps the snake_case JSON keys onto the camelCase fields through the
 * annotations, and the plain getters and setters read them back.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.course.FilterPannelBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.util.List;

public class FilterCourseResponse extends BaseResponse {
    /**
     * Null until it is set or filled from the JSON key data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A key missing from the JSON leaves its int id at 0, so 0 cannot be told apart from an
         * absent id.
         */
        @SerializedName("grade_id")
        private int gradeId;
        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("label_id")
        private int labelId;
        @SerializedName("lat_id")
        private int latId;
        @SerializedName("package_id")
        private int packageId;
        /**
         * The JSON key textbook_id maps to textBookId with a capital B, so the accessors are
         * getTextBookId and setTextBookId.
         */
        @SerializedName("textbook_id")
        private int textBookId;
        /**
         * With no annotation, the JSON key must be exactly courses; an absent key leaves this null
         * rather than an empty list.
         */
        private List<NewCourseBean> courses;
        /**
         * Read from the JSON key pannel, spelled as the field is.
         */
        private FilterPannelBean pannel;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public int getLatId() {
            return latId;
        }

        public void setLatId(int latId) {
            this.latId = latId;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getTextBookId() {
            return textBookId;
        }

        public void setTextBookId(int textBookId) {
            this.textBookId = textBookId;
        }

        public List<NewCourseBean> getCourses() {
            return courses;
        }

        public void setCourses(List<NewCourseBean> courses) {
            this.courses = courses;
        }

        public FilterPannelBean getPannel() {
            return pannel;
        }

        public void setPannel(FilterPannelBean pannel) {
            this.pannel = pannel;
        }
    }
}
