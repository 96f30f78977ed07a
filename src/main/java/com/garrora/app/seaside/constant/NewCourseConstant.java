/*
 * Keeps the whole public course catalog as one Gson JSON string in shared preferences under
 * NEW_COURSES. The catalog maps a subject key to a map from course key to a course list. Every
 * reader parses the stored JSON again. Each writer serializes the full catalog and stores it back
 * in one piece.
 */
package com.garrora.app.seaside.constant;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;

import java.util.ArrayList;
import java.util.Map;

public class NewCourseConstant {

	/**
	 * 省份
	 */
	public static final int PROCINCE = 1;

	/**
	 * 城市
	 */
	public static final int CITY = 2;

	/**
	 * 课程列表
	 */
	private static String NEW_COURSES = "seaside_all_new_courses";

	private NewCourseConstant() {
	}

	/**
	 * With nothing stored it returns a new empty bean instead of parsing; otherwise it returns
	 * what Gson parsed from the stored JSON.
	 */
	public static NewAllPublicCourseBean getAllPublicCourseBean(Context context) {
		NewAllPublicCourseBean allPublicCourseBean = new NewAllPublicCourseBean();
		String json = SharedPreferenceUtil.getString(context.getApplicationContext(), NEW_COURSES);

		if (!TextUtils.isEmpty(json)) {
			allPublicCourseBean = new Gson().fromJson(json, NewAllPublicCourseBean.class);
		}

		return allPublicCourseBean;
	}

	/**
	 * Overwrites the whole stored catalog with the given bean.
	 */
	public static void updateAllPublicCourseBean(Context context, NewAllPublicCourseBean publicCourseBean) {
		String json = new Gson().toJson(publicCourseBean);
		SharedPreferenceUtil.putString(context.getApplicationContext(), NEW_COURSES, json);
	}

	/**
	 * Reads the stored catalog, replaces the list under courseKey inside subjectKey, then writes
	 * the whole catalog back. subjectKey must already exist, because its map is dereferenced
	 * without a null check.
	 */
	public static void updateCourseListBean(Context context, String subjectKey, String courseKey, ArrayList<NewCourseBean> list) {
		NewAllPublicCourseBean allPublicCourseBean = NewCourseConstant.getAllPublicCourseBean(context);
		allPublicCourseBean.getCourses().get(subjectKey).remove(courseKey);
		allPublicCourseBean.getCourses().get(subjectKey).put(courseKey, list);
		String newjson = new Gson().toJson(allPublicCourseBean);
		SharedPreferenceUtil.putString(context.getApplicationContext(), NEW_COURSES, newjson);
	}

	/**
	 * Returns null when subjectKey is not in the stored catalog.
	 */
	public static Map<String, ArrayList<NewCourseBean>> getCourseMap(Context context,String subjectKey){
		Map<String, ArrayList<NewCourseBean>> map = NewCourseConstant.getAllPublicCourseBean(context).getCourses().get(subjectKey);
		return map;
	}

	/**
	 * An unknown subject gives a new empty list. A known subject that lacks courseKey gives null
	 * from map.get, so callers must handle both results.
	 */
	public static ArrayList<NewCourseBean> getCourseList(Context context, String subjectKey, String courseKey){
		Map<String, ArrayList<NewCourseBean>> map = NewCourseConstant.getAllPublicCourseBean(context).getCourses().get(subjectKey);
		ArrayList<NewCourseBean> listBeen;
		if (map == null){
			listBeen = new ArrayList<>();
		}else {
			listBeen = map.get(courseKey);
		}
		return listBeen;
	}


	public static class DetailType {

		/**
		 *  0 课程
		 */
		public static final int COURSE = 0;

		/**
		 * 1 课程包
		 */
		public static final int PACKAGE = 1;

	}

	/**
	 * 自动选择助教
	 */
	public static String AUTO_ASSIST_TEACHER = "1";

	/**
	 * 手动选择助教
	 */
	public static String HAND_SELECT_ASSIST_TEACHER = "2";

}
