package com.garrora.app.seaside.bean.course;

/**
 * One option of the course filter panel; select is SELECTED for the chosen option.
 */
public class FilterItemBean {
    public static final int SELECTED = 1;

    private int id;
    private String name;
    private int select;

    public FilterItemBean(int id) {
        this.id = id;
    }

    public FilterItemBean(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }
}
