package com.garrora.app.seaside.bean.course;

/**
 * One subject entry (id, name) of the course centre.
 */
public class CourseMapBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
