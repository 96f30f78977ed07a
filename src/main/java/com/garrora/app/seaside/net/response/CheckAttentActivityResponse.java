/*
 * Adds nothing to the envelope; only errcode and errmsg are read.
 */
package com.garrora.app.seaside.net.response;

public class CheckAttentActivityResponse extends BaseResponse {
}
