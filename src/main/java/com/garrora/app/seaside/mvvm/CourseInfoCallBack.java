/*
 * Listener interfaces that selection dialogs use to report the chosen course, course option
 * (online time, package, textbook) or teacher's class ids.
 */
package com.garrora.app.seaside.mvvm;

public interface CourseInfoCallBack {

    interface SelectCourseCallBack {
        void onSelectCourse(String courseId);
    }

    interface SelectCourseItemCallBack {
        void onSelectOnlineTime(String courseId);

        void onSelectPackage(String courseId);

        void onSelectTextBook(String courseId);
    }

    interface SelectTeacherCallBack {
        void onSelectTeacherId(String preClassId, String classId);
    }
}
