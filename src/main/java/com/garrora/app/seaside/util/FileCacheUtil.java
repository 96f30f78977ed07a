/*
 * Returns a .jpg path under Constant.TEMP_PATH named by the current millisecond time, creating the
 * directory first. If mkdirs fails, it returns an empty string.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.constant.Constant;

import java.io.File;

/**
 * 文件缓存操作类
 */

public class FileCacheUtil {

    public static String getTempPath(){
        String path = "";
        File file = new File(Constant.TEMP_PATH);
        boolean success = true;
        if (!file.exists()) {
            success = file.mkdirs();
        }
        if (success) {
            path = Constant.TEMP_PATH + "/" + System.currentTimeMillis() + ".jpg";
        }
        return path;
    }
}
