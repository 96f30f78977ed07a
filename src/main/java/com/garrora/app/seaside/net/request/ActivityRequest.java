/*
 * Empty request class; it does not extend BaseRequest, so it inherits nothing.
 */
package com.garrora.app.seaside.net.request;

public class ActivityRequest {
}
