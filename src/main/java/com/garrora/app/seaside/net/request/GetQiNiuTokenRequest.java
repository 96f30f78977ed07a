/*
 * Empty BaseRequest subclass that adds no fields or behaviour.
 */
package com.garrora.app.seaside.net.request;

public class GetQiNiuTokenRequest extends BaseRequest {
}
