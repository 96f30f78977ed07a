/*
 * Integer codes shared as named constants. The list-related ones run from 1001 to 1006, and the
 * web view refresh and update check use separate values, so all codes here are distinct.
 */
package com.garrora.app.seaside.constant;

public final class HandlerContant {

	private HandlerContant() {

	}

	public static final int PULL_REFRESH_LIST = 1001;

	public static final int LOAD_MORE_LIST = 1002;

	public static final int REFRESH_LIST = 1003;

	public static final int NO_MORE = 1004;

	public static final int NETWORK_FAIL = 1005;

	public static final int TO_REFRESH = 1006;

	public static final int REGRESH_WEBVIEW = 2001;

	/**
	 * 检查版本
	 */
	public static final int CHECK_UPDATE = 100001;

}
