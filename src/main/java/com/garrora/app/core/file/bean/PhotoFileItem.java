/*
 * Holds the path of one picture, fixed at construction, and a checked flag that starts false.
 */
package com.garrora.app.core.file.bean;

public class PhotoFileItem {
    private String path;
    private boolean checked;

    public PhotoFileItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
