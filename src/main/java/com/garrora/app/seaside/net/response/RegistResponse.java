/*
 * Carries no data; callers see only errcode and errmsg.
 */
package com.garrora.app.seaside.net.response;

public class RegistResponse extends BaseResponse {
}
