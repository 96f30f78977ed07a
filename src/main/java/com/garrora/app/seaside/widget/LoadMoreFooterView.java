/*
 * Builds a load-more list footer: a data-bound layout with its progress view hidden and the
 * load-more text set. createFooterView returns the inflated layout's root rather than the
 * LinearLayout itself.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.LayoutLoadmoreBinding;

public class LoadMoreFooterView extends LinearLayout{

    private LayoutLoadmoreBinding moreBinding;

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot false keeps the inflated layout out of this LinearLayout; it is used
        // through the binding root.
        moreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_loadmore, this, false);
        moreBinding.footerPbView.setVisibility(View.GONE);
        moreBinding.footerTextView.setText(context.getString(R.string.load_more));
    }

    /**
     * The temporary LoadMoreFooterView only inflates and presets the layout; its binding root is
     * what is returned.
     */
    public static View createFooterView(Context context){
       return new LoadMoreFooterView(context,null).getFooterView();
    }

    private View getFooterView(){
        return moreBinding.getRoot();
    }

    public LayoutLoadmoreBinding getMoreBinding() {
        return moreBinding;
    }

    /**
     * Replaces the binding reference only; getFooterView then returns the new binding's root.
     */
    public void setMoreBinding(LayoutLoadmoreBinding moreBinding) {
        this.moreBinding = moreBinding;
    }
}
