/*
 * Reads a named int-valued field from a class through reflection and returns -1 on any failure.
 */
package com.garrora.app.seaside.util;

import java.lang.reflect.Field;

public class ResourceUtil {
    public static int getResId(String variableName, Class<?> clazz) {
        Field field = null;
        int resId = 0;
        try {
            field = clazz.getDeclaredField(variableName);
            // For a static field the object argument is ignored. A non-static field throws here,
            // so the result becomes -1.
            resId = field.getInt(field);
        } catch (Exception e) {
            resId = -1;
            e.printStackTrace();
        }
        return resId;
    }
}
