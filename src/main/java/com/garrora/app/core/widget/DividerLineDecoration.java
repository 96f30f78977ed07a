/*
 * Draws coloured lines around each RecyclerView row: getItemOffsets reserves left, top, right and
 * bottom pixels around the row, and onDraw asks getItemOffsets again for each visible child and
 * paints four rectangles that fill exactly those reserved bands. The default constructor gives
 * only a 1-pixel light grey line under each row.
 */
package com.garrora.app.core.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Frames each row with lines of the given widths in pixels (left, top, right, bottom) and colour.
 * The last row gets no bottom line unless setShowLast(true); setShowFirst(true) adds a line of
 * the bottom width above the first row.
 */
public class DividerLineDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;
    private final Paint paint = new Paint();
    private boolean showFirst;
    private boolean showLast;

    public DividerLineDecoration() {
        this(0, 0, 0, 1, Color.parseColor("#e5e5e5"));
    }

    public DividerLineDecoration(int left, int top, int right, int bottom, int color) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        paint.setColor(color);
    }

    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }

    public void setShowLast(boolean showLast) {
        this.showLast = showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Compared with the adapter's item count, so with 10 items the row at position 9 is last
        // and loses its bottom line unless showLast is set.
        boolean last = position == state.getItemCount() - 1;
        // With showFirst the first row's top band grows by bottom: with top 0 and bottom 1 it gets
        // a 1-pixel line above it.
        outRect.set(left, position == 0 && showFirst ? top + bottom : top, right, last && !showLast ? 0 : bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect r = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reusing getItemOffsets keeps the painted bands equal to the reserved space, first
            // and last rows included.
            getItemOffsets(r, child, parent, state);
            int l = child.getLeft(), t = child.getTop(), rt = child.getRight(), b = child.getBottom();
            // The top and bottom bands span the side bands too, so the corners are filled.
            c.drawRect(l - r.left, t - r.top, rt + r.right, t, paint);
            c.drawRect(l - r.left, b, rt + r.right, b + r.bottom, paint);
            c.drawRect(l - r.left, t, l, b, paint);
            c.drawRect(rt, t, rt + r.right, b, paint);
        }
    }
}
