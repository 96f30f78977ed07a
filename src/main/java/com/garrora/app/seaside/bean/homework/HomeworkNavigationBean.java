/*
 * Holds left and right flags plus number and type strings. The flags have getters named getLeft
 * and getRight rather than isLeft. number and type can be set, but no method here reads them.
 */
package com.garrora.app.seaside.bean.homework;

/**
 * State of the previous/next navigation of the homework detail screens.
 */
public class HomeworkNavigationBean {
    private boolean left;
    private boolean right;
    private String number;
    private String type;

    public boolean getLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public boolean getRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
