/*
 * Request carrying only BaseRequest's content, for calls that need no extra arguments.
 */
package com.garrora.app.seaside.net.request;

public class NoOtherAgrumentRequest extends BaseRequest {

}
