/*
 * Adds no instance state to BaseResponse, only five static int codes from 1 to 5. Each code is
 * distinct, so a received code matches at most one of them.
 */
package com.garrora.app.seaside.net.response;

public class ResetPasswordResponse extends BaseResponse {
    /**
     * 设置支付密码
     */
    public static int TELEPHONE_CODE_OUT_DATE = 1;//过期
    public static int TELEPHONE_CODE_ERROR = 2;//错误
    public static int TELEPHONE_CODE_SET_PAY_PASSWORD_FAIL = 3;//次数超过限制
    public static int TELEPHONE_CODE_SET_PAY_PASSWORD_SUCCESS = 4;//设置成功
    public static int TELEPHONE_CODE_FORMAT_ERROR = 5;//参数格式错误

}
