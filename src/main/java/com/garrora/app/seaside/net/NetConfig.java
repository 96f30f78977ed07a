/*
 * Holds one public static String constant, url, set to an HTTP address.
 */
package com.garrora.app.seaside.net;

public class NetConfig {
    public static final String url = "http://test.mobile.app.example";
}
