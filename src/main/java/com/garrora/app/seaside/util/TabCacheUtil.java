/*
 * Caches lists as JSON strings in shared preferences under a key made of the current user id, the
 * given key and an optional param, so each user has separate entries. Reading parses the stored
 * JSON array back element by element.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.AccountConstant;

import java.util.ArrayList;
import java.util.List;

public class TabCacheUtil {
    private final static Context context = SeaApplication.applicationContext;

    public static <T> void putCache(List<T> list, String key) {
        putCache(list, key, "");
    }

    public static <T> void putCache(List<T> list, String key, String param) {
        if (list == null || list.isEmpty()) {
            // An empty string marks an empty or null list, and getCache turns it back into an
            // empty list.
            SharedPreferenceUtil.putString(context, AccountConstant.getUserInfo().getUserId() + key + param, "");
            return;
        }
        Gson gson = new Gson();
        SharedPreferenceUtil.putString(context, AccountConstant.getUserInfo().getUserId() + key + param, gson.toJson(list));
    }

    public static <T> List<T> getCache(String key) {
        return getCache(key, "");
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getCache(String key, String param) {
        // For user id 42, key com.x.Tab and param 3, the preference key is 42com.x.Tab3, so the
        // same three parts must be passed to putCache.
        String cache = SharedPreferenceUtil.getString(context, AccountConstant.getUserInfo().getUserId() + key + param);
        List<T> list;
        if (TextUtils.isEmpty(cache)) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            JsonParser jsonParser = new JsonParser();
            try {
                JsonArray jsonArray = jsonParser.parse(cache).getAsJsonArray();
                T t;
                for (JsonElement jsonElement : jsonArray) {
                    // key is the fully qualified class name of the cached element type
                    t = (T) new Gson().fromJson(jsonElement, Class.forName(key));
                    list.add(t);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
