package com.garrora.app.seaside.events;

/**
 * Carries no data; every open BaseActivity finishes when it is posted (logout).
 */
public class CloseAllActivityEvent {
}
