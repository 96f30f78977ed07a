/*
 * Measures and clears the local cache rooted at Constant.ROOTPATH. getLocalCache adds up file
 * sizes in megabytes recursively through getFileSize. clearLocalCache deletes the tree through
 * deleteFile and also removes the two webview databases.
 */
package com.garrora.app.seaside.util;

import android.content.Context;

import com.garrora.app.seaside.constant.Constant;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 获取存储大小工具类
 */

public class LocalStorageUtil {

    /**
     * 清除本地缓存数据
     */
    public static void clearLocalCache(Context context) {
        File file = new File(Constant.ROOTPATH);
        deleteFile(file);
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    /**
     * 获取本地缓存大小
     */
    public static String getLocalCache() {
        File file = new File(Constant.ROOTPATH);
        double size = getFileSize(file);
        // For example, 1,572,864 bytes gives 1.5, which prints as "1.50MB".
        DecimalFormat df = new DecimalFormat("########0.00");
        return df.format(size) + "MB";
    }

    /**
     * 递归求取目录文件大小
     * @param f 当前递归文件
     * @return 文件大小
     */
    public static double getFileSize(File f) {
        double size = 0;
        if (f.exists()) {
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        size = size + getFileSize(file);
                    }
                }
            } else {
                // Divides as a double so fractions of a megabyte are kept.
                size = (double) f.length() / 1024 / 1024;
            }
        } else {
            // A missing path adds 0 to the total.
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
        }
        return size;
    }

    /**
     * 删除临时文件夹里面存下的文件
     */
    public static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        // Each entry is renamed to "tmp" plus its name in the same parent, and deletion then works
        // on dest. If the rename fails and dest doesn't exist, nothing is removed.
        File dest = new File(file.getParentFile().getAbsolutePath(), "tmp" + file.getName());
        file.renameTo(dest);
        if (dest.exists()) {
            // Children are deleted first because File.delete removes only empty directories.
            if (dest.isDirectory()) {
                File[] childs = dest.listFiles();
                for (File c : childs) {
                    if (c != null) {
                        deleteFile(c);
                    }
                }
            }
            dest.delete();
        }
    }
}
