/*
 * A plain mutable pair of a subject id and a lablelId. It has no Gson annotations, and both values
 * are null until their setters are called.
 */
package com.garrora.app.seaside.bean;

public class CoursePagerParameter {
    private String subjectId;
    private String lablelId;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLablelId() {
        return lablelId;
    }

    public void setLablelId(String lablelId) {
        this.lablelId = lablelId;
    }
}
