/*
 * Home-page request with no fields of its own beyond BaseRequest.
 */
package com.garrora.app.seaside.net.request;

public class ScHomePageRequest extends BaseRequest {

}
