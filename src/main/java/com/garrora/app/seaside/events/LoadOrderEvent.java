/*
 * A marker event type with no fields or methods; it carries no data.
 */
package com.garrora.app.seaside.events;

public class LoadOrderEvent {
}
