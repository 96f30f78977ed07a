/*
 * Maps the app's layout resources to their data-binding classes for screens, dialogs, fragments
 * and list items. getLayoutId turns a tag string such as "layout/activity_login_0" into a layout
 * resource id, and returns 0 when the tag is null or not recognised. getDataBinder takes an id of
 * that kind, the root View and a DataBindingComponent, and returns whatever the matching binding
 * class's static bind produces, or null for an id it does not list. convertBrIdToString turns a
 * numeric variable id into its name by indexing a sorted string table, and returns null outside
 * the table's bounds. The instances hold no state; the only shared data is the static name table
 * in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.garrora.app.seaside.databinding.ActivityAboutSeasideBinding;
import com.garrora.app.seaside.databinding.ActivityActBinding;
import com.garrora.app.seaside.databinding.ActivityActivityHintBinding;
import com.garrora.app.seaside.databinding.ActivityAddressBinding;
import com.garrora.app.seaside.databinding.ActivityChangeUsernameBinding;
import com.garrora.app.seaside.databinding.ActivityCouponBinding;
import com.garrora.app.seaside.databinding.ActivityCourseCommentBinding;
import com.garrora.app.seaside.databinding.ActivityCourseFilterBinding;
import com.garrora.app.seaside.databinding.ActivityCourseListBinding;
import com.garrora.app.seaside.databinding.ActivityCourseLiveBinding;
import com.garrora.app.seaside.databinding.ActivityCourseinfoBinding;
import com.garrora.app.seaside.databinding.ActivityCutPhotoBinding;
import com.garrora.app.seaside.databinding.ActivityEvaluateBinding;
import com.garrora.app.seaside.databinding.ActivityFeedbackBinding;
import com.garrora.app.seaside.databinding.ActivityFeedbackIndexBinding;
import com.garrora.app.seaside.databinding.ActivityGuideBinding;
import com.garrora.app.seaside.databinding.ActivityHomeBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkAnalyzeBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkDetailBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkResultBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding;
import com.garrora.app.seaside.databinding.ActivityHomeworkreportBinding;
import com.garrora.app.seaside.databinding.ActivityLoginBinding;
import com.garrora.app.seaside.databinding.ActivityMessageDetailBinding;
import com.garrora.app.seaside.databinding.ActivityMycouponBinding;
import com.garrora.app.seaside.databinding.ActivityMycourseOrderBinding;
import com.garrora.app.seaside.databinding.ActivityMymessageBinding;
import com.garrora.app.seaside.databinding.ActivityNewFeedbackBinding;
import com.garrora.app.seaside.databinding.ActivityOldhomeworkBinding;
import com.garrora.app.seaside.databinding.ActivityPayCourseBinding;
import com.garrora.app.seaside.databinding.ActivityPayFailBinding;
import com.garrora.app.seaside.databinding.ActivityPaySuccessBinding;
import com.garrora.app.seaside.databinding.ActivityPersonDetailBinding;
import com.garrora.app.seaside.databinding.ActivityPersonLevelBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeBrushTurnEndBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeDetailBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeReportBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeResultBinding;
import com.garrora.app.seaside.databinding.ActivityPracticeTaskCompletedBinding;
import com.garrora.app.seaside.databinding.ActivityPreviewBinding;
import com.garrora.app.seaside.databinding.ActivityPreviewImageBinding;
import com.garrora.app.seaside.databinding.ActivityRegistBinding;
import com.garrora.app.seaside.databinding.ActivityResetPasswordBinding;
import com.garrora.app.seaside.databinding.ActivityResetcreditpassBinding;
import com.garrora.app.seaside.databinding.ActivityResetcreditpwBinding;
import com.garrora.app.seaside.databinding.ActivityScclassreportBinding;
import com.garrora.app.seaside.databinding.ActivityScpracticeBinding;
import com.garrora.app.seaside.databinding.ActivityScweekreportBinding;
import com.garrora.app.seaside.databinding.ActivitySelectGradeBinding;
import com.garrora.app.seaside.databinding.ActivityServiceRuleBinding;
import com.garrora.app.seaside.databinding.ActivitySettingBinding;
import com.garrora.app.seaside.databinding.ActivityStudyDetailBinding;
import com.garrora.app.seaside.databinding.ActivityStudyReportBinding;
import com.garrora.app.seaside.databinding.ActivityTabBinding;
import com.garrora.app.seaside.databinding.ActivityTestWebviewBinding;
import com.garrora.app.seaside.databinding.ActivityViewCourseDetailBinding;
import com.garrora.app.seaside.databinding.ActivityViewwrongAnswerBinding;
import com.garrora.app.seaside.databinding.AudioViewBinding;
import com.garrora.app.seaside.databinding.CourseLiveInfoBinding;
import com.garrora.app.seaside.databinding.DialogActBinding;
import com.garrora.app.seaside.databinding.DialogAlertBinding;
import com.garrora.app.seaside.databinding.DialogChangeGradeBinding;
import com.garrora.app.seaside.databinding.DialogConfirmBinding;
import com.garrora.app.seaside.databinding.DialogDownloadBinding;
import com.garrora.app.seaside.databinding.DialogInputCountMoneyPasswordBinding;
import com.garrora.app.seaside.databinding.DialogLoadingBinding;
import com.garrora.app.seaside.databinding.DialogSelectAddressBinding;
import com.garrora.app.seaside.databinding.DialogSelectAssistTeacherBinding;
import com.garrora.app.seaside.databinding.DialogSelectCouponBinding;
import com.garrora.app.seaside.databinding.DialogSelectCourseBinding;
import com.garrora.app.seaside.databinding.DialogSelectTextbookBinding;
import com.garrora.app.seaside.databinding.DialogSpecialServiceBinding;
import com.garrora.app.seaside.databinding.DialogSubmitSuccessBinding;
import com.garrora.app.seaside.databinding.DialogfragmentVersionBinding;
import com.garrora.app.seaside.databinding.FloatwindowExciseBinding;
import com.garrora.app.seaside.databinding.FragmentAddressBinding;
import com.garrora.app.seaside.databinding.FragmentCourseDetailBinding;
import com.garrora.app.seaside.databinding.FragmentCourseEvaluationBinding;
import com.garrora.app.seaside.databinding.FragmentCoursecenterBinding;
import com.garrora.app.seaside.databinding.FragmentCourselistBinding;
import com.garrora.app.seaside.databinding.FragmentCourseorderBinding;
import com.garrora.app.seaside.databinding.FragmentCoursetabBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkDetailBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkGridItemBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkIndexBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkIndexItemBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkToCorrectDetailBinding;
import com.garrora.app.seaside.databinding.FragmentHomeworkWithAnswerBinding;
import com.garrora.app.seaside.databinding.FragmentMineBinding;
import com.garrora.app.seaside.databinding.FragmentMyCourseOrderBinding;
import com.garrora.app.seaside.databinding.FragmentOldstudyReportBinding;
import com.garrora.app.seaside.databinding.FragmentOpenclassBinding;
import com.garrora.app.seaside.databinding.FragmentPhotoalbumBinding;
import com.garrora.app.seaside.databinding.FragmentPhotoalbumItemBinding;
import com.garrora.app.seaside.databinding.FragmentPhotofolderBinding;
import com.garrora.app.seaside.databinding.FragmentPhotofolderItemBinding;
import com.garrora.app.seaside.databinding.FragmentPlayVoiceBinding;
import com.garrora.app.seaside.databinding.FragmentPracticeBinding;
import com.garrora.app.seaside.databinding.FragmentPracticeToSubmitBinding;
import com.garrora.app.seaside.databinding.FragmentPracticeUploadvoiceBinding;
import com.garrora.app.seaside.databinding.FragmentSimpleCourseListBinding;
import com.garrora.app.seaside.databinding.FragmentStudycenterBinding;
import com.garrora.app.seaside.databinding.FragmentTabHomeworkBinding;
import com.garrora.app.seaside.databinding.FragmentTabMessageBinding;
import com.garrora.app.seaside.databinding.FragmentTabPersonBinding;
import com.garrora.app.seaside.databinding.FragmentTabPracticeBinding;
import com.garrora.app.seaside.databinding.FragmentTabReportBinding;
import com.garrora.app.seaside.databinding.FragmentUploadimageBinding;
import com.garrora.app.seaside.databinding.HomeworkAnswerItemBinding;
import com.garrora.app.seaside.databinding.ItemAddressBinding;
import com.garrora.app.seaside.databinding.ItemCourseCommentBinding;
import com.garrora.app.seaside.databinding.ItemCourseContentBinding;
import com.garrora.app.seaside.databinding.ItemCourseDetailBinding;
import com.garrora.app.seaside.databinding.ItemCourseFilterBinding;
import com.garrora.app.seaside.databinding.ItemCourseFilterSelectBinding;
import com.garrora.app.seaside.databinding.ItemCourseItemBinding;
import com.garrora.app.seaside.databinding.ItemCourseListBinding;
import com.garrora.app.seaside.databinding.ItemCourseOptionBinding;
import com.garrora.app.seaside.databinding.ItemCourseOrderBinding;
import com.garrora.app.seaside.databinding.ItemCoursecenterlistBinding;
import com.garrora.app.seaside.databinding.ItemCourseclasslistBinding;
import com.garrora.app.seaside.databinding.ItemGradeLeftBinding;
import com.garrora.app.seaside.databinding.ItemGradeListBinding;
import com.garrora.app.seaside.databinding.ItemGradeStageListBinding;
import com.garrora.app.seaside.databinding.ItemHomeworkWrongItemBinding;
import com.garrora.app.seaside.databinding.ItemLiveMessageBinding;
import com.garrora.app.seaside.databinding.ItemMessageDetailActivityBinding;
import com.garrora.app.seaside.databinding.ItemMessageDetailBinding;
import com.garrora.app.seaside.databinding.ItemMymessageBinding;
import com.garrora.app.seaside.databinding.ItemPracticeFragmentBinding;
import com.garrora.app.seaside.databinding.ItemPracticeResultBinding;
import com.garrora.app.seaside.databinding.ItemPracticeTurnQuestionBinding;
import com.garrora.app.seaside.databinding.ItemSelectAssistTeacherBinding;
import com.garrora.app.seaside.databinding.ItemSelectCouponBinding;
import com.garrora.app.seaside.databinding.ItemSimpleCourseBinding;
import com.garrora.app.seaside.databinding.ItemSimpleDotBinding;
import com.garrora.app.seaside.databinding.ItemSpecialServiceBinding;
import com.garrora.app.seaside.databinding.ItemTablayoutCourseBinding;
import com.garrora.app.seaside.databinding.ItemTocorrectBinding;
import com.garrora.app.seaside.databinding.ItemUserMessageBinding;
import com.garrora.app.seaside.databinding.LayoutAnswerInputBinding;
import com.garrora.app.seaside.databinding.LayoutAnswerItemBinding;
import com.garrora.app.seaside.databinding.LayoutAnswerUploadBinding;
import com.garrora.app.seaside.databinding.LayoutLoadmoreBinding;
import com.garrora.app.seaside.databinding.LayoutNosubjectBinding;
import com.garrora.app.seaside.databinding.MediaLayoutBinding;
import com.garrora.app.seaside.databinding.PhotoViewItemBinding;
import com.garrora.app.seaside.databinding.ReportQuestionItemBinding;
import com.garrora.app.seaside.databinding.StudyReportItemBinding;
import com.garrora.app.seaside.databinding.SubjectItemBinding;
import com.garrora.app.seaside.databinding.TabItemBinding;
import com.garrora.app.seaside.databinding.TabReportItemBinding;
import com.garrora.app.seaside.databinding.TopBarBinding;
import com.garrora.app.seaside.databinding.ViewFilterHeaderBinding;

/**
 * The class is package-private, so code outside android.databinding cannot name this type even
 * though its constructor is public. Any caller that uses the mapper must therefore live in the
 * same package.
 */
