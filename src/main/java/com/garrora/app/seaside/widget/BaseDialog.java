/*
 * A base dialog that carries a shared DialogBean and three click listeners for subclasses to bind
 * and use. It applies CustomDialogStyle unless a theme is given. It offers a width helper and a
 * show() that logs failures instead of throwing.
 */
package com.garrora.app.seaside.widget;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class BaseDialog extends Dialog {
    /**
     * Setters mutate this object, so changes reach a layout already bound to it; setDialogBean
     * swaps the reference, which an earlier binding will not see.
     */
    protected DialogBean dialogBean = new DialogBean();
    protected View.OnClickListener refuseListener;
    protected View.OnClickListener acceptListener;
    protected View.OnClickListener onClickListener;
    protected static final int theme = R.style.CustomDialogStyle;

    public BaseDialog(Context context) {
        super(context, theme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    protected int getWidth() {
        Point point = AndroidScreenUtil.getScreenMetrics(getContext());
        // Screen width minus 200 px, e.g. 1080 → 880.
        return point.x - 200;
    }

    protected void setWindowWidth() {
        try {
            // Any failure while sizing, such as a missing window, is printed, and the dialog keeps
            // its default size.
            getWindow().setLayout(getWidth(), ActionBar.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setMessage(CharSequence title, CharSequence message) {
        dialogBean.setMessage(message);
        dialogBean.setTitle(title);
    }

    public void setDialogBean(DialogBean dialogBean) {
        this.dialogBean = dialogBean;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRefuseListener(View.OnClickListener refuseListener) {
        this.refuseListener = refuseListener;
    }

    public void setAcceptListener(View.OnClickListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    public void setShowRefuse(boolean show) {
        dialogBean.setShowRefuse(show);
    }

    @Override
    public void show() {
        try{
            // If showing throws, for example when the host window is gone, the stack trace is
            // printed and the dialog simply does not appear.
            super.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
