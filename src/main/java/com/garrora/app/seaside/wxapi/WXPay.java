/*
 * Sends WeChat payment requests and routes their results. A single static instance registers
 * WX_APP_ID when the class is first used. doPay checks that WeChat is installed and supports the
 * required API level, keeps the callback, and sends a PayReq filled from the request bean. onResp
 * later reports the outcome to that callback and drops it. onResp does nothing unless doPay has
 * stored a callback, and a second doPay before the response replaces the first callback.
 */
package com.garrora.app.seaside.wxapi;

import android.content.Context;

import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付接入
 */
public class WXPay {
    /**
     * Reads SeaApplication.applicationContext at the moment this class is first used.
     */
    public static WXPay INSTANCE
            = new WXPay(SeaApplication.applicationContext, WXConstants.WX_APP_ID);


    //没安装微信或版本过低
    public static final int NO_OR_LOW_WX=1;
    //参数错误
    public static final int ERROR_PAY_PARAM=2;

    public static final int ERROR_PAY=3;

    private IWXAPI wxApi;
    private WXRequestBean wxRequestBean;
    private WXPayResultCallBack wxPayResultCallBack;


    private WXPay(Context context, String wx_appid) {
        this.wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(wx_appid);
    }

    public IWXAPI getApi() {
        return wxApi;
    }

    public void doPay(WXRequestBean wxRequestBean, WXPayResultCallBack wxPayResultCallBack) {
        // If either check fails, only a toast is shown; the callback is neither stored nor called.
        if (wxApi.isWXAppInstalled()
                //微信支付所需的最低 SDK 版本
                && wxApi.getWXAppSupportAPI() >= 570425345) {
            this.wxRequestBean = wxRequestBean;
            this.wxPayResultCallBack = wxPayResultCallBack;
            PayReq request = new PayReq();
            request.appId = wxRequestBean.getAppid();
            request.partnerId = wxRequestBean.getPartnerid();
            request.prepayId = wxRequestBean.getPrepayid();
            request.packageValue = this.wxRequestBean.getPackageX();
            request.nonceStr = wxRequestBean.getNoncestr();
            request.timeStamp = wxRequestBean.getTimestamp();
            request.sign = wxRequestBean.getSign();
            wxApi.sendReq(request);
        } else {
            ToastUtil.showToastLong(SeaApplication.applicationContext,"请安装微信客户端后重试");
        }
    }


    public void onResp(BaseResp resp) {
        if (this.wxPayResultCallBack!=null ) {
            // Only success, common error and user cancel reach the callback; any other errCode
            // clears it without a call.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                this.wxPayResultCallBack.onSuccess();
            }else if(resp.errCode==BaseResp.ErrCode.ERR_COMM ){
                this.wxPayResultCallBack.onError(resp.errStr);
            }else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL ){
                this.wxPayResultCallBack.onCancel(resp.errStr);
            }
            this.wxPayResultCallBack=null;
        }
    }


    public interface WXPayResultCallBack {

        void onSuccess();

        void onCancel(String msg);

        void onError(String msg);
    }
}
