/*
 * Holds one course listing's strings, parsed by Gson from the annotated keys and passed between
 * Android components as a Parcelable. The protected Parcel constructor and writeToParcel handle
 * the same eight fields in the same order, and CREATOR is what the platform calls to rebuild an
 * instance from a Parcel.
 */
package com.garrora.app.seaside.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class CourseListBean implements Parcelable {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("cover_img")
    private String coverImage;
    @SerializedName("name")
    private String courseTitle;
    @SerializedName("public_teacher")
    private String tutor;
    /**
     * No annotation, so Gson fills it only from a "courseTime" key; it is still written to and
     * read from the Parcel like the other fields.
     */
    private String courseTime;
    /**
     * The price stays a string exactly as the JSON gives it.
     */
    @SerializedName("total_price")
    private String price;
    @SerializedName("starttime")
    private String startTime;
    @SerializedName("endtime")
    private String endTime;

    public CourseListBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel values carry no names,
     * so swapping two reads here, say tutor and courseTime, would silently put each value in the
     * other field.
     */
    protected CourseListBean(Parcel in) {
        courseId = in.readString();
        coverImage = in.readString();
        courseTitle = in.readString();
        tutor = in.readString();
        courseTime = in.readString();
        price = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<CourseListBean> CREATOR = new Creator<CourseListBean>() {
        @Override
        public CourseListBean createFromParcel(Parcel in) {
            return new CourseListBean(in);
        }

        @Override
        public CourseListBean[] newArray(int size) {
            return new CourseListBean[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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


    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order; a new field has to be
        // added at the same position in both.
        dest.writeString(courseId);
        dest.writeString(coverImage);
        dest.writeString(courseTitle);
        dest.writeString(tutor);
        dest.writeString(courseTime);
        dest.writeString(price);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example price='null'.
        return "CourseListBean{" +
                "courseId='" + courseId + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", tutor='" + tutor + '\'' +
                ", courseTime='" + courseTime + '\'' +
                ", price='" + price + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
