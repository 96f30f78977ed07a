// Stand-in for the Umeng share SDK: the application context the SDK keeps; the app sets it at start.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
