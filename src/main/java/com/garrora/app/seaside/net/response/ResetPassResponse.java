/*
 * Declares no members of its own, so it carries only what BaseResponse defines.
 */
package com.garrora.app.seaside.net.response;

public class ResetPassResponse extends BaseResponse {
}
