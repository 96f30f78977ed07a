// Stand-in for the Umeng WeChat share callback: WeChat never calls back here (no WeChat is
// reached), so the activity only closes itself.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
