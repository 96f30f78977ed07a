/*
 * Gives typed access to the activity_view_course_detail layout: a toolbar, a ProgressBar named
 * webProgress and a com.tencent.smtt.sdk WebView. Every inflate and bind overload reaches the
 * constructor, which maps the tree once, stores the views in final fields and queues a first pass.
 * There are no variables, so that pass only clears the single dirty bit.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ActivityViewCourseDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar, webProgress and webView take slots 1 to 3, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webProgress, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ProgressBar webProgress;
    public final com.tencent.smtt.sdk.WebView webView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityViewCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots, so bindings[0] to bindings[3] are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // A cast fails with ClassCastException when the view found for a slot is of another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.webProgress = (android.widget.ProgressBar) bindings[2];
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[3];
        setRootTag(root);
        // Resets the dirty value from -1 to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that no such variable exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Done under the lock so a parallel invalidateAll cannot be wiped out between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id and component to DataBindingUtil, which attaches the tree to root
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityViewCourseDetailBinding>inflate(inflater, R.layout.activity_view_course_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_view_course_detail, null, false), bindingComponent);
    }
    public static ActivityViewCourseDetailBinding bind(View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewCourseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, throws RuntimeException
        // with the tag in the message.
        if (!"layout/activity_view_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityViewCourseDetailBinding(bindingComponent, view);
    }
}
