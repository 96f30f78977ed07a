package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * Description：校验优惠券
 *
 */
public class GetCheckCouponsResponse extends BaseResponse {
}
