/*
 * Drives the checkout screen for one course class. It loads the order from the server, preselects
 * coupons and shows the amount still due. A pay tap then leads to one of three paths: a free
 * enrollment, a balance-password dialog, or an order placed through the WXPay or AliPay SDK
 * wrappers. The ids from the launching Intent go into every request, and buyOrderBean, lastPrice
 * and the two selected coupons are the shared state that getFinalPrice, the labels and the
 * requests all read. loadOrderDetail runs on create and on every resume, and its response has to
 * arrive before the pay and coupon handlers can act, which is why those are attached or enabled
 * only in refreshView. A Timer posting to a handler counts down the order's remaining payment
 * time, and a CountDownTimer spaces out captcha resends.
 */
package com.garrora.app.seaside.activity.course;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.utils.MD5Util;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.course.SelectCouponTyAdapter;
import com.garrora.app.seaside.adapter.course.SelectCouponZsAdapter;
import com.garrora.app.seaside.alipay.AliPay;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.bean.course.BuyOrderBean;
import com.garrora.app.seaside.bean.course.CouponBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityPayCourseBinding;
import com.garrora.app.seaside.databinding.DialogInputCountMoneyPasswordBinding;
import com.garrora.app.seaside.databinding.DialogSelectCouponBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.CheckCreditPassRequest;
import com.garrora.app.seaside.net.request.ResetPayPasswordRequest;
import com.garrora.app.seaside.net.request.SendMobileCodeRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyRequest;
import com.garrora.app.seaside.net.request.coursecenter.PayFreeCourseRequest;
import com.garrora.app.seaside.net.request.coursecenter.PayOrderRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.PayAliCourseResponse;
import com.garrora.app.seaside.net.response.PayWXCourseResponse;
import com.garrora.app.seaside.net.response.ResetPasswordResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyResponse;
import com.garrora.app.seaside.net.response.coursecenter.PayFreeOrderResponse;
import com.garrora.app.seaside.util.TimeUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.wxapi.WXPay;
import com.garrora.app.seaside.wxapi.WXRequestBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PayCourseActivity extends BaseActivity {
    public static final int INTERVAL = 1000;
    /**
     * Length of the captcha resend countdown in milliseconds; getCaptCha starts TimeCount with
     * this total and a tick of WAITING_TIME / 120, which is 500 ms.
     */
    public static final int WAITING_TIME = 60000;

    /**
     * Both ids come from the launching Intent and are sent with the order load and every payment
     * request; courseId also goes as "enroll_id" to the address screen and as "course_id" to the
     * success screen.
     */
    private String courseId = ""; // 课程id
    private String classId = "";   //课程班级id

    private Dialog selectCouponDialog;
    /**
     * Currently chosen coupons. Each stays null until refreshData assigns it, which happens only
     * when the order lists coupons of that kind and lastPrice is above zero; a placeholder from
     * newEmptyCoupon means coupons exist but none is applied.
     */
    private CouponBean selectCouponTy;
    private CouponBean selectCouponZs;
    private ActivityPayCourseBinding binding;
    private DialogSelectCouponBinding selectCouponBinding;
    private SelectCouponTyAdapter selectCouponTyAdapter;
    private SelectCouponZsAdapter selectCouponZsAdapter;

    /**
     * Built once and reused by popInputCountMoneyPasswordDialog; the same dialog either sets a
     * first pay password with a captcha or checks the existing one, depending on
     * hasSetPayPassword.
     */
    private Dialog inputCountMoneyPasswordDialog;
    private DialogInputCountMoneyPasswordBinding dialogInputCountMoneyPasswordBinding;
    /**
     * Taken from buyOrderBean.getPayPassword() != 0 on each load and set to true once
     * setPayPassword succeeds; it picks the dialog's mode and what its confirm button does.
     */
    private boolean hasSetPayPassword = false;    //是否设置支付密码
    /**
     * Order details from the last successful load; replaced on every load and updated in place by
     * onActivityResult when a new address comes back.
     */
    private BuyOrderBean buyOrderBean;
    /**
     * Copy of buyOrderBean.getLastPrice(), the price before balance and coupons; all price
     * arithmetic in this class starts from it.
     */
    private double lastPrice;

    /**
     * Payment channel chosen on screen; payCourse maps WXPAY to pay type 6 and any other value to
     * 7, and picks the matching SDK path from the same value.
     */
    enum PayMethod {
        WXPAY, ALIPAY,
    }

    private PayMethod payMethod = PayMethod.WXPAY;    //默认选择微信支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadOrderDetail, because its response handlers write into
        // binding views; the response is delivered later on the main thread, after initView has
        // run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_course);

        // An absent extra leaves the field null instead of its "" default; the values are passed
        // on to the requests as they are.
        classId = getIntent().getStringExtra("class_id");
        courseId = getIntent().getStringExtra("course_id");
        loadOrderDetail(classId, courseId);
        initView();
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The coupon row stays disabled until refreshView has coupon data and enables it.
        binding.llCoupon.setEnabled(false);
        // throttleFirst drops repeat taps within 200 ms; the two payment rows only switch
        // payMethod and the tick icons, so the choice takes effect at the next payCourse.
        RxView.clicks(binding.rlWxpay)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        payMethod = PayMethod.WXPAY;
                        binding.ivWxpaySelect.setVisibility(View.VISIBLE);
                        binding.ivAlipaySelect.setVisibility(View.GONE);
                    }
                });
        RxView.clicks(binding.rlAlipay)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        payMethod = PayMethod.ALIPAY;
                        binding.ivWxpaySelect.setVisibility(View.GONE);
                        binding.ivAlipaySelect.setVisibility(View.VISIBLE);
                    }
                });
        // Opens the address screen. The current address and the course id as "enroll_id" are
        // passed only once the order is loaded with coursewareSend == 1; otherwise an empty Intent
        // goes. The picked address returns through onActivityResult.
        RxView.clicks(binding.flAddress)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent();
                        if (buyOrderBean != null && buyOrderBean.getCoursewareSend() == 1) {
                            if (buyOrderBean.getAddress() != null) {
                                intent.putExtra("address", buyOrderBean.getAddress());
                            }
                            intent.putExtra("enroll_id", courseId);
                        }
                        ActivityHandler.toAddressActivity(PayCourseActivity.this, intent);
                    }
                });

    }

    /**
     * 刷新通用券布局信息
     *
     * @param couponBean 通用券
     */
    public void refreshCouponTy(CouponBean couponBean) {
        // Storing the coupon and then calling refreshFinalPrice keeps the price label and the
        // coupon summary in step with the selection; refreshCouponZs does the same for the other
        // kind.
        this.selectCouponTy = couponBean;
        refreshFinalPrice();
    }

    /**
     * 刷新专用券布局信息
     *
     * @param couponBean 专用卷
     */
    public void refreshCouponZs(CouponBean couponBean) {
        this.selectCouponZs = couponBean;
        refreshFinalPrice();
    }

    /**
     * 根据选择的通用券或者专用券的信息刷新 最终价格布局
     */
    private void refreshFinalPrice() {
        // Price label first, then the coupon summary. Example: selectCouponTy priced "10" and
        // selectCouponZs priced "5" give "通用券10元+专用券5元"; only the second gives "专用券5元". Amounts
        // are printed as the raw price strings, while placeholders and unparseable prices count as
        // 0 and give "不使用优惠券".
        setFinalPriceShow();
        String couponInfo = "";
        if (getCouponTyPrice() > 0) {
            couponInfo += "通用券" + selectCouponTy.getPrice() + "元";
            if (getCouponZsPrice() > 0) {
                couponInfo += "+专用券" + selectCouponZs.getPrice() + "元";
            }
        } else if (getCouponZsPrice() > 0) {
            couponInfo += "专用券" + selectCouponZs.getPrice() + "元";
        } else {
            couponInfo = "不使用优惠券";
        }
        binding.tvCouponInfo.setText(couponInfo);
    }


    private double getFinalPrice() {
        // Amount still payable after the account balance (getCredit) and both coupons. Example:
        // lastPrice 100, credit 20, coupons 10 and 5 give 65; lastPrice 30 with credit 40 goes
        // negative and is clamped to 0. Positive results are rounded half-up to two decimals, so
        // 64.995 becomes 65.0. Needs buyOrderBean loaded.
        double result = lastPrice - buyOrderBean.getCredit() - getCouponTyPrice() - getCouponZsPrice();
        return result <= 0 ? 0 : BigDecimal.valueOf(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 获取课程信息
     *
     * @param classId  课程班级id
     * @param courseId 课程id
     */
    private void loadOrderDetail(String classId, String courseId) {
        GetBuyRequest getBuyRequest = new GetBuyRequest();
        getBuyRequest.setClassId(classId);
        getBuyRequest.setCourseId(courseId);
        // unsubscribe() is called before subscription is overwritten, as in the other stored
        // requests here. onCreate and each onResume both reach this method, so the screen loads
        // twice when first shown.
        unsubscribe();
        subscription = NetClientAPI.getOrderDetailInfo(getBuyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBuyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the view keeps its previous content
                        // and no countdown starts.
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "获取报名信息失败");
                    }

                    @Override
                    public void onNext(GetBuyResponse response) {
                        // A null response or null data is reported, while a response with a
                        // non-zero errcode is ignored without any message.
                        if (response == null || response.getData() == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "获取报名信息失败");
                            return;
                        }
                        if (response.getErrcode() == 0) {
                            // Order matters: refreshData sets buyOrderBean, lastPrice and the
                            // preselected coupons that refreshView and the price label read, and
                            // dealPayTimeLeft then restarts the payment countdown from the
                            // server's remaining time.
                            refreshData(response);
                            refreshView();
                            dealPayTimeLeft(response.getData().getIsEnroolTimeOut(), response.getData().getEnroolEndTime());
                        }
                    }
                });
    }

    private void refreshData(GetBuyResponse response) {
        buyOrderBean = response.getData();
        lastPrice = buyOrderBean.getLastPrice();
        // Coupons are preselected only when there is something to pay; with lastPrice at 0 or
        // below, the selections are left untouched.
        if (buyOrderBean != null && lastPrice > 0) {
            // For prices up to 10, each coupon kind on offer is set to the placeholder, so no
            // coupon is applied by default. Example: lastPrice 8 with both kinds offered leaves
            // both selections at price 0.
            if (lastPrice <= 10) {
                CouponBean emptyCoupon = newEmptyCoupon("不使用通用券");
                if (buyOrderBean.getCouponTy() != null && !buyOrderBean.getCouponTy().isEmpty()) {
                    selectCouponTy = emptyCoupon;
                }
                if (buyOrderBean.getCouponZs() != null && !buyOrderBean.getCouponZs().isEmpty()) {
                    selectCouponZs = emptyCoupon;
                }
            } else {
                boolean couponAmountEnough = false;
                double zsSelectAmount = 0;
                // Above 10, the first Zs candidate is always preselected, and its price is kept
                // for the Ty search below.
                if (buyOrderBean.getCouponZs() != null && !buyOrderBean.getCouponZs().isEmpty()) {
                    selectCouponZs = buyOrderBean.getCouponZs().get(0);
                    zsSelectAmount = Double.parseDouble(selectCouponZs.getPrice());
                    if (zsSelectAmount >= lastPrice) {
                        couponAmountEnough = true;
                    }
                }
                if (buyOrderBean.getCouponTy() != null && !buyOrderBean.getCouponTy().isEmpty()) {
                    // If the Zs coupon covers the price alone, the Ty selection becomes a
                    // placeholder. Otherwise, if the first Ty coupon covers it alone, that coupon
                    // is used and the Zs selection is replaced by a placeholder, so only one
                    // coupon is spent.
                    if (couponAmountEnough) {
                        selectCouponTy = newEmptyCoupon("不使用通用券");
                    } else if (Double.parseDouble(buyOrderBean.getCouponTy().get(0).getPrice()) >= lastPrice) {
                        selectCouponTy = buyOrderBean.getCouponTy().get(0);
                        selectCouponZs = newEmptyCoupon("不使用专用券");
                    } else {
                        // Neither coupon covers the price alone, so it picks the cheapest Ty
                        // coupon that still covers what the Zs coupon leaves, below the first
                        // one's price. Example: lastPrice 50, Zs 20, need 30, Ty list [40, 35,
                        // 25]: 35 is >= 30 and < 40 so it wins, and 25 is too small. If none fits,
                        // as with [20, 10], the first (20) stays.
                        double needMoneyExceptZsCoupon = lastPrice - zsSelectAmount;
                        selectCouponTy = buyOrderBean.getCouponTy().get(0);
                        double minFitZsCoupon = Double.parseDouble(selectCouponTy.getPrice());
                        for (CouponBean couponBean : buyOrderBean.getCouponTy()) {
                            double couponAmount = Double.parseDouble(couponBean.getPrice());
                            if (couponAmount >= needMoneyExceptZsCoupon && couponAmount < minFitZsCoupon) {
                                minFitZsCoupon = couponAmount;
                                selectCouponTy = couponBean;
                            }
                        }
                    }
                }
            }
        }
        // Evaluated for every response, even when lastPrice is 0 or less; a non-zero flag means a
        // pay password already exists.
        hasSetPayPassword = buyOrderBean.getPayPassword() != 0;
    }

    private void dealAddressView() {
        // Only coursewareSend == 1 shows the address row; its two lines are filled only when an
        // address exists, otherwise the layout's own text remains.
        if (buyOrderBean.getCoursewareSend() == 1) {
            binding.flAddress.setVisibility(View.VISIBLE);
            AddressDetail address = buyOrderBean.getAddress();
            if (address != null) {
                binding.tvAddress.setText(address.getReceiver() + "    " + address.getMobile());
                binding.tvAddress2.setText(address.getProvince() + address.getCity() + address.getAddressDetail());
            }
        } else {
            binding.flAddress.setVisibility(View.GONE);
        }
    }


    private void refreshView() {
        // Binds the order for the layout's own expressions, shows the course fields, then wires
        // the pay and coupon rows that need loaded data.
        binding.setBean(buyOrderBean);
        binding.courseTime.setVisibility(View.VISIBLE);
        binding.courseTitle.setVisibility(View.VISIBLE);
        binding.courseTutor.setVisibility(View.VISIBLE);
        // A 1000 ms throttleFirst keeps a double tap from starting two payments; the event is
        // counted before toPayOperation chooses the path.
        RxView.clicks(binding.toPay)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        UmengUtil.countEvent("2020303");
                        toPayOperation();
                    }
                });
        RxView.clicks(binding.llCoupon)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Guard for a tap before data is loaded or when neither coupon kind was
                        // ever selected; && binds tighter than ||, so this reads buyOrderBean ==
                        // null || (both selections null).
                        if (buyOrderBean == null || selectCouponTy == null && selectCouponZs == null) {
                            return;
                        }
                        popSelectCouponDialog();
                    }
                });
        // Both null means no coupon could be preselected, so the row is disabled and only the
        // price is shown; otherwise refreshFinalPrice writes both the price and the coupon
        // summary.
        if (selectCouponTy == null && selectCouponZs == null) {
            binding.tvCouponInfo.setText("无可用优惠券");
            binding.llCoupon.setEnabled(false);
            binding.ivSelectCouponArrow.setVisibility(View.GONE);
            setFinalPriceShow();
        } else {
            binding.llCoupon.setEnabled(true);
            binding.ivSelectCouponArrow.setVisibility(View.VISIBLE);
            refreshFinalPrice();
        }
        dealAddressView();
    }

    /**
     * 设置最终应付的金额
     */
    private void setFinalPriceShow() {
        // The label shows the cents there are, so 64.5 shows as "64.5元", the same amount the
        // request sends through getFinalPrice.
        String finalPrice = BigDecimal.valueOf(getFinalPrice()).stripTrailingZeros().toPlainString();
        binding.toPayAmount.setText(finalPrice + "元");
    }

    /**
     * 支付免费课程
     */
    private void payFreeCourse() {
        // Used when nothing is left to pay. The pay button stays disabled until the response or
        // error arrives, and only non-empty coupon ids are sent, so placeholders add nothing to
        // the request.
        createLoadingDialog();
        binding.toPay.setEnabled(false);
        PayFreeCourseRequest payFreeCourseRequest = new PayFreeCourseRequest();
        payFreeCourseRequest.setCourseId(courseId);
        payFreeCourseRequest.setClassId(classId);
        if (selectCouponTy != null && !TextUtils.isEmpty(selectCouponTy.getCouponsId())) {
            payFreeCourseRequest.setTongyongCouponId(selectCouponTy.getCouponsId());
        }
        if (selectCouponZs != null && !TextUtils.isEmpty(selectCouponZs.getCouponsId())) {
            payFreeCourseRequest.setZhuanshunCouponId(selectCouponZs.getCouponsId());
        }
        payFreeCourseRequest.setFirstWeek(0);
        unsubscribe();
        subscription = NetClientAPI.payFreeCourse(payFreeCourseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayFreeOrderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "数据错误,请重试。");
                    }

                    @Override
                    public void onNext(PayFreeOrderResponse response) {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "数据错误,请重试。");
                            return;
                        }
                        // On success the success screen gets type 0 and the course id, and this
                        // screen closes; any other errcode shows the server message and the user
                        // stays here.
                        if (response.getErrcode() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", 0);
                            intent.putExtra("course_id", courseId);
                            ActivityHandler.toPaySuccess(PayCourseActivity.this, intent);
                            finish();
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                        }
                    }
                });
    }

    /**
     * 调用支付接口，按选择的支付方式下单
     */
    private void payCourse() {
        // Builds the paid order. Its credit carries getFinalPrice(), the amount left after balance
        // and coupons, such as 65 in the getFinalPrice example; pay type and SDK path both follow
        // payMethod, so they always match.
        createLoadingDialog();
        binding.toPay.setEnabled(false);
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setCourseId(courseId);
        payOrderRequest.setClassId(classId);
        payOrderRequest.setCredit(getFinalPrice());
        if (payMethod == PayMethod.WXPAY) {
            payOrderRequest.setPayType(6);
        } else {
            payOrderRequest.setPayType(7);
        }
        payOrderRequest.setFirstWeek(0);
        if (selectCouponTy != null && !TextUtils.isEmpty(selectCouponTy.getCouponsId())) {
            payOrderRequest.setTongyongCouponId(selectCouponTy.getCouponsId());
        }
        if (selectCouponZs != null && !TextUtils.isEmpty(selectCouponZs.getCouponsId())) {
            payOrderRequest.setZhuanshunCouponId(selectCouponZs.getCouponsId());
        }
        if (payMethod == PayMethod.WXPAY) {
            doWxPay(payOrderRequest);
        } else {
            doAliPay(payOrderRequest);
        }
    }

    private void doAliPay(PayOrderRequest payOrderRequest) {
        // The loading dialog and pay button are restored in onCompleted or onError, whichever ends
        // the stream. On success the server's orderInfo goes to the AliPay wrapper, and a non-zero
        // errcode shows the server message.
        unsubscribe();
        subscription = NetClientAPI.payAliCourse(payOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayAliCourseResponse>() {
                    @Override
                    public void onCompleted() {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "支付宝支付失败。");
                    }

                    @Override
                    public void onNext(PayAliCourseResponse response) {
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "支付宝支付失败");
                        } else if (response.getErrcode() == 0) {
                            aliSDKPay(response.getData().getOrderInfo());
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                        }
                    }
                });
    }

    private void aliSDKPay(String orderInfo) {
        // Success counts an event, opens the success screen with type 7 and the course id, and
        // closes this screen. Failure opens the fail screen and leaves this one open, so the user
        // can pay again.
        AliPay.INSTANCE.doPay(this, orderInfo, new AliPay.AliPayResultCallBack() {
            @Override
            public void onSuccess() {
                UmengUtil.countEvent("2020304");
                Toast.makeText(SeaApplication.applicationContext, "恭喜您购买成功!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.putExtra("course_id", courseId);
                intent.putExtra("type", 7);
                ActivityHandler.toPaySuccess(PayCourseActivity.this, intent);
                finish();
            }

            @Override
            public void onError(String errMsg) {
                UmengUtil.countEvent("2020305");
                wechatVersionHint();
                Toast.makeText(SeaApplication.applicationContext, "支付失败", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                ActivityHandler.toPayFail(PayCourseActivity.this, intent);
            }
        });
    }

    private void doWxPay(PayOrderRequest payOrderRequest) {
        // Same flow as doAliPay, except that a successful response hands a WXRequestBean to
        // wxSDKPay.
        unsubscribe();
        subscription = NetClientAPI.payWXCourse(payOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayWXCourseResponse>() {
                    @Override
                    public void onCompleted() {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        binding.toPay.setEnabled(true);
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "微信支付失败。");
                    }

                    @Override
                    public void onNext(PayWXCourseResponse response) {
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "微信支付失败");
                        } else if (response.getErrcode() == 0) {
                            wxSDKPay(response.getData().getWxRequestBean());
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                        }
                    }
                });
    }

    private void wxSDKPay(WXRequestBean wxRequestBean) {
        // Success opens the success screen with type 6 and closes this one. Error also runs
        // wechatVersionHint, and cancel counts two events and opens the fail screen like an error;
        // in both, this screen stays open.
        WXPay.INSTANCE.doPay(wxRequestBean, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                UmengUtil.countEvent("2020304");
                Toast.makeText(SeaApplication.applicationContext, "恭喜您购买成功!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.putExtra("course_id", courseId);
                intent.putExtra("type", 6);
                ActivityHandler.toPaySuccess(PayCourseActivity.this, intent);
                finish();
            }

            @Override
            public void onError(String errMsg) {
                UmengUtil.countEvent("2020305");
                wechatVersionHint();
                Toast.makeText(SeaApplication.applicationContext, "支付失败", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                ActivityHandler.toPayFail(PayCourseActivity.this, intent);
            }

            @Override
            public void onCancel(String errMsg) {
                UmengUtil.countEvent("2020306");
                UmengUtil.countEvent("2020307");
                Toast.makeText(SeaApplication.applicationContext, "支付已取消", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                ActivityHandler.toPayFail(PayCourseActivity.this, intent);
            }
        });
    }

    /**
     * 判断微信版本号是否过低提示
     */
    private void wechatVersionHint() {
        PackageManager manager = SeaApplication.applicationContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            String versionName = info.versionName;
            // The version is compared numerically, part by part, against "6.3.27". When the
            // package is not installed or has no version name, no hint is shown.
            if (versionName != null && compareVersion("6.3.27", versionName) > 0) {
                ToastUtil.showToastLong(SeaApplication.applicationContext, "当前微信版本过低，建议更新到最新版本");
            }
        }
    }

    /**
     * Returns negative, zero or positive as a is below, equal to or above b, comparing
     * dot-separated parts as numbers. Example: ("6.3.27", "6.3.9") matches 6 and 3, then 27 > 9
     * returns positive so the hint shows; ("6.3.27", "6.5") stops at 3 < 5, negative. Missing
     * parts count as 0, so "6.3" equals "6.3.0".
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int cmp = Long.compare(versionPart(pa, i), versionPart(pb, i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Keeps only the leading digits of a part: "27-beta" gives 27, while a part with no
        // leading digit, such as "rc1" or "", gives 0.
        String digits = parts[i].trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private void popInputCountMoneyPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(SeaApplication.applicationContext);
        // The dialog and its binding are built once and reused; later calls attach listeners again
        // and refresh the texts and visibility for the current mode.
        if (inputCountMoneyPasswordDialog == null || dialogInputCountMoneyPasswordBinding == null) {
            dialogInputCountMoneyPasswordBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_count_money_password, null, false);
            inputCountMoneyPasswordDialog = new Dialog(this, R.style.CustomDialogStyle);
            inputCountMoneyPasswordDialog.getWindow().setGravity(Gravity.CENTER);
            inputCountMoneyPasswordDialog.getWindow().setContentView(dialogInputCountMoneyPasswordBinding.getRoot());
        }
        // Cancel only dismisses; nothing is cleared, so typed text is still there at the next
        // opening.
        RxView.clicks(dialogInputCountMoneyPasswordBinding.tvCancle)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        inputCountMoneyPasswordDialog.dismiss();
                    }
                });
        RxView.clicks(dialogInputCountMoneyPasswordBinding.btnGetCaptcha)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getCaptCha();
                    }
                });
        // Confirm checks the length first. A legal password is then checked against the server
        // when one exists, or set together with the captcha when none does.
        RxView.clicks(dialogInputCountMoneyPasswordBinding.tvConfirm)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!isPasswordLegal()) {
                            dialogInputCountMoneyPasswordBinding.etPayPassword.setBackgroundResource(R.drawable.edittext_border_red);
                            ToastUtil.showToastLong(PayCourseActivity.this, "密码长度6~20位");
                        } else if (hasSetPayPassword) {
                            checkPayPassWord();
                        } else {
                            setPayPassword();
                        }
                    }
                });
        // Forgot password opens the reset screen without closing this dialog.
        RxView.clicks(dialogInputCountMoneyPasswordBinding.tvForgetPassword)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent();
                        ActivityHandler.toResetCreditPassActivity(PayCourseActivity.this, intent);
                    }
                });
        dialogInputCountMoneyPasswordBinding.etPayPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit hides the wrong-password message and recolors the border: normal for 6
                // to 20 characters, red otherwise.
                if (dialogInputCountMoneyPasswordBinding.tvPasswordWrong.getVisibility() == View.VISIBLE) {
                    dialogInputCountMoneyPasswordBinding.tvPasswordWrong.setVisibility(View.GONE);
                }
                if (isPasswordLegal()) {
                    dialogInputCountMoneyPasswordBinding.etPayPassword.setBackgroundResource(R.drawable.edittext_border);
                } else {
                    dialogInputCountMoneyPasswordBinding.etPayPassword.setBackgroundResource(R.drawable.edittext_border_red);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checked mode shows how much balance this order uses. Example: lastPrice 100, coupons 30,
        // balance 50: 80 <= 100, so all 50 is used and 0 remains. With a balance of 90, coupons
        // fall 70 short, so 70 is used and 20 remains. Coupons worth 120 cover everything, so 0 is
        // used and 90 remains.
        if (hasSetPayPassword) {
            double accountMoney = buyOrderBean.getCredit();
            double accountMoneyUse;
            double accountMoneyLeft;
            if (getCouponTyPrice() + accountMoney + getCouponZsPrice() <= lastPrice) {
                accountMoneyUse = accountMoney;
                accountMoneyLeft = 0;
            } else {
                if (getCouponTyPrice() + getCouponZsPrice() - lastPrice >= 0) {
                    accountMoneyUse = 0;
                } else {
                    accountMoneyUse = lastPrice - getCouponTyPrice() - getCouponZsPrice();
                }
                accountMoneyLeft = accountMoney - accountMoneyUse;
            }
            dialogInputCountMoneyPasswordBinding.tvAccountMoney.setText("您的海边账户余额：" + String.format("%.2f", accountMoney) + "元");
            dialogInputCountMoneyPasswordBinding.tvAccountMoneyUse.setText("本次使用账户余额：" + String.format("%.2f", accountMoneyUse) + "元");
            dialogInputCountMoneyPasswordBinding.tvAccountMoneyLeft.setText("使用后剩余：" + String.format("%.2f", accountMoneyLeft) + "元");
            dialogInputCountMoneyPasswordBinding.rlOrderPriceInfo.setVisibility(View.VISIBLE);
            dialogInputCountMoneyPasswordBinding.llCaptcha.setVisibility(View.GONE);
            dialogInputCountMoneyPasswordBinding.rlPassword.setVisibility(View.VISIBLE);
            dialogInputCountMoneyPasswordBinding.tvVerifyHint.setVisibility(View.GONE);
        } else {
            // Without a pay password the dialog switches to captcha mode: the balance summary and
            // password row are hidden, and the captcha row and hint are shown.
            dialogInputCountMoneyPasswordBinding.rlOrderPriceInfo.setVisibility(View.GONE);
            dialogInputCountMoneyPasswordBinding.llCaptcha.setVisibility(View.VISIBLE);
            dialogInputCountMoneyPasswordBinding.rlPassword.setVisibility(View.GONE);
            dialogInputCountMoneyPasswordBinding.tvVerifyHint.setVisibility(View.VISIBLE);
        }
        inputCountMoneyPasswordDialog.show();
    }

    /**
     * 选择完券之后的付款操作
     */
    private void toPayOperation() {
        // The address check runs first, so a course that needs shipped material can't be paid in
        // any way until its address is complete.
        if (!checkAddress()) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, "本课程需要寄送材料，请填写完整的地址信息");
        } else if (lastPrice == 0 || getCouponZsPrice() + getCouponTyPrice() - buyOrderBean.getLastPrice() >= 0) {
            // Free path when the price is 0 or the two coupons alone cover it. Example: lastPrice
            // 30 with coupons 20 and 10 gives 30 - 30 = 0, which is >= 0, so no password is asked.
            payFreeCourse();
        } else if (buyOrderBean.getCredit() > 0) {
            // With any balance, the password dialog comes first and payment continues from
            // checkPayPassWord; with no balance, the paid order is placed at once.
            popInputCountMoneyPasswordDialog();
        } else {
            payCourse();
        }
    }

    private boolean checkAddress() {
        boolean ok = true;
        // Any non-zero coursewareSend needs an address with all five fields non-empty; 0 skips the
        // check.
        if (buyOrderBean.getCoursewareSend() != 0) {
            AddressDetail address = buyOrderBean.getAddress();
            if (address == null ||
                    TextUtils.isEmpty(address.getReceiver()) ||
                    TextUtils.isEmpty(address.getMobile()) ||
                    TextUtils.isEmpty(address.getProvince()) ||
                    TextUtils.isEmpty(address.getCity()) ||
                    TextUtils.isEmpty(address.getAddressDetail())) {
                ok = false;
            }
        }
        return ok;
    }

    //判断输入的的支付密码是否合法（6~20位）
    private boolean isPasswordLegal() {
        String password = dialogInputCountMoneyPasswordBinding.etPayPassword.getText().toString();
        // Limits are inclusive: 6 and 20 characters pass, 5 and 21 fail. The text isn't trimmed,
        // so spaces count.
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 20;
    }

    //获取验证码
    private void getCaptCha() {
        // The button stays disabled until the request fails or the countdown ends, which blocks
        // repeated sends.
        dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setEnabled(false);
        SendMobileCodeRequest mobileCodeRequest = new SendMobileCodeRequest();
        mobileCodeRequest.setMobile(AccountConstant.getUserInfo().getMobile());
        unsubscribe();
        // defaultIfEmpty(null) turns a stream that completes without an item into a single null,
        // so the null branch in onNext still re-enables the button.
        subscription = NetClientAPI.sendMobileCode(mobileCodeRequest).defaultIfEmpty(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setEnabled(true);
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null) {
                            dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setEnabled(true);
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                        } else if (response.getErrcode() != 20015) {
                            dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setEnabled(true);
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "" + response.getErrmsg());
                        } else {
                            // Only errcode 20015 gets here, taken as a successful send, and it
                            // starts the 60 s countdown with 500 ms ticks; any other non-null
                            // response re-enables the button and shows the server message.
                            new TimeCount(WAITING_TIME, WAITING_TIME / 120).start();
                        }
                    }
                });
    }

    private void setPayPassword() {
        // Sends the typed password and captcha. The dialog closes only when errcode equals
        // TELEPHONE_CODE_SET_PAY_PASSWORD_SUCCESS, and payment does not continue, so the user taps
        // pay again and the dialog then opens in checked mode.
        binding.toPay.setEnabled(false);
        String password = dialogInputCountMoneyPasswordBinding.etPayPassword.getText().toString();
        String captcha = dialogInputCountMoneyPasswordBinding.etInputCaptcha.getText().toString();
        ResetPayPasswordRequest resetPayPasswordRequest = new ResetPayPasswordRequest();
        resetPayPasswordRequest.setPassword(password);
        resetPayPasswordRequest.setCode(captcha);
        unsubscribe();
        subscription = NetClientAPI.resetPayPassword(resetPayPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPasswordResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.toPay.setEnabled(true);
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResetPasswordResponse resetPasswordResponse) {
                        binding.toPay.setEnabled(true);
                        if (resetPasswordResponse == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试");
                        } else if (resetPasswordResponse.getErrcode() == ResetPasswordResponse.TELEPHONE_CODE_SET_PAY_PASSWORD_SUCCESS) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "设置密码成功。");
                            hasSetPayPassword = true;
                            inputCountMoneyPasswordDialog.dismiss();
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "验证码错误");
                        }
                    }
                });
    }

    //使用支付密码支付（检验支付密码是否正确）
    private void checkPayPassWord() {
        // The typed password goes through MD5Util.getStringMD5 before it is sent.
        binding.toPay.setEnabled(false);
        String password = dialogInputCountMoneyPasswordBinding.etPayPassword.getText().toString();
        CheckCreditPassRequest checkCreditPassRequest = new CheckCreditPassRequest();
        checkCreditPassRequest.setPassword(MD5Util.getStringMD5(password));
        NetClientAPI.checkPayPass(checkCreditPassRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.toPay.setEnabled(true);
                        ToastUtil.showToastLong(PayCourseActivity.this, "请求失败");
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        if (data == null) {
                            binding.toPay.setEnabled(true);
                            ToastUtil.showToastLong(PayCourseActivity.this, "请求失败");
                            return;
                        }
                        if (data.getErrcode() == 0) {
                            inputCountMoneyPasswordDialog.dismiss();
                            // After a correct password the amount left may be 0, for example
                            // lastPrice 50 with a balance of 60 and no coupon, in which case the
                            // free path runs; otherwise payCourse charges getFinalPrice().
                            if (getFinalPrice() == 0) {
                                payFreeCourse();
                            } else {
                                payCourse();
                            }
                        } else {
                            // A wrong password keeps the dialog open with the message and a red
                            // border; the TextWatcher hides the message again at the next edit.
                            binding.toPay.setEnabled(true);
                            dialogInputCountMoneyPasswordBinding.tvPasswordWrong.setVisibility(View.VISIBLE);
                            dialogInputCountMoneyPasswordBinding.etPayPassword.setBackgroundResource(R.drawable.edittext_border_red);
                        }
                    }
                });
    }

    /**
     * 选择通用券和专用券的对话框
     */
    private void popSelectCouponDialog() {
        selectCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(SeaApplication.applicationContext), R.layout.dialog_select_coupon, null, false);
        if (selectCouponDialog == null) {
            selectCouponDialog = new Dialog(this, R.style.FullWidthDialogStyle);
            selectCouponDialog.getWindow().setGravity(Gravity.BOTTOM);
            selectCouponDialog.getWindow().setContentView(selectCouponBinding.getRoot());
        }
        // Finish dismisses and recomputes the price and the coupon summary; close only dismisses.
        RxView.clicks(selectCouponBinding.btnFinish).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selectCouponDialog.dismiss();
                refreshFinalPrice();
            }
        });

        RxView.clicks(selectCouponBinding.ivClose).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selectCouponDialog.dismiss();
            }
        });

        //刷新通用券数据
        if (buyOrderBean.getCouponTy() != null && !buyOrderBean.getCouponTy().isEmpty()) {
            // The adapter is built at the first opening from the order's list plus a placeholder
            // at the end for choosing none; later openings reuse it and only call
            // notifyDataSetChanged.
            if (selectCouponTyAdapter == null) {
                List<CouponBean> couponTyList = new ArrayList<>();
                couponTyList.addAll(buyOrderBean.getCouponTy());
                CouponBean emptyCoupon = newEmptyCoupon("不使用通用券");
                couponTyList.add(emptyCoupon);

                selectCouponTyAdapter = new SelectCouponTyAdapter(this, couponTyList, R.layout.item_select_coupon);
                LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
                selectCouponBinding.rvSelectCouponTy.setLayoutManager(linearLayoutManager);
                selectCouponBinding.rvSelectCouponTy.setAdapter(selectCouponTyAdapter);
            }
            selectCouponBinding.tvCouponTy.setVisibility(View.VISIBLE);
            selectCouponBinding.rvSelectCouponTy.setVisibility(View.VISIBLE);
            selectCouponTyAdapter.notifyDataSetChanged();
        } else {
            selectCouponBinding.tvCouponTy.setVisibility(View.GONE);
            selectCouponBinding.rvSelectCouponTy.setVisibility(View.GONE);
        }
        //刷新专用券数据
        if (buyOrderBean.getCouponZs() != null && !buyOrderBean.getCouponZs().isEmpty()) {
            if (selectCouponZsAdapter == null) {
                List<CouponBean> couponZsList = new ArrayList<>();
                couponZsList.addAll(buyOrderBean.getCouponZs());
                CouponBean emptyCoupon = newEmptyCoupon("不使用专用券");
                couponZsList.add(emptyCoupon);

                selectCouponZsAdapter = new SelectCouponZsAdapter(this, couponZsList, R.layout.item_select_coupon);
                LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
                selectCouponBinding.rvSelectCouponZs.setLayoutManager(linearLayoutManager);
                selectCouponBinding.rvSelectCouponZs.setAdapter(selectCouponZsAdapter);
            }
            selectCouponBinding.tvCouponZs.setVisibility(View.VISIBLE);
            selectCouponBinding.rvSelectCouponZs.setVisibility(View.VISIBLE);
            selectCouponZsAdapter.notifyDataSetChanged();
        } else {
            selectCouponBinding.tvCouponZs.setVisibility(View.GONE);
            selectCouponBinding.rvSelectCouponZs.setVisibility(View.GONE);
        }
        selectCouponDialog.show();

        //支付选择优惠券
        UmengUtil.countEvent("2020302");
    }

    @NonNull
    private CouponBean newEmptyCoupon(String name) {
        // Placeholder meaning no coupon of that kind: price "0" makes the price getters return 0,
        // and the empty couponsId keeps it out of the payment requests.
        CouponBean emptyCoupon = new CouponBean();
        emptyCoupon.setId("");
        emptyCoupon.setCouponsId("");
        emptyCoupon.setPrice("0");
        emptyCoupon.setName(name);
        return emptyCoupon;
    }

    public String getCouponTyId() {
        // Returns "" when nothing is selected; a selected placeholder also yields "" through its
        // couponsId.
        return selectCouponTy == null ? "" : selectCouponTy.getCouponsId();
    }

    public String getCouponZsId() {
        return selectCouponZs == null ? "" : selectCouponZs.getCouponsId();
    }

    public double getCouponTyPrice() {
        // Parses the selected coupon's price. No selection, a null price or text that is not a
        // number all give 0, so such a coupon takes nothing off the price.
        double price = 0;
        if (selectCouponTy != null) {
            try {
                price = Double.parseDouble(selectCouponTy.getPrice());
            } catch (Exception e) {
                //Noop
            }
        }
        return price;
    }

    public double getCouponZsPrice() {
        double price = 0;
        if (selectCouponZs != null) {
            try {
                price = Double.parseDouble(selectCouponZs.getPrice());
            } catch (Exception e) {
                //Noop
            }
        }
        return price;
    }

    /**
     * 验证码重发倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // When the countdown ends the button shows the regain text and can send again.
            dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setText(getResources().getString(R.string.regain_check_code));
            dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setEnabled(true);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds left are shown as rounded seconds: 59400 gives 59, and 59500 gives 60.
            dialogInputCountMoneyPasswordBinding.btnGetCaptcha.setText(Math.round((float) millisUntilFinished * 0.001f) + "s后可重发");
        }
    }

    /**
     * Countdown state for dealPayTimeLeft: a Timer thread fires timerTask each second, which posts
     * to handler, and endTime is the absolute deadline in milliseconds. onDestroy cancels and
     * clears them.
     */
    private Timer timer;
    private TimerTask timerTask;
    private BaseHandler<PayCourseActivity> handler;
    private long endTime = 0;

    /**
     * 处理支付剩余时间
     */
    private void dealPayTimeLeft(int enrollTimeout, long timeLeft) {
        // timeLeft is in seconds and is turned into an absolute end time in milliseconds. With a
        // timeout flag of 1 or no time left, the expired hint shows and no timer starts.
        // Each load (every resume) replaces the countdown of the load before.
        if (timer != null) {
            timer.cancel();
        }
        if (enrollTimeout == 1 || timeLeft <= 0) {
            binding.tvPayTimeLeftHint.setText("订单已过期，请重新下单");
            return;
        }
        // Example: timeLeft 900 puts endTime 900000 ms from now, and each tick shows the time left
        // until then.
        endTime = System.currentTimeMillis() + timeLeft * 1000;
        timer = new Timer();

        // The label is updated in this handler, since the TimerTask runs on the Timer's own
        // thread. Time left is recomputed from endTime on each message rather than counted down,
        // so a late tick does not drift; at or past the deadline the expired text shows and the
        // timer stops.
        handler = new BaseHandler<PayCourseActivity>(this) {
            @Override
            public void handleMyMessage(Message msg) {
                long quit = endTime - System.currentTimeMillis();
                if (quit > 0) {
                    binding.tvPayTimeLeftHint.setText("请在" + TimeUtil.getPayTimeLeft(quit) + "内完成支付，否则订单取消");
                } else {
                    binding.tvPayTimeLeftHint.setText("订单已过期，请重新下单");
                    timer.cancel();
                }
            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // handler is set to null in onDestroy, so a run that overlaps destruction posts
                // nothing.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        // First run after one second, then once every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a result carrying an "address" extra replaces the order's
        // address and both address labels.
        if (resultCode == RESULT_OK && data != null) {
            AddressDetail address = data.getParcelableExtra("address");
            if (address != null) {
                buyOrderBean.setAddress(address);
                binding.tvAddress.setText(address.getReceiver() + "    " + address.getMobile());
                binding.tvAddress2.setText(address.getProvince() + address.getCity() + address.getAddressDetail());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order each time the screen comes back, for example from the address or
        // payment-result screens, which also restarts the countdown.
        loadOrderDetail(classId, courseId);
    }

    @Override
    protected void onDestroy() {
        // Timer and handler are torn down so no later tick reaches the destroyed screen's views;
        // removeCallbacksAndMessages(null) also drops ticks already queued.
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timerTask = null;
        timer = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
