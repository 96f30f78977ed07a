package com.garrora.app.seaside.net.response;

/**
 * 获取验证码
 **/

public class GetCheckCodeResponse extends BaseResponse {
}
