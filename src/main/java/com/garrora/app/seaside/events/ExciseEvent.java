package com.garrora.app.seaside.events;

/**
 * Posted when the exercise floating window is tapped; carries the exercise url.
 */
public class ExciseEvent {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
