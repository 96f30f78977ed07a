/*
 * Turns a list of string maps into a flat list of key/value beans, keeping the list's order and,
 * within each map, that map's own iteration order.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.bean.course.CourseMapBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseBeanMapToListUtil {

    /**
     * Flattens [{"<id>":"<name>"}, ...] into one CourseMapBean per entry, in order. Null gives an
     * empty list.
     */
    public static List<CourseMapBean> toList(List<Map<String, String>> mapList) {
        // An empty map adds no bean, so [{}, {"a":"b"}] gives one bean; a map with two entries
        // gives two beans, in the order that map iterates them.
        List<CourseMapBean> list = new ArrayList<>();
        if (mapList == null) {
            return list;
        }
        for (Map<String, String> map : mapList) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                CourseMapBean bean = new CourseMapBean();
                bean.setKey(entry.getKey());
                bean.setValue(entry.getValue());
                list.add(bean);
            }
        }
        return list;
    }
}
