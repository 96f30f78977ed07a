package com.garrora.app.seaside.events;

/**
 * Posted when a study report opens; position is its row in the report list, -1 if unknown.
 */
public class StudyRefreshEvent {

    private final int position;

    public StudyRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
