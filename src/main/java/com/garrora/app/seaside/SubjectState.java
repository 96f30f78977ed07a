/*
 * Process-wide singleton holding one mutable subject key, null until setSubjctKey is first called.
 */
package com.garrora.app.seaside;

public class SubjectState {

    public static final SubjectState INSTANCE = new SubjectState();

    private SubjectState(){}

    private String subjctKey;

    public String getSubjctKey() {
        return subjctKey;
    }

    public void setSubjctKey(String subjctKey) {
        this.subjctKey = subjctKey;
    }
}
