/*
 * Wraps a single qq string, set only by reflection since there is no setter.
 */
package com.garrora.app.seaside.bean.course;

public class QqinfoBean {
    private String qq;

    public String getQq() {
        return qq;
    }
}
