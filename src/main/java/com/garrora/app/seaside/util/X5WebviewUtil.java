/*
 * Turns on JavaScript in the settings of a Tencent X5 WebView.
 */
package com.garrora.app.seaside.util;

import com.tencent.smtt.sdk.WebView;

public class X5WebviewUtil {

    public static void setWebViewSettings(WebView webView){
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
