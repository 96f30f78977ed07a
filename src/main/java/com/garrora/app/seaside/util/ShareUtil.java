/*
 * Shows a bottom-anchored share sheet that sends a title, text, image and link to QQ, WeChat,
 * WeChat Moments or Qzone through the Umeng ShareAction. The two short overloads first require a
 * login and send the user to the login screen otherwise. They then take the share fields from the
 * global activity bean or from a payment result and call the full overload. The newest dialog is
 * kept in a static field so closeShareDialog can dismiss it from anywhere, and that field is
 * cleared when its view leaves the window.
 */
package com.garrora.app.seaside.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtil {

    public static final String ERROR_QQ_NOT_INSTALL = "qq not install";
    public static final String ERROR_WEIXIN_NOT_INSTALL = "weixin not install";

    /**
     * 默认分享视图
     *
     * @param activity
     * @param listener UMShareListener
     */
    public static void createShareDialog(Activity activity, UMShareListener listener) {
        // With no login the dialog is never built, and nothing is shown either when the global
        // activity bean is null.
        if (!AccountConstant.isLogin()) {
            ActivityHandler.toLoginActivity(activity);
        } else {
            if (UserGlobalState.INSTANCE.getActivitiesBean() != null) {
                createShareDialog(activity, UserGlobalState.INSTANCE.getActivitiesBean().getTitle(),
                        UserGlobalState.INSTANCE.getActivitiesBean().getDescription(),
                        UserGlobalState.INSTANCE.getActivitiesBean().getShareImg(),
                        UserGlobalState.INSTANCE.getShareUrl(),
                        listener);
            }
        }
    }

    /**
     * 支付完成分享视图
     *
     * @param activity
     * @param listener UMShareListener
     * @param share    分享实体
     */
    public static void createShareDialog(Activity activity, UMShareListener listener, PaySuccessBean.Share share) {
        if (!AccountConstant.isLogin()) {
            ActivityHandler.toLoginActivity(activity);
        } else {
            if (share != null) {
                createShareDialog(activity, share.getTitle(), share.getDesc(), share.getImg(),
                        share.getLink(), listener);
            }
        }
    }

    public static void createShareDialog(Activity activity, String shareTitle, String shareContent, String shareImage, String shareUrl, UMShareListener listener) {
        // One ShareAction carries the content for every button, and each click only sets its
        // platform before sharing, so the listener receives results for whichever target was
        // picked.
        final ShareAction shareAction = new ShareAction(activity).withTitle(shareTitle)
                .withText(shareContent)
                .withTargetUrl(shareUrl)
                .withMedia(new UMImage(activity, shareImage))
                .setCallback(listener);
        final View view = LayoutInflater.from(SeaApplication.applicationContext).inflate(R.layout.dialog_share, null);
        // Each call replaces the static reference, so only the most recent dialog is reachable by
        // closeShareDialog.
        dialog = new Dialog(activity, R.style.FullWidthDialogStyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        // A local copy of this dialog lets the detach listener tell whether the static field still
        // points to it.
        final Dialog shownDialog = dialog;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clearing only on a match keeps a newer dialog's reference when an older one's
                // view detaches later.
                if (dialog == shownDialog) dialog = null;
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                shareAction.share();
            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAction.share();
            }
        });
        view.findViewById(R.id.ll_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareAction.share();
            }
        });
        view.findViewById(R.id.ll_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                shareAction.share();
            }
        });
        dialog.show();
    }

    private static Dialog dialog;

    /**
     * Does nothing when no dialog is open or when the last one's view has already detached.
     */
    public static void closeShareDialog() {
        if (dialog != null) dialog.dismiss();
    }
}
