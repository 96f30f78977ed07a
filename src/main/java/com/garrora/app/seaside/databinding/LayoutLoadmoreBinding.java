/*
 * Binds the layout_loadmore layout: a LinearLayout root holding a ProgressBar, footerPbView, and a
 * TextView, footerTextView, both handed out as public fields. The constructor maps them in one
 * pass and marks the binding dirty. Because the layout declares nothing to bind, executeBindings
 * only clears that mark. Showing, hiding or updating the two views is up to callers.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class LayoutLoadmoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_pb_view, 1);
        // footerPbView takes slot 1 and footerTextView slot 2. With the root in slot 0, that gives
        // the 3 requested from mapBindings.
        sViewsWithIds.put(R.id.footer_text_view, 2);
    }

    public final ProgressBar footerPbView;
    public final TextView footerTextView;
    private final LinearLayout mboundView0;

    public LayoutLoadmoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The cast expects a ProgressBar at id footer_pb_view. Any other type there throws a
        // ClassCastException during construction.
        this.footerPbView = (ProgressBar) bindings[1];
        this.footerTextView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the root's plain tag is null, which removes the marker that bind checks.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 under the lock, and then requestRebind asks for an
                // executeBindings pass that resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the super call passes a count of 0, so no field
        // change is claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static LayoutLoadmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLoadmoreBinding>inflate(inflater, R.layout.layout_loadmore, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoadmoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadmoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so its layout parameters are not resolved, and it
        // is then checked by bind.
        return bind(inflater.inflate(R.layout.layout_loadmore, null, false), bindingComponent);
    }
    public static LayoutLoadmoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadmoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. Any other value, or a missing tag, throws a
        // RuntimeException that includes the tag seen.
        if (!"layout/layout_loadmore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoadmoreBinding(bindingComponent, view);
    }
}
