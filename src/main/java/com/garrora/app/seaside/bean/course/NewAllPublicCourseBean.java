/*
 * Holds subjects and labels as lists of string maps, and courses as maps nested two deep, keyed by
 * strings, down to lists of NewCourseBean. Gson builds the concrete ArrayList named in the field
 * type.
 */
package com.garrora.app.seaside.bean.course;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewAllPublicCourseBean {
    private List<Map<String, String>> subjects;
    private List<Map<String, String>> labels;
    private Map<String, Map<String, ArrayList<NewCourseBean>>> courses;

    public List<Map<String, String>> getSubjects() {
        return subjects;
    }

    public List<Map<String, String>> getLabels() {
        return labels;
    }

    public Map<String, Map<String, ArrayList<NewCourseBean>>> getCourses() {
        return courses;
    }
}
