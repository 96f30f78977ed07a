/*
 * Static helpers that open each screen of the app, the camera, the dialer or the background
 * service. Each helper either builds a new explicit Intent or retargets the caller's Intent with
 * setClass, so that extras the caller has put in reach the target. Helpers that take an Activity
 * or Fragment and call startActivityForResult return their result to that caller's
 * onActivityResult under a fixed request code. The caller has to compare against the same code.
 * The camera helpers first create an empty timestamped JPEG with getOutputStringUri and hand its
 * Uri to the camera app. They return that Uri so the caller can read the photo afterwards.
 */
package com.garrora.app.seaside.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.garrora.app.seaside.activity.CourseListActivity;
import com.garrora.app.seaside.activity.CourseLiveActivity;
import com.garrora.app.seaside.activity.GuideActivity;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.StudyReportActivity;
import com.garrora.app.seaside.activity.StudyReportDetailActivity;
import com.garrora.app.seaside.activity.TabActivity;
import com.garrora.app.seaside.activity.UserMessageDetailActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.account.RegistActivity;
import com.garrora.app.seaside.activity.account.ResetPasswordActivity;
import com.garrora.app.seaside.activity.course.ActActivity;
import com.garrora.app.seaside.activity.course.AddressActivity;
import com.garrora.app.seaside.activity.course.CourseCommentActivity;
import com.garrora.app.seaside.activity.course.CourseFilterActivity;
import com.garrora.app.seaside.activity.course.CourseInfoActivity;
import com.garrora.app.seaside.activity.course.MyCouponActivity;
import com.garrora.app.seaside.activity.course.PayCourseActivity;
import com.garrora.app.seaside.activity.course.PayFailActivity;
import com.garrora.app.seaside.activity.course.PaySuccessActivity;
import com.garrora.app.seaside.activity.course.SelectGradeActivity;
import com.garrora.app.seaside.activity.course.ViewCourseDetailActivity;
import com.garrora.app.seaside.activity.homework.EvaluateActivity;
import com.garrora.app.seaside.activity.homework.HomeworkActivity;
import com.garrora.app.seaside.activity.homework.HomeworkAnalyzeActivity;
import com.garrora.app.seaside.activity.homework.HomeworkDetailActivity;
import com.garrora.app.seaside.activity.homework.HomeworkReportActivity;
import com.garrora.app.seaside.activity.homework.HomeworkResultActivity;
import com.garrora.app.seaside.activity.homework.HomeworkResultWithAnswerActivity;
import com.garrora.app.seaside.activity.homework.HomeworkToCorrectDetailActivity;
import com.garrora.app.seaside.activity.homework.OldHomeworkActivity;
import com.garrora.app.seaside.activity.homework.ViewWrongAnswerActivity;
import com.garrora.app.seaside.activity.pay.ResetCreditPassActivity;
import com.garrora.app.seaside.activity.pay.ResetCreditPassWordActivity;
import com.garrora.app.seaside.activity.person.AboutActivity;
import com.garrora.app.seaside.activity.person.ChangeUsernameActivity;
import com.garrora.app.seaside.activity.person.CouponActivity;
import com.garrora.app.seaside.activity.person.FeedBackIndexActivity;
import com.garrora.app.seaside.activity.person.FeedbackActivity;
import com.garrora.app.seaside.activity.person.MyCourseOrderActivity;
import com.garrora.app.seaside.activity.person.MyMessageActivity;
import com.garrora.app.seaside.activity.person.NewFeedBackActivity;
import com.garrora.app.seaside.activity.person.PersonDetailActivity;
import com.garrora.app.seaside.activity.person.PersonLevelActivity;
import com.garrora.app.seaside.activity.person.ServiceRuleActivity;
import com.garrora.app.seaside.activity.person.SettingActivity;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.activity.photo.CutPhotoActivity;
import com.garrora.app.seaside.activity.photo.PreviewActivity;
import com.garrora.app.seaside.activity.photo.PreviewPhotosActivity;
import com.garrora.app.seaside.activity.practice.PracticeActivity;
import com.garrora.app.seaside.activity.practice.PracticeBrushTurnEndActivity;
import com.garrora.app.seaside.activity.practice.PracticeDetailActivity;
import com.garrora.app.seaside.activity.practice.PracticeReportActivity;
import com.garrora.app.seaside.activity.practice.PracticeReportDetailActivity;
import com.garrora.app.seaside.activity.practice.PracticeResultActivity;
import com.garrora.app.seaside.activity.practice.PracticeTaskCompletedActivity;
import com.garrora.app.seaside.activity.studycenter.ScClassReportActivity;
import com.garrora.app.seaside.activity.studycenter.ScPracticeActivity;
import com.garrora.app.seaside.activity.studycenter.ScWeekReportActivity;
import com.garrora.app.seaside.service.CoreService;

