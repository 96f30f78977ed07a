/*
 * Presents a course detail screen: start or setCourseId fetches the course detail over the
 * network, and refresh caches the response in mResponse and pushes it into each view section.
 * Later user actions (teacher, textbook, course and service pickers, enrolling) read and modify
 * that cached response, so they expect a load to have succeeded first. The selected class id lives
 * in classId; it is seeded from the response, changed by updateSelectTeacher, and sent with the
 * enroll check. Network calls run on the io scheduler and deliver results on the Android main
 * thread, where the view is updated and failures are shown as toasts.
 */
package com.garrora.app.seaside.mvvm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.ChangeEnrollTeacherRequest;
import com.garrora.app.seaside.net.request.GetNewCourseDetailRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyCourseCheckRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyCourseCheckResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseInfoPresenter implements CourseInfoContract.Presenter {

    private String gradeId;
    /**
     * Selected class id; empty until a response sets it, and checkEnroll sends an empty value as
     * "0".
     */
    private String classId = "";
    private String subjectId;
    private int latId;
    private int phaseId;
    private int labelType;
    private String courseId;
    /**
     * Fixed at construction to the initial course id and sent as the pack course ids on every
     * detail request.
     */
    private String packageCourseIds;
    /**
     * Last successful detail response, set by refresh; it is null before that, so every action
     * method except popSelectAssistTeacher expects a completed load.
     */
    private GetNewCourseDetailResponse mResponse;
    private CourseInfoContract.View view;
    private Context context;

    public CourseInfoPresenter(Context context,
            CourseInfoContract.View view,
            String courseId,
            int labelType,
            int phaseId,
            int latId,
            String gradeId,
            String subjectId) {
        this.context = context;
        this.view = view;
        this.courseId = courseId;
        // packageCourseIds starts as the same id; setCourseId later changes only courseId.
        this.packageCourseIds = courseId;
        this.labelType = labelType;
        this.phaseId = phaseId;
        this.latId = latId;
        this.gradeId = gradeId;
        this.subjectId = subjectId;

        toastCourseId(courseId);
    }

    private void toastCourseId(String courseId) {
    }

    @Override
    public void setCourseId(String courseId) {
        // Switches to another course and reloads it; the request still carries the original
        // packageCourseIds.
        this.courseId = courseId;
        loadCourseInfo(courseId);
        toastCourseId(courseId);
    }

    @Override
    public void loadCourseInfo(String courseId) {
        // A null or empty id does nothing, not even showing the loading indicator.
        if (!TextUtils.isEmpty(courseId)) {
            view.showLoading();
            GetNewCourseDetailRequest request = new GetNewCourseDetailRequest();
            request.setCourseId(courseId);
            // Null grade and subject ids are sent as empty strings; the int ids are sent as
            // decimal text, e.g. labelType 3 becomes "3".
            request.setGradeId(gradeId == null ? ""
                    : gradeId);
            request.setLabelId("" + labelType);
            request.setLatId("" + latId);
            request.setSubjectId(subjectId == null ? ""
                    : subjectId);
            request.setPhaseId("" + phaseId);
            request.setPackCourseIds(packageCourseIds);
            // The fetch runs on the io scheduler and delivers on the main thread, so the callbacks
            // may touch the view.
            NetClientAPI.getNewCourseDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetNewCourseDetailResponse>() {
                        @Override
                        public void onCompleted() {
                            // Loading is closed here or in onError, so it also closes after onNext
                            // has shown an error toast.
                            view.closeLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.closeLoading();
                            ToastUtil.showToastLong(SeaApplication.applicationContext,
                                    "获取课程详情失败");
                        }

                        @Override
                        public void onNext(GetNewCourseDetailResponse response) {
                            // A null response or a nonzero errcode only shows a toast and leaves
                            // mResponse and the view unchanged; only errcode 0 reaches refresh.
                            if (response == null) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext,
                                        "获取课程详情失败");
                            } else if (response.getErrcode() != 0) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext,
                                        response.getErrmsg());
                            } else {
                                refresh(response);
                            }
                        }
                    });
        }
    }

    private void refresh(GetNewCourseDetailResponse response) {

        // Stored first, because setSelectTextbook and setDefaultClass (through getTeacher) read or
        // write mResponse.
        mResponse = response;

        setCourseInfo(response);

        enableRelateCourse(response.getData()
                .getRelatedCourse());

        // The server's textbook is applied through setSelectTextbook, which writes it back into
        // the same data object and updates the textbook view.
        setSelectTextbook(response.getData()
                .getTextbook());

        setSelectCourse(response);

        setDefaultClass(response);

        setTabCourseDetail(response);

        setTabCourseList(response);

        setTabCourseEvaluation(response);

        setCourseView(response);
    }

    private void setCourseView(GetNewCourseDetailResponse response) {
        view.setCourseView(response);
    }

    private void setDefaultClass(GetNewCourseDetailResponse response) {
        // An enrolled course (enroll 1) with a non-empty enrolled class uses that class; otherwise
        // it uses the default, e.g. enroll 0 with default class "c2" gives classId "c2".
        if (response.getData()
                .getEnroll() == 1 && !TextUtils.isEmpty(response.getData()
                .getEnrollClassId())) {
            classId = response.getData()
                    .getEnrollClassId();
        } else {
            classId = response.getData()
                    .getDefaultClassId();
        }

        // When autoBookClass equals the auto constant, the class is shown as automatic whatever
        // classId holds; otherwise a non-empty classId shows its teacher.
        if (!NewCourseConstant.AUTO_ASSIST_TEACHER.equals(response.getData()
                .getAutoBookClass())) {
            if (!TextUtils.isEmpty(classId)) {

                // getTeacher returns null when no teacher in the list has this class id, and that
                // null is passed to showClass.
                TeacherBean defaultTeacher = getTeacher(classId);
                view.showClass(defaultTeacher);

            } else {
                view.showAutoClass();
            }

        } else {

            view.showAutoClass();

        }

    }

    private void setCourseInfo(GetNewCourseDetailResponse response) {
        view.showCourseInfo(response);
    }

    private TeacherBean getTeacher(String defaultClassId) {
        // Linear search of the cached teacher list by class id; the first match wins, and null is
        // returned if there is none.
        List<TeacherBean> teacherList = mResponse.getData()
                .getTeacherList();
        for (TeacherBean bean : teacherList) {
            if (defaultClassId.equals(bean.getClassId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void setTabCourseDetail(GetNewCourseDetailResponse response) {
        view.showTabCourseDetail(response);

    }

    @Override
    public void setTabCourseList(GetNewCourseDetailResponse response) {
        view.showTabCourseList(response);
    }

    @Override
    public void setTabCourseEvaluation(GetNewCourseDetailResponse response) {
        view.showTabCourseEvaluation(response);
    }

    @Override
    public void updateSelectTeacher(String oldClassId,
            String classId) {
        // Enrolled but not bought: the server must confirm the change first. Otherwise the choice
        // is applied only locally.
        if (mResponse.getData()
                .getEnroll() == 1 && mResponse.getData()
                .getBuy() == 0) {
            changeEnrollTeacher(oldClassId, classId);
        } else {
            setClassId(classId);
        }
    }

    private void setClassId(String classId) {
        // Updates the selection and shows the matching teacher, which may be null.
        this.classId = classId;
        TeacherBean teacher = getTeacher(classId);
        view.showClass(teacher);
    }

    public void changeEnrollTeacher(String oldClassId,
            String classId) {
        ChangeEnrollTeacherRequest request = new ChangeEnrollTeacherRequest();
        request.setCourseId(courseId);
        request.setOldClassId(oldClassId);
        request.setNewClassId(classId);

        NetClientAPI.changeEnrollTeacher(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the local selection is left unchanged.
                        ToastUtil.showToastLong(SeaApplication.applicationContext,
                                "更换辅导老师失败");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext,
                                    "更换辅导老师失败");
                        } else if (response.getErrcode() == 0) {
                            // classId here is the new-class parameter, not the field, so the field
                            // changes only after the server returns errcode 0.
                            setClassId(classId);
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext,
                                    response.getErrmsg());
                        }
                    }
                });

    }

    @Override
    public void checkEnroll() {
        // Steps run in order: a missing textbook opens the textbook picker. Then, if both the
        // package name and the online time are empty, the course picker opens. The check request
        // goes out only when one of them is set.
        if (TextUtils.isEmpty(mResponse.getData()
                .getTextbook())) {// 1.如果没选教材
            popSelectTextbook();
        } else if (TextUtils.isEmpty(mResponse.getData()
                .getCoursePackageName())
                && TextUtils.isEmpty(mResponse.getData()
                .getOnlineTime())) {// 2.如果没选课程包或者上课时间
            popSelectCourse();
        } else {// 3.直接报名
            // The pay action stays disabled until onNext or onError re-enables it.
            view.enablePayAction(false);
            view.showLoading();
            GetBuyCourseCheckRequest request = new GetBuyCourseCheckRequest();
            // An empty classId is sent as "0".
            if (TextUtils.isEmpty(classId)) {
                request.setClassId("0");
            } else {
                request.setClassId(classId);
            }
            request.setCourseId(courseId);

            NetClientAPI.checkEnroll(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetBuyCourseCheckResponse>() {

                        // Loading and the pay action are restored in onNext and onError instead.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.closeLoading();
                            view.enablePayAction(true);
                            ToastUtil.showToastLong(SeaApplication.applicationContext,
                                    "请求失败。" + e.getMessage());
                        }

                        @Override
                        public void onNext(GetBuyCourseCheckResponse response) {
                            view.closeLoading();
                            view.enablePayAction(true);
                            // Any non-null response, whatever its errcode, is passed to
                            // afterCheckEnroll.
                            if (response == null) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext,
                                        "网络请求失败,请重试。");
                            } else {
                                afterCheckEnroll(response);
                            }
                        }
                    });
        }
    }

    @Override
    public void start() {
        // Initial load for the constructor's course id.
        loadCourseInfo(courseId);
    }

    @Override
    public void popSelectAssistTeacher() {
        // Only hand-selected assist teacher mode opens the teacher dialog, passing the current
        // classId. Before a load nothing happens.
        if (mResponse != null) {
            if (mResponse != null && NewCourseConstant.HAND_SELECT_ASSIST_TEACHER.equals(
                    mResponse.getData()
                            .getAutoBookClass())) {
                view.popSelectAssistTeacherDialog(mResponse.getData()
                        .getTeacherList(), classId);
            }
        }
    }

    @Override
    public void popSelectCourse() {
        // A chosen textbook is required; the dialog opens only when the related course has a
        // non-empty item list.
        if (TextUtils.isEmpty(mResponse.getData()
                .getTextbook())) {
            ToastUtil.showToastShort(SeaApplication.applicationContext, "请先选择教材");
        } else {
            RelatedCourse relatedCourse = mResponse.getData()
                    .getRelatedCourse();
            if (relatedCourse != null && !relatedCourse.getCourseItemList()
                    .isEmpty()) {

                view.popSelectCourseDialog(mResponse);
            }
        }
    }

    @Override
    public void popSpecialService() {
        List<Map<String, String>> specialService = mResponse.getData()
                .getSpecialService();
        // Opens only if the response lists at least one special service.
        if (specialService != null && !specialService.isEmpty()) {
            view.popSpecialService(mResponse);
        }
    }

    @Override
    public void popSelectTextbook() {
        // Opens only when the related course has a non-empty textbook list, so checkEnroll with no
        // textbook and no list shows nothing.
        if (mResponse.getData()
                .getRelatedCourse() != null && mResponse.getData()
                .getRelatedCourse()
                .getTextBookList() != null && !mResponse.getData()
                .getRelatedCourse()
                .getTextBookList()
                .isEmpty()) {
            view.popSelectTextbookDialog(mResponse);
        }
    }

    @Override
    public void setSelectTextbook(String textBook) {
        // Writing into the cached data lets later checkEnroll and popSelectCourse see the choice.
        mResponse.getData()
                .setTextbook(textBook);
        view.setTextbookView(textBook);

    }

    private void setSelectCourse(GetNewCourseDetailResponse response) {

        view.showSelectCourse(response);

    }

    private void enableRelateCourse(RelatedCourse relatedCourse) {

        // A null related course or a null or empty item list disables the related course entry.
        boolean enable = relatedCourse != null && relatedCourse.getCourseItemList() != null
                && !relatedCourse.getCourseItemList()
                .isEmpty();
        view.enableRelateCourse(enable);

    }

    public void afterCheckEnroll(GetBuyCourseCheckResponse response) {
        // Errcodes 9, 11 and 18 open the pay screen with course_id and class_id taken from the
        // fields; class_id may be empty here even though the check sent "0".
        if (response.getErrcode() == 9 || response.getErrcode() == 11
                || response.getErrcode() == 18) {// 跳转至支付

            Intent intent = new Intent();
            intent.putExtra("course_id", courseId);
            intent.putExtra("class_id", classId);
            view.toPayCourseActivity(intent);

        } else if (response.getErrcode() == 19) {// 报名成功～

            // Errcode 19 toasts the server message and opens the success screen with type 0 and
            // the course id from the response data rather than the field.
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());

            Intent intent = new Intent();
            intent.putExtra("type", 0);// 报名成功
            intent.putExtra("course_id", response.getData()
                    .getCourseId());

            view.toPaySuccess(intent);

        } else if (response.getErrcode() == 10) {// 已报名成功

            // Errcode 10 toasts the message and opens the order list with an empty intent.
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());

            Intent intent = new Intent();
            view.toMyOrderActivity(intent);

        } else {

            // Any other errcode only shows the server message.
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
        }
    }
}
