/*
 * Pairs the passive course detail screen (View) with the logic that drives it (Presenter). The
 * presenter loads a course detail response and pushes it into the view section by section. View
 * events call back into the presenter to open pickers, change the teacher, set a textbook or check
 * enrollment. The View receives its Presenter through setPresenter, inherited from BaseView.
 */
package com.garrora.app.seaside.mvvm;

import android.content.Intent;

import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.List;

public interface CourseInfoContract {

    interface View
            extends BaseView<Presenter> {

        void showCourseInfo(GetNewCourseDetailResponse response);

        void showClass(TeacherBean classData);

        void showAutoClass();

        void showTabCourseDetail(GetNewCourseDetailResponse response);

        void showTabCourseList(GetNewCourseDetailResponse response);

        void showTabCourseEvaluation(GetNewCourseDetailResponse response);

        /**
         * These navigation methods receive intents whose extras the presenter fills, such as
         * course_id and class_id for the payment screen.
         */
        void toPayCourseActivity(Intent data);

        void toPaySuccess(Intent data);

        void toMyOrderActivity(Intent data);

        /**
         * classId is the current selection, so the dialog can mark it.
         */
        void popSelectAssistTeacherDialog(List<TeacherBean> teacherList,
                String classId);

        void popSelectCourseDialog(GetNewCourseDetailResponse response);

        void popSelectTextbookDialog(GetNewCourseDetailResponse response);

        void popSpecialService(GetNewCourseDetailResponse response);

        void showSelectCourse(GetNewCourseDetailResponse response);

        void setTextbookView(String text);

        void setCourseView(GetNewCourseDetailResponse response);

        void enablePayAction(boolean enable);

        void showLoading();

        void closeLoading();

        void enableRelateCourse(boolean enable);
    }

    interface Presenter
            extends BasePresenter {

        void setCourseId(String courseId);

        void loadCourseInfo(String courseId);

        /**
         * The previously selected class id is also passed, because an enrolled course's teacher
         * change goes through the server and needs both ids.
         */
        void updateSelectTeacher(String oldClassId, String classId);

        void checkEnroll();

        void popSelectAssistTeacher();

        void popSelectCourse();

        void popSpecialService();

        void popSelectTextbook();

        void setSelectTextbook(String textbook);

        void setTabCourseDetail(GetNewCourseDetailResponse response);

        void setTabCourseList(GetNewCourseDetailResponse response);

        void setTabCourseEvaluation(GetNewCourseDetailResponse response);
    }
}