class DataBinderMapper {
  /**
   * Names a minimum SDK level of 14. Because it is a static final int with a constant initialiser,
   * it is a compile-time constant, and code that refers to it gets the value inlined. Changing it
   * here has no effect on classes that were compiled earlier until they are rebuilt. No method in
   * this class branches on it.
   */
  final static int TARGET_MIN_SDK = 14;

  /**
   * There are no fields to initialise. A fresh instance behaves exactly like any other, and every
   * method works on its first call without setup.
   */
  public DataBinderMapper() {
  }

  /**
   * Dispatches on layoutId alone and returns the binding built by that layout's class. It does not
   * check view or bindingComponent; both go unchanged, in that order, to the matching static bind.
   * An id that matches no case, including the 0 that getLayoutId returns for an unknown tag, gives
   * null. Callers must test the result before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be compile-time constants, so each R.layout field used here
    // must be a constant int. If two layouts ever shared a value, the switch would fail to
    // compile, not pick one silently. The cases run alphabetically by layout name, but that order
    // has no effect on which case matches.
    switch(layoutId) {
      // Worked trace: a layoutId equal to R.layout.activity_about_seaside lands here, and the
      // method returns ActivityAboutSeasideBinding.bind(view, bindingComponent) directly. Each
      // case ends in return, so no break is needed and control cannot fall through into the next
      // case.
      case  com.garrora.app.seaside.R.layout.activity_about_seaside: {
        return ActivityAboutSeasideBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_act: {
        return ActivityActBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_activity_hint: {
        return ActivityActivityHintBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_address: {
        return ActivityAddressBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_change_username: {
        return ActivityChangeUsernameBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_coupon: {
        return ActivityCouponBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_course_comment: {
        return ActivityCourseCommentBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_course_filter: {
        return ActivityCourseFilterBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_course_list: {
        return ActivityCourseListBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_course_live: {
        return ActivityCourseLiveBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_courseinfo: {
        return ActivityCourseinfoBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_cut_photo: {
        return ActivityCutPhotoBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_evaluate: {
        return ActivityEvaluateBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_feedback: {
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_feedback_index: {
        return ActivityFeedbackIndexBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_guide: {
        return ActivityGuideBinding.bind(view, bindingComponent);
      }
      // activity_home and activity_homework_analyze sit next to each other only because of
      // alphabetical order. Each has its own id and its own binding class, and no case shares a
      // binding type with another.
      case  com.garrora.app.seaside.R.layout.activity_home: {
        return ActivityHomeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_homework_analyze: {
        return ActivityHomeworkAnalyzeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_homework_detail: {
        return ActivityHomeworkDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_homework_result: {
        return ActivityHomeworkResultBinding.bind(view, bindingComponent);
      }
      // This layout carries the activity_ prefix but is named as an item. Dispatch here keys only
      // on the numeric id, so a prefix decides nothing about how the view is bound. Only the case
      // label and the class whose bind it calls matter.
      case  com.garrora.app.seaside.R.layout.activity_homework_result_item: {
        return ActivityHomeworkResultItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_homework_to_correct_detail: {
        return ActivityHomeworkToCorrectDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_homeworkreport: {
        return ActivityHomeworkreportBinding.bind(view, bindingComponent);
      }
      // To make a new layout bindable through this mapper, three things have to be added together:
      // an import of its binding class, a case here, and a matching tag case in getLayoutId. If
      // only the tag case exists, the tag resolves to an id that this switch answers with null. If
      // only this case exists, the id is never produced from a tag.
      case  com.garrora.app.seaside.R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_message_detail: {
        return ActivityMessageDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_mycoupon: {
        return ActivityMycouponBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_mycourse_order: {
        return ActivityMycourseOrderBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_mymessage: {
        return ActivityMymessageBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_new_feedback: {
        return ActivityNewFeedbackBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_oldhomework: {
        return ActivityOldhomeworkBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_pay_course: {
        return ActivityPayCourseBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_pay_fail: {
        return ActivityPayFailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_pay_success: {
        return ActivityPaySuccessBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_person_detail: {
        return ActivityPersonDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_person_level: {
        return ActivityPersonLevelBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice: {
        return ActivityPracticeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice_brush_turn_end: {
        return ActivityPracticeBrushTurnEndBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice_detail: {
        return ActivityPracticeDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice_report: {
        return ActivityPracticeReportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice_result: {
        return ActivityPracticeResultBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_practice_task_completed: {
        return ActivityPracticeTaskCompletedBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_preview: {
        return ActivityPreviewBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_preview_image: {
        return ActivityPreviewImageBinding.bind(view, bindingComponent);
      }
      // activity_regist and the two reset layouts that follow are separate resources. Each case
      // calls a different binding class, so these similar-looking names never share a path through
      // the switch.
      case  com.garrora.app.seaside.R.layout.activity_regist: {
        return ActivityRegistBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_reset_password: {
        return ActivityResetPasswordBinding.bind(view, bindingComponent);
      }
      // activity_resetcreditpass and activity_resetcreditpw differ only in their endings. They
      // have distinct ids and distinct binding classes, so a view from one must not be passed with
      // the other's id.
      case  com.garrora.app.seaside.R.layout.activity_resetcreditpass: {
        return ActivityResetcreditpassBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_resetcreditpw: {
        return ActivityResetcreditpwBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_scclassreport: {
        return ActivityScclassreportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_scpractice: {
        return ActivityScpracticeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_scweekreport: {
        return ActivityScweekreportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_select_grade: {
        return ActivitySelectGradeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_service_rule: {
        return ActivityServiceRuleBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_study_detail: {
        return ActivityStudyDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_study_report: {
        return ActivityStudyReportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_tab: {
        return ActivityTabBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_test_webview: {
        return ActivityTestWebviewBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_view_course_detail: {
        return ActivityViewCourseDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.activity_viewwrong_answer: {
        return ActivityViewwrongAnswerBinding.bind(view, bindingComponent);
      }
      // From here on, the layouts do not start with activity_. The switch still dispatches purely
      // on the id constant, so audio_view and course_live_info are handled in exactly the same way
      // as the screen layouts above.
      case  com.garrora.app.seaside.R.layout.audio_view: {
        return AudioViewBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.course_live_info: {
        return CourseLiveInfoBinding.bind(view, bindingComponent);
      }
      // The dialog_ layouts start here. Like every other case, each one hands the view and
      // component to its own binding's bind and returns the result unchanged.
      case  com.garrora.app.seaside.R.layout.dialog_act: {
        return DialogActBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_alert: {
        return DialogAlertBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_change_grade: {
        return DialogChangeGradeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_confirm: {
        return DialogConfirmBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_download: {
        return DialogDownloadBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_input_count_money_password: {
        return DialogInputCountMoneyPasswordBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_loading: {
        return DialogLoadingBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_select_address: {
        return DialogSelectAddressBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_select_assist_teacher: {
        return DialogSelectAssistTeacherBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_select_coupon: {
        return DialogSelectCouponBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_select_course: {
        return DialogSelectCourseBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_select_textbook: {
        return DialogSelectTextbookBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_special_service: {
        return DialogSpecialServiceBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.dialog_submit_success: {
        return DialogSubmitSuccessBinding.bind(view, bindingComponent);
      }
      // dialogfragment_version has its own prefix and its own binding class,
      // DialogfragmentVersionBinding. It is not grouped with the dialog_ cases beyond sitting next
      // to them alphabetically.
      case  com.garrora.app.seaside.R.layout.dialogfragment_version: {
        return DialogfragmentVersionBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.floatwindow_excise: {
        return FloatwindowExciseBinding.bind(view, bindingComponent);
      }
      // The fragment_ layouts start here. They include several item-style layouts, such as
      // fragment_homework_grid_item and fragment_photoalbum_item, which dispatch in the same
      // direct way as the full fragment screens.
      case  com.garrora.app.seaside.R.layout.fragment_address: {
        return FragmentAddressBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_course_detail: {
        return FragmentCourseDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_course_evaluation: {
        return FragmentCourseEvaluationBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_coursecenter: {
        return FragmentCoursecenterBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_courselist: {
        return FragmentCourselistBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_courseorder: {
        return FragmentCourseorderBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_coursetab: {
        return FragmentCoursetabBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework: {
        return FragmentHomeworkBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_detail: {
        return FragmentHomeworkDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_grid_item: {
        return FragmentHomeworkGridItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_index: {
        return FragmentHomeworkIndexBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_index_item: {
        return FragmentHomeworkIndexItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_to_correct_detail: {
        return FragmentHomeworkToCorrectDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_homework_with_answer: {
        return FragmentHomeworkWithAnswerBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_mine: {
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_my_course_order: {
        return FragmentMyCourseOrderBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_oldstudy_report: {
        return FragmentOldstudyReportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_openclass: {
        return FragmentOpenclassBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_photoalbum: {
        return FragmentPhotoalbumBinding.bind(view, bindingComponent);
      }
      // fragment_photoalbum and fragment_photoalbum_item are different ids mapped to different
      // bindings. Binding an item view with the album id would return the album's binding class
      // instead of the item's.
      case  com.garrora.app.seaside.R.layout.fragment_photoalbum_item: {
        return FragmentPhotoalbumItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_photofolder: {
        return FragmentPhotofolderBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_photofolder_item: {
        return FragmentPhotofolderItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_play_voice: {
        return FragmentPlayVoiceBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_practice: {
        return FragmentPracticeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_practice_to_submit: {
        return FragmentPracticeToSubmitBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_practice_uploadvoice: {
        return FragmentPracticeUploadvoiceBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_simple_course_list: {
        return FragmentSimpleCourseListBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_studycenter: {
        return FragmentStudycenterBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_tab_homework: {
        return FragmentTabHomeworkBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_tab_message: {
        return FragmentTabMessageBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_tab_person: {
        return FragmentTabPersonBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_tab_practice: {
        return FragmentTabPracticeBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_tab_report: {
        return FragmentTabReportBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.fragment_uploadimage: {
        return FragmentUploadimageBinding.bind(view, bindingComponent);
      }
      // homework_answer_item breaks the prefix pattern again. Its position between the fragment_
      // and item_ groups comes only from alphabetical order, not from any grouping in the code.
      case  com.garrora.app.seaside.R.layout.homework_answer_item: {
        return HomeworkAnswerItemBinding.bind(view, bindingComponent);
      }
      // The item_ layouts start here. These are bound one view at a time, like every other case,
      // through this single-view overload.
      case  com.garrora.app.seaside.R.layout.item_address: {
        return ItemAddressBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_comment: {
        return ItemCourseCommentBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_content: {
        return ItemCourseContentBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_detail: {
        return ItemCourseDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_filter: {
        return ItemCourseFilterBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_filter_select: {
        return ItemCourseFilterSelectBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_item: {
        return ItemCourseItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_list: {
        return ItemCourseListBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_option: {
        return ItemCourseOptionBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_course_order: {
        return ItemCourseOrderBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_coursecenterlist: {
        return ItemCoursecenterlistBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_courseclasslist: {
        return ItemCourseclasslistBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_grade_left: {
        return ItemGradeLeftBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_grade_list: {
        return ItemGradeListBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_grade_stage_list: {
        return ItemGradeStageListBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_homework_wrong_item: {
        return ItemHomeworkWrongItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_live_message: {
        return ItemLiveMessageBinding.bind(view, bindingComponent);
      }
      // item_message_detail and item_message_detail_activity are two separate resources. The
      // longer name is not treated as a variant of the shorter one; each has its own case and its
      // own binding.
      case  com.garrora.app.seaside.R.layout.item_message_detail: {
        return ItemMessageDetailBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_message_detail_activity: {
        return ItemMessageDetailActivityBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_mymessage: {
        return ItemMymessageBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_practice_fragment: {
        return ItemPracticeFragmentBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_practice_result: {
        return ItemPracticeResultBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_practice_turn_question: {
        return ItemPracticeTurnQuestionBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_select_assist_teacher: {
        return ItemSelectAssistTeacherBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_select_coupon: {
        return ItemSelectCouponBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_simple_course: {
        return ItemSimpleCourseBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_simple_dot: {
        return ItemSimpleDotBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_special_service: {
        return ItemSpecialServiceBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_tablayout_course: {
        return ItemTablayoutCourseBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_tocorrect: {
        return ItemTocorrectBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.item_user_message: {
        return ItemUserMessageBinding.bind(view, bindingComponent);
      }
      // The layout_ group starts here. Its entries are plain names whose binding classes follow
      // the same rule: the layout name converted into a class name ending in Binding.
      case  com.garrora.app.seaside.R.layout.layout_answer_input: {
        return LayoutAnswerInputBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.layout_answer_item: {
        return LayoutAnswerItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.layout_answer_upload: {
        return LayoutAnswerUploadBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.layout_loadmore: {
        return LayoutLoadmoreBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.layout_nosubject: {
        return LayoutNosubjectBinding.bind(view, bindingComponent);
      }
      // The remaining layouts follow no shared prefix. They are still listed in alphabetical
      // order, which makes a missing or duplicated case easy to spot when comparing this switch
      // with getLayoutId.
      case  com.garrora.app.seaside.R.layout.media_layout: {
        return MediaLayoutBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.photo_view_item: {
        return PhotoViewItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.report_question_item: {
        return ReportQuestionItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.study_report_item: {
        return StudyReportItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.subject_item: {
        return SubjectItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.tab_item: {
        return TabItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.tab_report_item: {
        return TabReportItemBinding.bind(view, bindingComponent);
      }
      case  com.garrora.app.seaside.R.layout.top_bar: {
        return TopBarBinding.bind(view, bindingComponent);
      }
      // This is the last listed layout. Any id not matched by this case or an earlier one leaves
      // the switch without a return and reaches the null return below.
      case  com.garrora.app.seaside.R.layout.view_filter_header: {
        return ViewFilterHeaderBinding.bind(view, bindingComponent);
      }
    }
    // This is reached for any unlisted id: 0, a non-layout resource id, or a layout that has no
    // binding class here. Returning null rather than throwing leaves it to the caller to decide
    // how to treat a view that cannot be bound.
    return null;
  }

  /**
   * This overload takes an array of root views. It is package-private and returns null whatever
   * its arguments are, so none of the layouts mapped above can be bound through it. A caller
   * holding several roots gets null here and must handle that case.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The arguments are not read, so a null array, an empty array or any layoutId all give the
    // same null result.
    return null;
  }

  /**
   * Resolves a tag string to a layout resource id in two steps: a switch on the tag's hashCode
   * narrows the tag to at most one candidate, and equals then confirms the exact text. A match
   * returns the layout's R constant. A hash with no case, or a hash whose candidate string
   * differs, returns 0. Android resource ids are never 0, so 0 cannot be mistaken for a real
   * layout.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw a NullPointerException, so null is answered with
    // 0 before any hashing. Callers can pass the result of a tag lookup straight in without
    // checking it first.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and stored in a local. String.hashCode depends only on the
    // characters, so the same tag always gives the same code, which lets it be matched against
    // fixed case labels.
    final int code = tag.hashCode();
    // Each case label is the hashCode of the exact tag string tested inside that case. Java
    // forbids duplicate case labels, so if two tags ever had the same hash, they would have to
    // share one case holding two equals checks rather than each having its own case.
    switch(code) {
      // Worked trace: the tag "layout/fragment_play_voice_0" hashes to this label, equals
      // succeeds, and R.layout.fragment_play_voice is returned. Any other string that happens to
      // share this hash fails equals, breaks out of the switch and ends at the final return 0.
      case -2142825790: {
        if(tag.equals("layout/fragment_play_voice_0")) {
          return com.garrora.app.seaside.R.layout.fragment_play_voice;
        }
        // The break is what turns a failed equals into "not found". Without it, control would fall
        // into the next case's equals test against an unrelated tag, which would also fail but
        // would waste work and obscure the one-candidate rule.
        break;
      }
      case -2123841758: {
        if(tag.equals("layout/activity_scclassreport_0")) {
          return com.garrora.app.seaside.R.layout.activity_scclassreport;
        }
        break;
      }
      case -2114166945: {
        if(tag.equals("layout/activity_resetcreditpass_0")) {
          return com.garrora.app.seaside.R.layout.activity_resetcreditpass;
        }
        break;
      }
      // activity_course_list and activity_course_live differ in one word and have nearby labels.
      // Each is still confirmed by its own exact equals, so neither tag can resolve to the other's
      // layout.
      case -2103386936: {
        if(tag.equals("layout/activity_course_list_0")) {
          return com.garrora.app.seaside.R.layout.activity_course_list;
        }
        break;
      }
      case -2103311978: {
        if(tag.equals("layout/activity_course_live_0")) {
          return com.garrora.app.seaside.R.layout.activity_course_live;
        }
        break;
      }
      case -2090055465: {
        if(tag.equals("layout/activity_view_course_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_view_course_detail;
        }
        break;
      }
      case -2048236422: {
        if(tag.equals("layout/activity_address_0")) {
          return com.garrora.app.seaside.R.layout.activity_address;
        }
        break;
      }
      // The matching is exact and case-sensitive. "layout/view_filter_header_0" matches here, but
      // "Layout/view_filter_header_0", or the same text without the _0 suffix, is a different
      // string: it either hits no case or fails equals, and in both cases the method returns 0.
      case -2037741552: {
        if(tag.equals("layout/view_filter_header_0")) {
          return com.garrora.app.seaside.R.layout.view_filter_header;
        }
        break;
      }
      case -2031404134: {
        if(tag.equals("layout/fragment_tab_person_0")) {
          return com.garrora.app.seaside.R.layout.fragment_tab_person;
        }
        break;
      }
      case -2019310173: {
        if(tag.equals("layout/fragment_homework_with_answer_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_with_answer;
        }
        break;
      }
      case -2005257525: {
        if(tag.equals("layout/item_user_message_0")) {
          return com.garrora.app.seaside.R.layout.item_user_message;
        }
        break;
      }
      case -2003939455: {
        if(tag.equals("layout/activity_person_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_person_detail;
        }
        break;
      }
      case -1968077504: {
        if(tag.equals("layout/activity_new_feedback_0")) {
          return com.garrora.app.seaside.R.layout.activity_new_feedback;
        }
        break;
      }
      case -1940841263: {
        if(tag.equals("layout/dialog_act_0")) {
          return com.garrora.app.seaside.R.layout.dialog_act;
        }
        break;
      }
      case -1932949986: {
        if(tag.equals("layout/item_homework_wrong_item_0")) {
          return com.garrora.app.seaside.R.layout.item_homework_wrong_item;
        }
        break;
      }
      case -1925676447: {
        if(tag.equals("layout/activity_mymessage_0")) {
          return com.garrora.app.seaside.R.layout.activity_mymessage;
        }
        break;
      }
      // activity_preview_image is checked in full. The shorter tag "layout/activity_preview_0" has
      // its own case further down, so a tag whose text is a prefix of another tag never matches
      // the longer one.
      case -1913093398: {
        if(tag.equals("layout/activity_preview_image_0")) {
          return com.garrora.app.seaside.R.layout.activity_preview_image;
        }
        break;
      }
      case -1816866348: {
        if(tag.equals("layout/activity_feedback_index_0")) {
          return com.garrora.app.seaside.R.layout.activity_feedback_index;
        }
        break;
      }
      case -1807199833: {
        if(tag.equals("layout/fragment_photofolder_0")) {
          return com.garrora.app.seaside.R.layout.fragment_photofolder;
        }
        break;
      }
      case -1790204813: {
        if(tag.equals("layout/fragment_practice_to_submit_0")) {
          return com.garrora.app.seaside.R.layout.fragment_practice_to_submit;
        }
        break;
      }
      case -1777201427: {
        if(tag.equals("layout/fragment_photofolder_item_0")) {
          return com.garrora.app.seaside.R.layout.fragment_photofolder_item;
        }
        break;
      }
      case -1759618142: {
        if(tag.equals("layout/item_course_order_0")) {
          return com.garrora.app.seaside.R.layout.item_course_order;
        }
        break;
      }
      case -1659911144: {
        if(tag.equals("layout/activity_act_0")) {
          return com.garrora.app.seaside.R.layout.activity_act;
        }
        break;
      }
      case -1652611936: {
        if(tag.equals("layout/tab_report_item_0")) {
          return com.garrora.app.seaside.R.layout.tab_report_item;
        }
        break;
      }
      case -1642441125: {
        if(tag.equals("layout/activity_tab_0")) {
          return com.garrora.app.seaside.R.layout.activity_tab;
        }
        break;
      }
      case -1622388809: {
        if(tag.equals("layout/item_course_filter_select_0")) {
          return com.garrora.app.seaside.R.layout.item_course_filter_select;
        }
        break;
      }
      case -1614309025: {
        if(tag.equals("layout/item_grade_stage_list_0")) {
          return com.garrora.app.seaside.R.layout.item_grade_stage_list;
        }
        break;
      }
      // Only the exact "layout/activity_homework_result_0" matches here. The tag for
      // activity_homework_result_item is a different string with its own case among the positive
      // labels, so the result item layout is never returned from this branch.
      case -1614184366: {
        if(tag.equals("layout/activity_homework_result_0")) {
          return com.garrora.app.seaside.R.layout.activity_homework_result;
        }
        break;
      }
      case -1590112805: {
        if(tag.equals("layout/activity_practice_task_completed_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice_task_completed;
        }
        break;
      }
      case -1552401350: {
        if(tag.equals("layout/activity_about_seaside_0")) {
          return com.garrora.app.seaside.R.layout.activity_about_seaside;
        }
        break;
      }
      case -1543091164: {
        if(tag.equals("layout/fragment_my_course_order_0")) {
          return com.garrora.app.seaside.R.layout.fragment_my_course_order;
        }
        break;
      }
      case -1539778658: {
        if(tag.equals("layout/item_practice_fragment_0")) {
          return com.garrora.app.seaside.R.layout.item_practice_fragment;
        }
        break;
      }
      case -1480046734: {
        if(tag.equals("layout/activity_pay_success_0")) {
          return com.garrora.app.seaside.R.layout.activity_pay_success;
        }
        break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
          return com.garrora.app.seaside.R.layout.activity_regist;
        }
        break;
      }
      case -1444021870: {
        if(tag.equals("layout/item_simple_course_0")) {
          return com.garrora.app.seaside.R.layout.item_simple_course;
        }
        break;
      }
      case -1417414393: {
        if(tag.equals("layout/activity_reset_password_0")) {
          return com.garrora.app.seaside.R.layout.activity_reset_password;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.garrora.app.seaside.R.layout.activity_setting;
        }
        break;
      }
      case -1390790756: {
        if(tag.equals("layout/item_practice_turn_question_0")) {
          return com.garrora.app.seaside.R.layout.item_practice_turn_question;
        }
        break;
      }
      case -1380755084: {
        if(tag.equals("layout/activity_scweekreport_0")) {
          return com.garrora.app.seaside.R.layout.activity_scweekreport;
        }
        break;
      }
      case -1254065381: {
        if(tag.equals("layout/activity_practice_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice_detail;
        }
        break;
      }
      case -1250565365: {
        if(tag.equals("layout/fragment_homework_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework;
        }
        break;
      }
      case -1196484223: {
        if(tag.equals("layout/item_course_item_0")) {
          return com.garrora.app.seaside.R.layout.item_course_item;
        }
        break;
      }
      case -1187327013: {
        if(tag.equals("layout/media_layout_0")) {
          return com.garrora.app.seaside.R.layout.media_layout;
        }
        break;
      }
      case -1161584141: {
        if(tag.equals("layout/tab_item_0")) {
          return com.garrora.app.seaside.R.layout.tab_item;
        }
        break;
      }
      case -1157334558: {
        if(tag.equals("layout/activity_coupon_0")) {
          return com.garrora.app.seaside.R.layout.activity_coupon;
        }
        break;
      }
      case -1150686843: {
        if(tag.equals("layout/activity_message_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_message_detail;
        }
        break;
      }
      case -1148705347: {
        if(tag.equals("layout/activity_activity_hint_0")) {
          return com.garrora.app.seaside.R.layout.activity_activity_hint;
        }
        break;
      }
      case -1120331700: {
        if(tag.equals("layout/item_course_list_0")) {
          return com.garrora.app.seaside.R.layout.item_course_list;
        }
        break;
      }
      // item_message_detail_activity and item_message_detail have separate cases far apart in this
      // switch. Their labels are unrelated integers even though their names share a long prefix,
      // because the hash does not group similar strings.
      case -1110355249: {
        if(tag.equals("layout/item_message_detail_activity_0")) {
          return com.garrora.app.seaside.R.layout.item_message_detail_activity;
        }
        break;
      }
      case -1109081658: {
        if(tag.equals("layout/item_coursecenterlist_0")) {
          return com.garrora.app.seaside.R.layout.item_coursecenterlist;
        }
        break;
      }
      case -1020472075: {
        if(tag.equals("layout/fragment_tab_homework_0")) {
          return com.garrora.app.seaside.R.layout.fragment_tab_homework;
        }
        break;
      }
      case -1001377646: {
        if(tag.equals("layout/activity_mycourse_order_0")) {
          return com.garrora.app.seaside.R.layout.activity_mycourse_order;
        }
        break;
      }
      case -988193704: {
        if(tag.equals("layout/fragment_photoalbum_0")) {
          return com.garrora.app.seaside.R.layout.fragment_photoalbum;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.garrora.app.seaside.R.layout.fragment_mine;
        }
        break;
      }
      // dialog_select_coupon and dialog_select_course, checked in the next few cases, differ by a
      // few letters. The equals test keeps them apart even if a caller's tag text is close to
      // either.
      case -961002040: {
        if(tag.equals("layout/dialog_select_coupon_0")) {
          return com.garrora.app.seaside.R.layout.dialog_select_coupon;
        }
        break;
      }
      case -960878314: {
        if(tag.equals("layout/fragment_practice_0")) {
          return com.garrora.app.seaside.R.layout.fragment_practice;
        }
        break;
      }
      case -959044483: {
        if(tag.equals("layout/dialog_select_course_0")) {
          return com.garrora.app.seaside.R.layout.dialog_select_course;
        }
        break;
      }
      case -888203365: {
        if(tag.equals("layout/dialog_alert_0")) {
          return com.garrora.app.seaside.R.layout.dialog_alert;
        }
        break;
      }
      case -859244556: {
        if(tag.equals("layout/item_simple_dot_0")) {
          return com.garrora.app.seaside.R.layout.item_simple_dot;
        }
        break;
      }
      case -842216796: {
        if(tag.equals("layout/fragment_tab_message_0")) {
          return com.garrora.app.seaside.R.layout.fragment_tab_message;
        }
        break;
      }
      case -834119101: {
        if(tag.equals("layout/layout_answer_upload_0")) {
          return com.garrora.app.seaside.R.layout.layout_answer_upload;
        }
        break;
      }
      case -823342591: {
        if(tag.equals("layout/fragment_uploadimage_0")) {
          return com.garrora.app.seaside.R.layout.fragment_uploadimage;
        }
        break;
      }
      case -789459227: {
        if(tag.equals("layout/item_mymessage_0")) {
          return com.garrora.app.seaside.R.layout.item_mymessage;
        }
        break;
      }
      case -748292896: {
        if(tag.equals("layout/activity_homeworkreport_0")) {
          return com.garrora.app.seaside.R.layout.activity_homeworkreport;
        }
        break;
      }
      case -730785024: {
        if(tag.equals("layout/fragment_tab_practice_0")) {
          return com.garrora.app.seaside.R.layout.fragment_tab_practice;
        }
        break;
      }
      case -721295722: {
        if(tag.equals("layout/activity_person_level_0")) {
          return com.garrora.app.seaside.R.layout.activity_person_level;
        }
        break;
      }
      case -669058714: {
        if(tag.equals("layout/item_course_filter_0")) {
          return com.garrora.app.seaside.R.layout.item_course_filter;
        }
        break;
      }
      case -667008661: {
        if(tag.equals("layout/item_practice_result_0")) {
          return com.garrora.app.seaside.R.layout.item_practice_result;
        }
        break;
      }
      case -653323013: {
        if(tag.equals("layout/activity_cut_photo_0")) {
          return com.garrora.app.seaside.R.layout.activity_cut_photo;
        }
        break;
      }
      case -642052149: {
        if(tag.equals("layout/activity_change_username_0")) {
          return com.garrora.app.seaside.R.layout.activity_change_username;
        }
        break;
      }
      case -594466827: {
        if(tag.equals("layout/fragment_openclass_0")) {
          return com.garrora.app.seaside.R.layout.fragment_openclass;
        }
        break;
      }
      case -594103752: {
        if(tag.equals("layout/fragment_homework_grid_item_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_grid_item;
        }
        break;
      }
      case -517477360: {
        if(tag.equals("layout/fragment_simple_course_list_0")) {
          return com.garrora.app.seaside.R.layout.fragment_simple_course_list;
        }
        break;
      }
      case -492335390: {
        if(tag.equals("layout/activity_course_filter_0")) {
          return com.garrora.app.seaside.R.layout.activity_course_filter;
        }
        break;
      }
      case -474745221: {
        if(tag.equals("layout/fragment_address_0")) {
          return com.garrora.app.seaside.R.layout.fragment_address;
        }
        break;
      }
      case -473647631: {
        if(tag.equals("layout/activity_viewwrong_answer_0")) {
          return com.garrora.app.seaside.R.layout.activity_viewwrong_answer;
        }
        break;
      }
      case -451546649: {
        if(tag.equals("layout/dialogfragment_version_0")) {
          return com.garrora.app.seaside.R.layout.dialogfragment_version;
        }
        break;
      }
      case -447772882: {
        if(tag.equals("layout/dialog_select_assist_teacher_0")) {
          return com.garrora.app.seaside.R.layout.dialog_select_assist_teacher;
        }
        break;
      }
      case -385981234: {
        if(tag.equals("layout/activity_mycoupon_0")) {
          return com.garrora.app.seaside.R.layout.activity_mycoupon;
        }
        break;
      }
      case -299119621: {
        if(tag.equals("layout/dialog_loading_0")) {
          return com.garrora.app.seaside.R.layout.dialog_loading;
        }
        break;
      }
      case -293709598: {
        if(tag.equals("layout/dialog_input_count_money_password_0")) {
          return com.garrora.app.seaside.R.layout.dialog_input_count_money_password;
        }
        break;
      }
      case -256895660: {
        if(tag.equals("layout/dialog_select_address_0")) {
          return com.garrora.app.seaside.R.layout.dialog_select_address;
        }
        break;
      }
      case -240953668: {
        if(tag.equals("layout/fragment_course_detail_0")) {
          return com.garrora.app.seaside.R.layout.fragment_course_detail;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.garrora.app.seaside.R.layout.activity_login;
        }
        break;
      }
      case -233663610: {
        if(tag.equals("layout/activity_homework_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_homework_detail;
        }
        break;
      }
      case -210294061: {
        if(tag.equals("layout/item_select_coupon_0")) {
          return com.garrora.app.seaside.R.layout.item_select_coupon;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.garrora.app.seaside.R.layout.activity_guide;
        }
        break;
      }
      case -161876030: {
        if(tag.equals("layout/activity_service_rule_0")) {
          return com.garrora.app.seaside.R.layout.activity_service_rule;
        }
        break;
      }
      case -26907869: {
        if(tag.equals("layout/item_course_option_0")) {
          return com.garrora.app.seaside.R.layout.item_course_option;
        }
        break;
      }
      // fragment_homework_index is matched only by its exact tag. The item variant,
      // fragment_homework_index_item, is resolved by a separate case later on, so a view tagged as
      // an index item is never given the index layout's id.
      case -20096354: {
        if(tag.equals("layout/fragment_homework_index_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_index;
        }
        break;
      }
      // This is the first positive label. The cases ascend in signed int order, so every negative
      // hash comes before it. Java does not require this order and matching would be unaffected if
      // the cases were rearranged.
      case 44461286: {
        if(tag.equals("layout/activity_study_report_0")) {
          return com.garrora.app.seaside.R.layout.activity_study_report;
        }
        break;
      }
      case 73016779: {
        if(tag.equals("layout/fragment_coursecenter_0")) {
          return com.garrora.app.seaside.R.layout.fragment_coursecenter;
        }
        break;
      }
      case 107567310: {
        if(tag.equals("layout/activity_pay_course_0")) {
          return com.garrora.app.seaside.R.layout.activity_pay_course;
        }
        break;
      }
      case 120374707: {
        if(tag.equals("layout/item_course_comment_0")) {
          return com.garrora.app.seaside.R.layout.item_course_comment;
        }
        break;
      }
      case 172634425: {
        if(tag.equals("layout/item_select_assist_teacher_0")) {
          return com.garrora.app.seaside.R.layout.item_select_assist_teacher;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.garrora.app.seaside.R.layout.activity_feedback;
        }
        break;
      }
      case 277012580: {
        if(tag.equals("layout/audio_view_0")) {
          return com.garrora.app.seaside.R.layout.audio_view;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.garrora.app.seaside.R.layout.activity_home;
        }
        break;
      }
      case 309236871: {
        if(tag.equals("layout/fragment_homework_detail_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_detail;
        }
        break;
      }
      case 333247643: {
        if(tag.equals("layout/homework_answer_item_0")) {
          return com.garrora.app.seaside.R.layout.homework_answer_item;
        }
        break;
      }
      case 349180193: {
        if(tag.equals("layout/fragment_coursetab_0")) {
          return com.garrora.app.seaside.R.layout.fragment_coursetab;
        }
        break;
      }
      case 353467914: {
        if(tag.equals("layout/layout_answer_input_0")) {
          return com.garrora.app.seaside.R.layout.layout_answer_input;
        }
        break;
      }
      case 372383064: {
        if(tag.equals("layout/fragment_oldstudy_report_0")) {
          return com.garrora.app.seaside.R.layout.fragment_oldstudy_report;
        }
        break;
      }
      case 379005415: {
        if(tag.equals("layout/fragment_course_evaluation_0")) {
          return com.garrora.app.seaside.R.layout.fragment_course_evaluation;
        }
        break;
      }
      case 390407852: {
        if(tag.equals("layout/photo_view_item_0")) {
          return com.garrora.app.seaside.R.layout.photo_view_item;
        }
        break;
      }
      case 433390078: {
        if(tag.equals("layout/item_address_0")) {
          return com.garrora.app.seaside.R.layout.item_address;
        }
        break;
      }
      case 446645973: {
        if(tag.equals("layout/activity_evaluate_0")) {
          return com.garrora.app.seaside.R.layout.activity_evaluate;
        }
        break;
      }
      // "layout/activity_preview_0" matches only this exact text. Appending "_image" gives the tag
      // handled by the earlier negative-label case, which shows that neighbouring layouts can land
      // anywhere in the switch.
      case 539559758: {
        if(tag.equals("layout/activity_preview_0")) {
          return com.garrora.app.seaside.R.layout.activity_preview;
        }
        break;
      }
      case 639018771: {
        if(tag.equals("layout/item_tablayout_course_0")) {
          return com.garrora.app.seaside.R.layout.item_tablayout_course;
        }
        break;
      }
      case 847891221: {
        if(tag.equals("layout/layout_answer_item_0")) {
          return com.garrora.app.seaside.R.layout.layout_answer_item;
        }
        break;
      }
      case 900953050: {
        if(tag.equals("layout/fragment_courseorder_0")) {
          return com.garrora.app.seaside.R.layout.fragment_courseorder;
        }
        break;
      }
      // Here the item variant of activity_homework_result is confirmed. Together with the earlier
      // case for the plain result layout, the two tags return different ids even though one name
      // extends the other.
      case 904549154: {
        if(tag.equals("layout/activity_homework_result_item_0")) {
          return com.garrora.app.seaside.R.layout.activity_homework_result_item;
        }
        break;
      }
      case 948196843: {
        if(tag.equals("layout/dialog_download_0")) {
          return com.garrora.app.seaside.R.layout.dialog_download;
        }
        break;
      }
      case 968802988: {
        if(tag.equals("layout/item_live_message_0")) {
          return com.garrora.app.seaside.R.layout.item_live_message;
        }
        break;
      }
      case 983581904: {
        if(tag.equals("layout/activity_select_grade_0")) {
          return com.garrora.app.seaside.R.layout.activity_select_grade;
        }
        break;
      }
      case 1034695413: {
        if(tag.equals("layout/top_bar_0")) {
          return com.garrora.app.seaside.R.layout.top_bar;
        }
        break;
      }
      case 1096840191: {
        if(tag.equals("layout/item_course_detail_0")) {
          return com.garrora.app.seaside.R.layout.item_course_detail;
        }
        break;
      }
      // fragment_homework_index_item resolves here. It is the counterpart of the earlier index
      // case, and the two must both be kept when either layout is renamed, since the tag text and
      // the label change together.
      case 1122961494: {
        if(tag.equals("layout/fragment_homework_index_item_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_index_item;
        }
        break;
      }
      case 1170655016: {
        if(tag.equals("layout/fragment_practice_uploadvoice_0")) {
          return com.garrora.app.seaside.R.layout.fragment_practice_uploadvoice;
        }
        break;
      }
      // item_grade_left and item_grade_list (next case) have close labels and similar names. The
      // equals test inside each case is what decides between them, not the nearness of the hash
      // values.
      case 1199858023: {
        if(tag.equals("layout/item_grade_left_0")) {
          return com.garrora.app.seaside.R.layout.item_grade_left;
        }
        break;
      }
      case 1203939390: {
        if(tag.equals("layout/item_grade_list_0")) {
          return com.garrora.app.seaside.R.layout.item_grade_list;
        }
        break;
      }
      case 1208282445: {
        if(tag.equals("layout/item_course_content_0")) {
          return com.garrora.app.seaside.R.layout.item_course_content;
        }
        break;
      }
      case 1253685013: {
        if(tag.equals("layout/activity_resetcreditpw_0")) {
          return com.garrora.app.seaside.R.layout.activity_resetcreditpw;
        }
        break;
      }
      case 1303830455: {
        if(tag.equals("layout/activity_course_comment_0")) {
          return com.garrora.app.seaside.R.layout.activity_course_comment;
        }
        break;
      }
      case 1317362172: {
        if(tag.equals("layout/subject_item_0")) {
          return com.garrora.app.seaside.R.layout.subject_item;
        }
        break;
      }
      case 1328572101: {
        if(tag.equals("layout/activity_courseinfo_0")) {
          return com.garrora.app.seaside.R.layout.activity_courseinfo;
        }
        break;
      }
      case 1343671980: {
        if(tag.equals("layout/layout_nosubject_0")) {
          return com.garrora.app.seaside.R.layout.layout_nosubject;
        }
        break;
      }
      case 1393359289: {
        if(tag.equals("layout/fragment_tab_report_0")) {
          return com.garrora.app.seaside.R.layout.fragment_tab_report;
        }
        break;
      }
      case 1433589875: {
        if(tag.equals("layout/course_live_info_0")) {
          return com.garrora.app.seaside.R.layout.course_live_info;
        }
        break;
      }
      case 1516231875: {
        if(tag.equals("layout/activity_study_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_study_detail;
        }
        break;
      }
      case 1521016084: {
        if(tag.equals("layout/study_report_item_0")) {
          return com.garrora.app.seaside.R.layout.study_report_item;
        }
        break;
      }
      case 1561713400: {
        if(tag.equals("layout/dialog_select_textbook_0")) {
          return com.garrora.app.seaside.R.layout.dialog_select_textbook;
        }
        break;
      }
      case 1569131326: {
        if(tag.equals("layout/activity_practice_report_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice_report;
        }
        break;
      }
      case 1578023927: {
        if(tag.equals("layout/report_question_item_0")) {
          return com.garrora.app.seaside.R.layout.report_question_item;
        }
        break;
      }
      case 1585603764: {
        if(tag.equals("layout/floatwindow_excise_0")) {
          return com.garrora.app.seaside.R.layout.floatwindow_excise;
        }
        break;
      }
      case 1617455863: {
        if(tag.equals("layout/activity_homework_to_correct_detail_0")) {
          return com.garrora.app.seaside.R.layout.activity_homework_to_correct_detail;
        }
        break;
      }
      case 1626603193: {
        if(tag.equals("layout/activity_homework_analyze_0")) {
          return com.garrora.app.seaside.R.layout.activity_homework_analyze;
        }
        break;
      }
      case 1648609727: {
        if(tag.equals("layout/dialog_submit_success_0")) {
          return com.garrora.app.seaside.R.layout.dialog_submit_success;
        }
        break;
      }
      case 1655477995: {
        if(tag.equals("layout/dialog_change_grade_0")) {
          return com.garrora.app.seaside.R.layout.dialog_change_grade;
        }
        break;
      }
      case 1660381159: {
        if(tag.equals("layout/activity_practice_result_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice_result;
        }
        break;
      }
      case 1677173649: {
        if(tag.equals("layout/activity_pay_fail_0")) {
          return com.garrora.app.seaside.R.layout.activity_pay_fail;
        }
        break;
      }
      case 1681337020: {
        if(tag.equals("layout/layout_loadmore_0")) {
          return com.garrora.app.seaside.R.layout.layout_loadmore;
        }
        break;
      }
      case 1694424711: {
        if(tag.equals("layout/activity_scpractice_0")) {
          return com.garrora.app.seaside.R.layout.activity_scpractice;
        }
        break;
      }
      case 1697475493: {
        if(tag.equals("layout/item_courseclasslist_0")) {
          return com.garrora.app.seaside.R.layout.item_courseclasslist;
        }
        break;
      }
      case 1702121800: {
        if(tag.equals("layout/activity_test_webview_0")) {
          return com.garrora.app.seaside.R.layout.activity_test_webview;
        }
        break;
      }
      case 1712284313: {
        if(tag.equals("layout/item_tocorrect_0")) {
          return com.garrora.app.seaside.R.layout.item_tocorrect;
        }
        break;
      }
      case 1742958422: {
        if(tag.equals("layout/fragment_homework_to_correct_detail_0")) {
          return com.garrora.app.seaside.R.layout.fragment_homework_to_correct_detail;
        }
        break;
      }
      case 1779975389: {
        if(tag.equals("layout/activity_oldhomework_0")) {
          return com.garrora.app.seaside.R.layout.activity_oldhomework;
        }
        break;
      }
      case 1793097855: {
        if(tag.equals("layout/dialog_confirm_0")) {
          return com.garrora.app.seaside.R.layout.dialog_confirm;
        }
        break;
      }
      case 1800502007: {
        if(tag.equals("layout/activity_practice_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice;
        }
        break;
      }
      case 1960824705: {
        if(tag.equals("layout/item_message_detail_0")) {
          return com.garrora.app.seaside.R.layout.item_message_detail;
        }
        break;
      }
      case 1991540601: {
        if(tag.equals("layout/item_special_service_0")) {
          return com.garrora.app.seaside.R.layout.item_special_service;
        }
        break;
      }
      case 2013534484: {
        if(tag.equals("layout/fragment_courselist_0")) {
          return com.garrora.app.seaside.R.layout.fragment_courselist;
        }
        break;
      }
      case 2067786853: {
        if(tag.equals("layout/fragment_studycenter_0")) {
          return com.garrora.app.seaside.R.layout.fragment_studycenter;
        }
        break;
      }
      case 2082353160: {
        if(tag.equals("layout/activity_practice_brush_turn_end_0")) {
          return com.garrora.app.seaside.R.layout.activity_practice_brush_turn_end;
        }
        break;
      }
      case 2115678510: {
        if(tag.equals("layout/dialog_special_service_0")) {
          return com.garrora.app.seaside.R.layout.dialog_special_service;
        }
        break;
      }
      case 2120288988: {
        if(tag.equals("layout/fragment_photoalbum_item_0")) {
          return com.garrora.app.seaside.R.layout.fragment_photoalbum_item;
        }
        // This is the last and largest label. A hash beyond it, or between any two labels, matches
        // no case and goes straight to the final return.
        break;
      }
    }
    // This is reached in two ways: no case has the tag's hash, or a case matched but equals failed
    // and broke out. Both yield 0, which getDataBinder does not list, so passing it on produces a
    // null binding rather than an exception.
    return 0;
  }

  /**
   * Returns the variable name stored at position id in InnerBrLookup.sKeys. Worked numbers: id 0
   * gives "_all", id 1 gives "accept", id 2 gives "account", and the last position gives
   * "wrongNum".
   */
  String convertBrIdToString(int id) {
    // This bounds check turns what would be an ArrayIndexOutOfBoundsException into a null result.
    // For example, id -1 returns null, and an id equal to sKeys.length, one past "wrongNum", also
    // returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id is used directly as the array index with no offset, so the position of each name in
    // sKeys is its numeric id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The table sits in a nested holder class. Under Java's class initialisation rules, its array is
   * built the first time sKeys is accessed, for example by the first convertBrIdToString call, and
   * not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The entries ascend by character code: "_all" comes first because '_' is below every
     * lowercase letter, and "homeWorkType" comes before "homework" because 'W' is below 'w'. Since
     * a name's index is its id, inserting or removing an entry shifts every later id by one. Names
     * such as "inteval" and "totla" must stay spelled exactly as listed to keep their positions.
     */
    static String[] sKeys = new String[] {
      "_all",
      "accept",
      "account",
      "advisorId",
      "answer",
      "answerBean",
      "answered",
      "apkUrl",
      "appName",
      "attendance",
      "back",
      "bean",
      "changeLog",
      "chapterId",
      "chapterName",
      "checkCode",
      "checked",
      "classId",
      "content",
      "correctPic",
      "costTime",
      "courseId",
      "courseName",
      "endTime",
      "extra",
      "file",
      "fileItem",
      "forceUpdate",
      "grade",
      "group",
      "history",
      "homeWorkType",
      "homework",
      "iconUrl",
      "imgUrl",
      "inteval",
      "isAnalyze",
      "isEnd",
      "isRight",
      "item",
      "known",
      "left",
      "level",
      "localPath",
      "location",
      "memNum",
      "message",
      "mobile",
      "model",
      "msgNum",
      "navigation",
      "needRedo",
      "news",
      "noAnswerNum",
      "number",
      "packageName",
      "password",
      "personBean",
      "play",
      "position",
      "progress",
      "rank",
      "refuse",
      "right",
      "rightNum",
      "shell",
      "showLogin",
      "showRefuse",
      "showRegist",
      "showResetPass",
      "size",
      "startTime",
      "statInfo",
      "state",
      "studentPic",
      "subTitle",
      "thumbnail",
      "title",
      "topBean",
      "topic",
      "totalTime",
      "totla",
      "type",
      "updateTips",
      "url",
      "userId",
      "userName",
      "utcTime",
      "uuid",
      "versionCode",
      "versionName",
      "videoAddress",
      "voice",
      "wrongNum"
    };
  }
}
