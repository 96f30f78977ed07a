/*
 * Shows a vertically centred thank-you toast with a custom layout. The prize text is visible only
 * when thankGift is true.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.app.seaside.R;

public class ThankEvaluateToast {

  public static void showToast(Context mContext, boolean thankGift) {

    // No duration is set, so the toast uses Toast's default short duration.
    Toast toast = new Toast(mContext);

    View view = LayoutInflater.from(mContext).inflate(R.layout.toast_thank_evaluate, null);
    TextView textPrize = (TextView) view.findViewById(R.id.prize);
    textPrize.setVisibility(thankGift ? View.VISIBLE:View.GONE);
    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
    toast.setView(view);
    toast.show();
  }
}
