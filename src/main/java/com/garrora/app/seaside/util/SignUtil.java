package com.garrora.app.seaside.util;

import com.garrora.app.core.utils.MD5Util;
import com.garrora.app.seaside.constant.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * app_sign of the API calls, built like the activity url signature: the parameters sorted by key
 * and joined as k1=v1&k2=v2 (app_sign itself and null values left out), then
 * md5(md5(joined) + SCRECT_KEY), lower-case hex.
 */
public class SignUtil {

    public static String generateAppSign(Map<String, Object> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if ("app_sign".equals(key) || params.get(key) == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(params.get(key));
        }
        return MD5Util.getStringMD5(MD5Util.getStringMD5(sb.toString()) + Constant.SCRECT_KEY);
    }
}
