/*
 * Declares an empty SeaMediaController class with no members.
 */
package com.garrora.app.seaside.widget;

public class SeaMediaController {
}
