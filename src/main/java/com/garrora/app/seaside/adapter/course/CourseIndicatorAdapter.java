/*
 * Feeds a tab indicator and view pager. Tab titles come from list and pages come from fragments.
 * Each fragment receives the parameter at its own index before it is returned. Tab views are sized
 * to the measured width of their title at the given text size.
 */
package com.garrora.app.seaside.adapter.course;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CoursePagerParameter;

import java.util.ArrayList;
import java.util.List;

public class CourseIndicatorAdapter<T extends CoreBaseFragment> extends
        IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Tab titles; their count is the page count.
     */
    private List<String> list = new ArrayList<>();

    private List<T> fragments = new ArrayList<>();

    private int textSize;

    private Activity context;

    private List<CoursePagerParameter> parameterList;

    /**
     * fragments and parameterList are read by page index, so parameterList must have an entry for
     * every fragment index.
     */
    public CourseIndicatorAdapter(FragmentManager fragmentManager, Activity context, List<String> list, List<T> fragments,
                                  List<CoursePagerParameter> parameterList, int textSize) {
        super(fragmentManager);
        this.context = context;
        this.list = list;
        this.fragments = fragments;
        this.parameterList = parameterList;
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses convertView when given; the inflated layout is cast straight to TextView, so its
        // root must be one.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_course_tab, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(list.get(position));
        // setTextSize with a plain number uses sp units, and it runs before measuring so the width
        // matches the final size.
        textView.setTextSize(textSize);
        int witdh = getTextWidth(textView);
        // Multiplying by 1.0f leaves the measured width unchanged.
        textView.setWidth((int) (witdh * 1.0f));
        return convertView;
    }

    @Override
    public T getFragmentForPage(int position) {
        T fragment;
        // Positions past the fragment list yield null; getCount follows the title list, so every
        // tab has a page only when fragments holds at least as many entries as titles.
        if (position >= fragments.size()) {
            fragment = null;
        } else {
            fragment = fragments.get(position);
            fragment.setParameter(parameterList.get(position));
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages keep their positions when the data set changes, so the pager does not recreate
        // them.
        return PagerAdapter.POSITION_UNCHANGED;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width equals bounds.right, e.g. left 2 and width 40 give 42, so the glyph
        // offset from the origin is included.
        int width = bounds.left + bounds.width();
        return width;
    }

}
