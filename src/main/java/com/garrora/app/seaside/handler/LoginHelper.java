/*
 * Returns true when AccountConstant reports a login; otherwise it opens LoginActivity and returns
 * false, so the caller can stop.
 */
package com.garrora.app.seaside.handler;

import android.content.Context;

import com.garrora.app.seaside.constant.AccountConstant;

public class LoginHelper {

	public static boolean checkLogin(Context context) {
		boolean loginStatus = true;
		if (!AccountConstant.isLogin()) {
			ActivityHandler.toLoginActivity(context);
			loginStatus = false;
		}
		return loginStatus;
	}

}
