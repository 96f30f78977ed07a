/*
 * Adds no fields; the result is only errcode and errmsg.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.net.response.BaseResponse;

public class PayFreeOrderResponse extends BaseResponse {
}
