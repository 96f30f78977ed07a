/*
 * Names a file from a URL as MD5Util.getStringMD5(url) plus ".o", so equal URLs give equal names.
 */
package com.garrora.app.seaside.widget.music;

import com.garrora.app.core.utils.MD5Util;

public class MusicFileUtil {
    public static String getFileName(String url){
        return new StringBuffer().append(MD5Util.getStringMD5(url)).append(".o").toString();
    }

}
