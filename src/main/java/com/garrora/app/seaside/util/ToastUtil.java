/*
 * Shows Android toasts through one shared Toast, so a new message replaces the text and duration
 * of the current toast instead of queuing another. The overloads take a message or a string
 * resource, and those without a Context use SeaApplication's application context.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.widget.Toast;

import com.garrora.app.seaside.SeaApplication;

public class ToastUtil {
    private static Toast toast = null;

    private static void showMessage(Context context, String msg, int duration) {
        try {
            // The context only applies when the Toast is created. Later calls keep the
            // first context.
            if (toast == null) {
                toast = Toast.makeText(context, msg, duration);

            } else {
                toast.setText(msg);
                toast.setDuration(duration);
            }

            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the shared toast after a failure makes the next call build a new one with
            // makeText.
            toast = null;
        }
    }

    public static void showToastShort(int resid) {
        showMessage(SeaApplication.applicationContext, SeaApplication
                        .applicationContext.getString(resid),
                Toast.LENGTH_SHORT);
    }

    public static void showToastShort(String msg) {
        showMessage(SeaApplication.applicationContext, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, int resid) {
        showMessage(context, context.getString(resid),
                Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, int resid) {
        showMessage(context, context.getString(resid), Toast.LENGTH_LONG);
    }


    public static void showToastShort(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_LONG);
    }

}
