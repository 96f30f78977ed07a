/*
 * Holds environment switches as static booleans that any code can change. It stores a
 * test-environment flag as a string under "sea_test_env" in shared preferences. setTestEnv writes
 * only the preference and does not change testEnv.
 */
package com.garrora.app.seaside.constant;

import android.text.TextUtils;

import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;

/**
 * 这里用于获取系统配置项
 */
public final class SystemConfig {

	//私有化构造。。
	private SystemConfig(){

	}

	/**
	 * 默认测试url
	 */
	public static boolean testUrl = false;

	/**
	 * 默认测试环境开关
	 */
	public static boolean testEnv = false;

	private static boolean initEnv(){
		String isTest = SharedPreferenceUtil
				.getString(
						SeaApplication.applicationContext,
						"sea_test_env");
		// A missing or empty value counts as true. Otherwise Boolean.valueOf returns true only for
		// "true", ignoring case.
		return TextUtils.isEmpty(isTest) || Boolean.valueOf(isTest);
	}

	public static void setTestEnv(boolean env){
		SharedPreferenceUtil
				.putString(
						SeaApplication.applicationContext, "sea_test_env",
						String.valueOf(env));
	}

}
