/*
 * Tracks how often the update notice was shown each calendar day, keeping one UpdateShowBean as
 * JSON in shared preferences under TODAY_DATE. setShowTimes records one showing: it adds to
 * today's count, or starts over at 1 when the stored day differs or nothing readable is stored.
 * checkTimesLimit reads the same entry and answers false once today's count passes 1. Both methods
 * build the day key as a yyyyMMdd string from the device clock, so the count resets at local
 * midnight.
 */
package com.garrora.app.seaside.net.update;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateUtil {
    public static final String TODAY_DATE = "today_update_notify_times";

    /**
     * 每天展示不超过两次
     */
    public static boolean checkTimesLimit() {
        // Defaults to allowed, so no entry, a null parse or a stored day other than today all
        // leave this true.
        boolean isCan = true;
        //获取今天的日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date();
        curDate.setTime(System.currentTimeMillis());
        String today = formatter.format(curDate);

        String data = SharedPreferenceUtil.getString(SeaApplication.applicationContext, TODAY_DATE);
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            UpdateShowBean showBean = gson.fromJson(data, UpdateShowBean.class);

            // Example: a stored times of 2 with today's date gives false, while times 1 still
            // gives true, so two showings pass each day.
            if (showBean != null && today.equals(showBean.getCurrentTime()) && showBean.getTimes() > 1) {
                isCan = false;
            }
        }
        return isCan;
    }

    public static void setShowTimes() {
        //获取今天的日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date();
        curDate.setTime(System.currentTimeMillis());
        String today = formatter.format(curDate);

        String data = SharedPreferenceUtil.getString(SeaApplication.applicationContext, TODAY_DATE);
        // Nothing stored yet, so today's count starts at 1.
        if (TextUtils.isEmpty(data)) {
            UpdateShowBean showBean = new UpdateShowBean();
            showBean.setTimes(1);
            showBean.setCurrentTime(today);
            Gson gson = new Gson();
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, TODAY_DATE, gson.toJson(showBean));
        } else {
            Gson gson = new Gson();
            UpdateShowBean showBean = gson.fromJson(data, UpdateShowBean.class);
            if (showBean != null) {
                // On the same day the count goes up by one, for example from 1 to 2, after which
                // checkTimesLimit returns false.
                if (today.equals(showBean.getCurrentTime())) {
                    int times = showBean.getTimes() + 1;
                    showBean.setTimes(times);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, TODAY_DATE, gson.toJson(showBean));
                } else {
                    // A different stored day means a new day has begun, so the count restarts at 1
                    // under today's date.
                    showBean.setTimes(1);
                    showBean.setCurrentTime(today);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, TODAY_DATE, gson.toJson(showBean));
                }
            } else {
                // The stored text parsed to null, so the entry is replaced with a fresh count of
                // 1.
                UpdateShowBean updateShowBean = new UpdateShowBean();
                updateShowBean.setTimes(1);
                updateShowBean.setCurrentTime(today);
                SharedPreferenceUtil.putString(SeaApplication.applicationContext, TODAY_DATE, gson.toJson(updateShowBean));
            }
        }
    }

}
