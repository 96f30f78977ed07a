// Replacement for lujun androidtagview: one tag chip, a small rounded text label.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The library's TagView is a View that draws itself; this stub is a plain TextView with fixed grey
 * styling.
 */
public class TagView extends TextView {

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(3 * density);
        background.setStroke(Math.max(1, (int) (0.5f * density)), Color.parseColor("#88999999"));
        background.setColor(Color.TRANSPARENT);
        setBackgroundDrawable(background);
        setPadding((int) (6 * density), (int) (2 * density), (int) (6 * density), (int) (2 * density));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setTextColor(Color.parseColor("#666666"));
        setGravity(Gravity.CENTER);
        setSingleLine();
        setText(text);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
