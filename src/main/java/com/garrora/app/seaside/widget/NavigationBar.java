/*
 * Keeps the last subtitle it was given and decides on each call whether Toolbar gets it or null,
 * so hiding and showing again never loses the text.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The screens' top bar: a Toolbar whose subtitle stays hidden until showSubTitle(true).
 */
public class NavigationBar extends Toolbar {

    private CharSequence subTitle;
    private boolean showSubTitle;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // Stored even while hidden: setSubtitle("A") while hidden, then showSubTitle(true), shows
        // "A".
        subTitle = subtitle;
        super.setSubtitle(showSubTitle ? subtitle : null);
    }

    public void showSubTitle(boolean show) {
        showSubTitle = show;
        super.setSubtitle(show ? subTitle : null);
    }
}
