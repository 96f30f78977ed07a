package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.net.request.BaseRequest;

/**
 * 获取优惠券信息
 *
 */
public class GetCheckCouponsRequest extends BaseRequest {
}