import java.io.File;
import java.io.IOException;

/**
 * 页面跳转类
 * 
 * 可以增加新的跳转并写同名方法,传参区别
 * 
 */
public class ActivityHandler {
	
	/**
	 * Request codes for startActivityForResult, which onActivityResult compares against. Other
	 * helpers use the literal codes 100, 101 and 102 instead. A caller that starts several of
	 * those screens cannot tell their results apart by code alone.
	 */
	public final static int OPEN_CAMERA = 11;
	public final static int OPEN_CAMERA_SECRET = 14;
	public final static int OPEN_ALBUM = 12;
	public final static int OPEN_ALBUM_SECRET = 15;
	public final static int OPEN_CROP = 13;
	public final static int CUT_PHOTO = 16;
	public final static int MODIFY_ADDRESS = 17;
	
	private static FileObserver observer;
	
	public static void toGuideActivity(Context c) {
		Intent intent = new Intent(c, GuideActivity.class);
		c.startActivity(intent);
	}
	
	public static void toTabActivity(Context c) {
		Intent intent = new Intent(c, TabActivity.class);
		c.startActivity(intent);
	}
	public static void toNewTabActivity(Context c) {
		Intent intent = new Intent(c, NewTabActivity.class);
		// CLEAR_TOP finishes any activities above an existing NewTabActivity in the task and
		// brings it forward, instead of stacking a second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		c.startActivity(intent);
	}
	/**
	 * The caller's Intent object is changed in place: only its component is replaced, and its
	 * extras and flags are kept.
	 */
	public static void toTabActivity(Context c, Intent intent) {
		intent.setClass(c, TabActivity.class);
		c.startActivity(intent);
	}

	public static void toLoginActivity(Context c) {
		Intent intent = new Intent(c, LoginActivity.class);
		c.startActivity(intent);
	}
	

	public static void toHomeActiviy(Context context) {
		Intent intent = new Intent(context, HomeworkActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * Java picks the overload by the argument's static type. An Activity-typed reference gets this
	 * version, which returns a result under code 101. A Context-typed reference gets the plain
	 * start below, which gives no result.
	 */
	public static void toHomeworkDetailActivity(Activity context, Intent intent) {
		intent.setClass(context, HomeworkDetailActivity.class);
		// Code 101 is also used by toHomworkResultActivity and toSelectGradeActivity, so those
		// results arrive under the same code.
		context.startActivityForResult(intent, 101);
	}
	
	public static void toHomeworkDetailActivity(Context c, Intent intent) {
		intent.setClass(c, HomeworkDetailActivity.class);
		c.startActivity(intent);
	}
	
	public static void toHomeworkDetailWithAnswerActivity(Activity context, Intent intent) {
		intent.setClass(context, HomeworkResultWithAnswerActivity.class);
		// Code 100 is shared with toEvaluateActivity and toHomeworkToCorrectDetailActivity.
		context.startActivityForResult(intent, 100);
	}
	
	public static void toHomeworkDetailWithAnswerActivity(Context c, Intent intent) {
		intent.setClass(c, HomeworkResultWithAnswerActivity.class);
		c.startActivity(intent);
	}
	
	/**
	 * This takes an Activity but starts with plain startActivity, so no result comes back.
	 */
	public static void toPracticeActivity(Activity c, Intent intent) {
		intent.setClass(c, PracticeActivity.class);
		c.startActivity(intent);
	}
	
	public static void toPracticeDetailActivity(Activity context, Intent intent) {
		intent.setClass(context, PracticeDetailActivity.class);
		// Code 102 is shared with toPracticeReportDetailActivity.
		context.startActivityForResult(intent, 102);
	}
	
	public static void toPracticeReportDetailActivity(Activity context, Intent intent) {
		intent.setClass(context, PracticeReportDetailActivity.class);
		context.startActivityForResult(intent, 102);
	}
	
	public static void toHomworkResultActivity(Activity context, Intent intent) {
		intent.setClass(context, HomeworkResultActivity.class);
		context.startActivityForResult(intent, 101);
	}
	
	public static void toHomworkResultActivity(Context context, Intent intent) {
		intent.setClass(context, HomeworkResultActivity.class);
		context.startActivity(intent);
	}
	
	public static void toAlbumActivity(Context c) {
		Intent intent = new Intent(c, AlbumActivity.class);
		c.startActivity(intent);
	}
	
	public static void toEvaluateActivity(Activity context, Intent intent) {
		intent.setClass(context, EvaluateActivity.class);
		context.startActivityForResult(intent, 100);
	}
	
	/**
	 * The Fragment starts the camera, so the result goes to that fragment's onActivityResult under
	 * OPEN_CAMERA.
	 */
	public static Uri toCameraActivity(Fragment fragment) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);	
		Uri uri = getOutputStringUri();
		// With EXTRA_OUTPUT set, the camera app writes the full image into this file. The result
		// Intent may carry no image data, so the caller must keep the returned Uri to find the
		// photo.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
		fragment.startActivityForResult(intent, OPEN_CAMERA);
		return uri;
	}
	
