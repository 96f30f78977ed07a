/*
 * View helpers that enlarge a child's touch area through its parent's TouchDelegate, and that
 * inflate or relabel the tab item layout whose label is the view with id textView.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;

public class ViewUtil {



    /**
     * Grows the touch area by dx dp on all four sides.
     */
    public static void increaseHitRectBy(final int dx, final View child) {
        increaseHitRectBy(dx, dx, dx, dx, child);
    }

    /**
     * 放大View的点击响应区域
     *
     * @param child 需要扩大点击区域的视图
     */
    public static void increaseHitRectBy(final int top,
                                         final int left,
                                         final int bottom,
                                         final int right,
                                         final View child) {
        final View parent = (View) child.getParent();
        if (parent == null || child.getContext() == null) {
            return;
        }

        // Posting to the parent defers the work until after layout; before layout, getHitRect
        // would return an empty rectangle. The margins are converted from dp to pixels and applied
        // to a rectangle in the parent's coordinates. A parent holds only one TouchDelegate, so
        // enlarging a second child of the same parent replaces the first child's enlarged area.
        parent.post(new Runnable() {
            public void run() {
                Rect r = new Rect();
                child.getHitRect(r);
                Context context = child.getContext();
                r.top -= AndroidScreenUtil.dip2px(context, top);
                r.left -= AndroidScreenUtil.dip2px(context, left);
                r.bottom += AndroidScreenUtil.dip2px(context, bottom);
                r.right += AndroidScreenUtil.dip2px(context, right);
                parent.setTouchDelegate(new TouchDelegate(r, child));
            }
        });
    }
    //获取bar的view
    public static View getTablayoutView(Context context, String tab, int number){
        // With a null root, the layout parameters declared on the item's root element are not
        // applied until the view is added to a parent.
        View tabview = LayoutInflater.from(context).inflate(R.layout.item_tablayout_course,null);
        TextView textView = tabview.findViewById(R.id.textView);
        TextView numView = tabview.findViewById(R.id.number);
        textView.setText(tab);
        return tabview;
    }

    //设置bar的文字
    public static void setTabView(View view , String tab, int number){
        // Any failure, such as a view with no textView child, is printed and then ignored.
        try {
            TextView textView = view.findViewById(R.id.textView);
            textView.setText(tab);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
