/*
 * Holds course_name and chapter_start_time plus two nested objects: qqinfo, read as a QqinfoBean,
 * and share, read into the static nested Share class. A nested object stays null when its JSON key
 * is absent, so callers check before using it.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

public class PaySuccessBean {
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("chapter_start_time")
    private String chapterStartTime;
    private QqinfoBean qqinfo;
    private Share share;

    public String getCourseName() {
        return courseName;
    }

    public String getChapterStartTime() {
        return chapterStartTime;
    }

    public QqinfoBean getQqinfo() {
        return qqinfo;
    }

    public Share getShare() {
        return share;
    }

    /**
     * state 1 shows the share button.
     */
    public static class Share {
        private int state;
        private String title;
        private String desc;
        private String img;
        private String link;

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
