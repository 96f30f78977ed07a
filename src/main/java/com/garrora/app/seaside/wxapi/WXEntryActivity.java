/*
 * Empty subclass; all behaviour comes from the inherited WXCallbackActivity.
 */
package com.garrora.app.seaside.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
