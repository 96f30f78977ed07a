/*
 * Holds a title and a list of content strings, exposed only through getters.
 */
package com.garrora.app.seaside.bean;

import java.util.List;

public class NewCourseDetailBean {
    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
