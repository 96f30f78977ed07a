package com.garrora.app.seaside.events;

/**
 * Posted when a practice report opens; position is its row in the report list, -1 if unknown.
 */
public class PracticeReportRefreshEvent {

    private final int position;

    public PracticeReportRefreshEvent(int position) {
        this.position = position;
    }
}