	/**
	 * The caller supplies the target Uri, for example one kept from an earlier call to reuse the
	 * same file. Nothing is returned because the caller already holds it.
	 */
	public static void toCameraActivity(Fragment fragment, Uri uri) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
		fragment.startActivityForResult(intent, OPEN_CAMERA);
	}
	
	/**
	 * Same as the Fragment version, but the result goes to the Activity's onActivityResult.
	 */
	public static Uri toCameraActivity(Activity activity) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);	
		Uri uri = getOutputStringUri();
		intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
		activity.startActivityForResult(intent, OPEN_CAMERA);
		return uri;
	}

	/**
	 * Builds "<millis>.jpg" in the public DCIM directory; for example, millis 1234 gives
	 * DCIM/1234.jpg. Two calls in the same millisecond produce the same name, and the exists check
	 * then reuses that file.
	 */
	public static Uri getOutputStringUri() {
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
		long timestamp = System.currentTimeMillis();
		String file = timestamp+".jpg";
		File f = new File(path, file);
		if (! f.exists()) {
			try {
				// An IOException is only printed, and execution goes on to return a Uri for the
				// path either way.
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Uri uri = Uri.fromFile(f);
		return uri;
	}
	
	public static void toAlbumActivity(Activity activity) {
		Intent intent = new Intent(activity, AlbumActivity.class);
		activity.startActivityForResult(intent,OPEN_ALBUM);
	}
	
	public static void toAlbumActivity(Fragment fragment) {
		// getActivity() supplies the Context, so the fragment must be attached when this is
		// called.
		Intent intent = new Intent(fragment.getActivity(), AlbumActivity.class);
		fragment.startActivityForResult(intent,OPEN_ALBUM);
	}
	
	public static void toPreviewAlbumActivity(Activity activity, Intent intent) {
		intent.setClass(activity, PreviewPhotosActivity.class);
		// The preview screen also uses OPEN_ALBUM, so its result is handled by the same
		// onActivityResult branch as an album pick.
		activity.startActivityForResult(intent,OPEN_ALBUM);
	}
	
	public static void toHomeworkAnalyzeActivity(Context c, String uuid) {
		Intent intent = new Intent(c, HomeworkAnalyzeActivity.class);
		// The target screen must read its extra under the same "uuid" key.
		intent.putExtra("uuid", uuid);
		c.startActivity(intent);
	}
	
	public static void toViewWrongAnswerActivity(Activity context, Intent intent) {
		intent.setClass(context, ViewWrongAnswerActivity.class);
		context.startActivity(intent);
	}

	public static void toPreviewImageActivity(Context context, Intent intent) {
		intent.setClass(context, PreviewActivity.class);
		context.startActivity(intent);
	}
	
	public static void toResetPasswordActivity(Context c) {
		Intent intent = new Intent(c, ResetPasswordActivity.class);
		c.startActivity(intent);
	}
	
	public static void toRegistActivity(Context c) {
		Intent intent = new Intent(c, RegistActivity.class);
		c.startActivity(intent);
	}

	public static void toFeedbackActivity(Context c) {
		Intent intent = new Intent(c, FeedbackActivity.class);
		c.startActivity(intent);		
	}
	
	//开启service
	public static void startService(Context context) {
		Intent intent = new Intent(context, CoreService.class);
		// The action is set alongside the explicit class, and CoreService sees it on the Intent it
		// receives.
		intent.setAction("com.garrora.app.start");
		context.startService(intent);
	}
	
	//视频demo界面
	public static void toVideoDemoActivity(Context context) {
		// This opens the same screen as toCourseLiveActivity but adds no extras.
		Intent intent = new Intent(context, CourseLiveActivity.class);
		context.startActivity(intent);
	}
	
	//直播课列表
	public static void toCourseListActivity(Context context) {
		Intent intent = new Intent(context, CourseListActivity.class);
		context.startActivity(intent);
	}
	
	//视频直播界面
	public static void toCourseLiveActivity(Context context, Intent intent) {
		intent.setClass(context, CourseLiveActivity.class);
		context.startActivity(intent);
	}
	
	//直播课学习报告
	public static void toStudyReportActivity(Context context, Intent intent) {
		intent.setClass(context, StudyReportActivity.class);
		context.startActivity(intent);
	}
	//直播课练习报告
	public static void toPracticeReportActivity(Context context, Intent intent) {
		intent.setClass(context, PracticeReportActivity.class);
		context.startActivity(intent);
	}

	public static void toStudyReportDetailActivity(Context context, Intent intent) {
		intent.setClass(context, StudyReportDetailActivity.class);
		context.startActivity(intent);
	}
	
	public static void toUserMessageDetailActivity(Context context, Intent intent) {
		intent.setClass(context, UserMessageDetailActivity.class);
		context.startActivity(intent);
	}
	
	public static void toAboutActivity(Context context) {
		// 打开指定Activity
		Intent intent = new Intent();
		intent.setClass(context, AboutActivity.class);
		context.startActivity(intent);
	}
	
	public static void toServiceRuleActivity(Context context) {
		// 打开指定Activity
		Intent intent = new Intent();
		intent.setClass(context, ServiceRuleActivity.class);
		context.startActivity(intent);
	}
	
	public static void toSettingActivity(Context context) {
		Intent intent = new Intent(context, SettingActivity.class);
		context.startActivity(intent);
	}
	
	public static void toPersonDetailActivity(Context context) {
		Intent intent = new Intent(context, PersonDetailActivity.class);
		context.startActivity(intent);
	}
	
	public static void toChangeUsernameActivity(Context context, Intent intent) {
		intent.setClass(context, ChangeUsernameActivity.class);
		context.startActivity(intent);
	}
	
	public static void toPersonLevelActivity(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, PersonLevelActivity.class);
		context.startActivity(intent);
	}
	
	public static void toOldReportActivity(Context context, Intent intent) {
		intent.setClass(context, HomeworkReportActivity.class);
		context.startActivity(intent);
	}

	public static void toCouponActivity(Context context, Intent intent) {
		intent.setClass(context, CouponActivity.class);
		context.startActivity(intent);
	}

	public static void toHomeworkToCorrectDetailActivity(Activity context, Intent intent) {
		intent.setClass(context, HomeworkToCorrectDetailActivity.class);
		context.startActivityForResult(intent, 100);
	}

	public static void toPracticeTaskCompletedActivity(Context context, Intent intent) {
		intent.setClass(context, PracticeTaskCompletedActivity.class);
		context.startActivity(intent);
	}

	public static void toPracticeBrushTurnEndActivity(Context context, Intent intent) {
		intent.setClass(context, PracticeBrushTurnEndActivity.class);
		context.startActivity(intent);
	}

	public static void toOldHomeworkActivity(Context context) {
		Intent intent = new Intent(context, OldHomeworkActivity.class);
		context.startActivity(intent);
	}

	public static void toPracticeResultActivity(Context context, Intent intent) {
		intent.setClass(context, PracticeResultActivity.class);
		context.startActivity(intent);
	}

	public static void toCourseInfoActivity(Context context, Intent intent) {
		intent.setClass(context, CourseInfoActivity.class);
		context.startActivity(intent);
	}

	public static void toSelectGradeActivity(Fragment fragment, Intent intent) {
		// The fragment's Context is used to resolve the class, and the result returns to the
		// fragment under code 101.
		intent.setClass(fragment.getContext(), SelectGradeActivity.class);
		fragment.startActivityForResult(intent, 101);
	}

	public static void toPayCourseActivity(Context context, Intent intent) {
		intent.setClass(context, PayCourseActivity.class);
		context.startActivity(intent);
	}

	public static void toDial(Context context, String number) {
		// ACTION_DIAL opens the dialer with "tel:" plus the number filled in but does not place
		// the call; for example, "123" becomes tel:123.
		Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number));
		// NEW_TASK lets this start from a non-Activity Context. setFlags replaces any flags
		// already on the Intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void toPaySuccess(Context context, Intent intent) {
		intent.setClass(context, PaySuccessActivity.class);
		context.startActivity(intent);
	}

	public static void toPayFail(Context context, Intent intent) {
		intent.setClass(context, PayFailActivity.class);
		context.startActivity(intent);
	}

	public static void toMyOrderActivity(Context context, Intent intent) {
		intent.setClass(context, MyCourseOrderActivity.class);
		context.startActivity(intent);
	}

	public static void toScPracticeActivity(Context context) {
		Intent intent = new Intent(context, ScPracticeActivity.class);
		context.startActivity(intent);
	}

	public static void toNewFeedbackActivity(Context context, Intent intent) {
		intent.setClass(context, NewFeedBackActivity.class);
		context.startActivity(intent);
	}

	public static void toMyMessageActivity(Context context) {
		Intent intent = new Intent(context, MyMessageActivity.class);
		context.startActivity(intent);
	}

	public static void toResetCreditPassActivity(Context context, Intent intent) {
		intent.setClass(context, ResetCreditPassActivity.class);
		context.startActivity(intent);
	}

	public static void toResetPayPassActivity(Context context, Intent intent) {
		intent.setClass(context, ResetCreditPassWordActivity.class);
		context.startActivity(intent);
	}

	public static void toScClassReportActivity(Context context) {
		Intent intent = new Intent(context, ScClassReportActivity.class);
		context.startActivity(intent);
	}

	public static void toScWeekReportActivity(Context context) {
		Intent intent = new Intent(context, ScWeekReportActivity.class);
		context.startActivity(intent);
	}

	public static void toFeedbackIndexActivity(Context context) {
		Intent intent = new Intent(context, FeedBackIndexActivity.class);
		context.startActivity(intent);
	}

	public static void toActActivity(Context context, Intent intent) {
		intent.setClass(context, ActActivity.class);
		context.startActivity(intent);
	}

	public static void toMyCouponActivity(Context context, Intent intent) {
		intent.setClass(context, MyCouponActivity.class);
		context.startActivity(intent);
	}

	public static void toViewCourseDetailActivity(Context context, Intent intent) {
		intent.setClass(context, ViewCourseDetailActivity.class);
		context.startActivity(intent);
	}

	public static void toCutPhotoActivity(Fragment fragment, Intent intent) {
		intent.setClass(fragment.getActivity(), CutPhotoActivity.class);
		// The result returns to the fragment under CUT_PHOTO.
		fragment.startActivityForResult(intent, CUT_PHOTO);
	}

	/**
	 * Unlike the other helpers, the Intent comes before the Context here.
	 */
	public static void toCourseFilterActivity(Intent intent, Context context) {
		intent.setClass(context, CourseFilterActivity.class);
		context.startActivity(intent);
	}

	public static void toCourseComment(Context context, Intent intent) {
		intent.setClass(context, CourseCommentActivity.class);
		context.startActivity(intent);
	}

	public static void toAddressActivity(Activity activity, Intent intent) {
		intent.setClass(activity, AddressActivity.class);
		// The result returns to the Activity under MODIFY_ADDRESS.
		activity.startActivityForResult(intent, MODIFY_ADDRESS);
	}
}
