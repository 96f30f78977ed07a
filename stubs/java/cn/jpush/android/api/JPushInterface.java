// Stand-in for the JPush SDK: no push service is reached and no message ever arrives. It keeps
// the stopped state and a registration id made once per install, and accepts tags and alias.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    /** Broadcast a real JPush sends when the user taps a notification; the push's custom fields ride in EXTRA_EXTRA as JSON. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile BasicPushNotificationBuilder defaultBuilder;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).commit();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).commit();
    }

    /** The stand-in posts no notifications, so there are none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    public static void setTags(Context context, final Set<String> tags, final TagAliasCallback callback) {
        reply(callback, null, tags);
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        reply(callback, alias, null);
    }

    private static void reply(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
