/*
 * Builds a three-row choice dialog in code, with no layout file: a white vertical LinearLayout of
 * centred text rows set as the content of a styled Dialog. createAlbumCameraDialog creates the
 * dialog and one shared click wrapper, and addItem makes each row. The wrapper and the cancel row
 * both close the dialog, but only the wrapper hands the tapped view on to the caller's listener.
 */
package com.garrora.app.seaside.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;

public class DialogUtil {

    /**
     * Album / camera / cancel choice. A tap closes the dialog; album and camera then reach the
     * listener as views with the ids R.id.selectAlbum and R.id.selectCamera.
     */
    public static void createAlbumCameraDialog(Context context, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.CustomDialogStyle);
        // Shared by the album and camera rows, so the caller tells them apart by the view's id. It
        // dismisses before forwarding, so the listener runs with the dialog already closing. A
        // null listener makes both rows act like cancel.
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        addItem(layout, R.id.selectAlbum, "从相册选择", choose);
        addItem(layout, R.id.selectCamera, "拍照", choose);
        // NO_ID leaves this row without an id, and its listener only dismisses, so the caller
        // never hears of a cancel.
        addItem(layout, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    private static void addItem(LinearLayout layout, int id, String text, View.OnClickListener listener) {
        TextView item = new TextView(layout.getContext());
        // Padding is 15 dp converted to pixels above and below, and four times that at each side,
        // which widens every row and so the dialog.
        int padding = AndroidScreenUtil.dip2px(layout.getContext(), 15);
        item.setId(id);
        item.setText(text);
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        item.setPadding(padding * 4, padding, padding * 4, padding);
        item.setOnClickListener(listener);
        layout.addView(item);
    }
}
