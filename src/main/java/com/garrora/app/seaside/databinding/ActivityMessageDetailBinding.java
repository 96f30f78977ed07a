/*
 * Binds the activity_message_detail layout, exposing its toolbar, a title and an empty-state
 * TextView, a SwipeRefreshLayout and a RecyclerView as public fields. The constructor takes all
 * five from one mapBindings pass, replaces the root's layout tag with this binding and requests a
 * rebind. No variables or expressions exist, so the only state is the pending flag, which
 * invalidateAll sets to 1 and executeBindings clears. The inflate overloads and bind all reach the
 * constructor, and bind verifies the tag first.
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

public class ActivityMessageDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_no_message, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        // Slots 1 to 5 in this order. The constructor reads rvMessageDetail from bindings[5] and
        // swipeRefreshLayout from bindings[4] to match.
        sViewsWithIds.put(R.id.rv_message_detail, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvMessageDetail;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvNoMessage;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag bind() matched against, so only the binding stored by setRootTag stays
        // on the root.
        this.mboundView0.setTag(null);
        this.rvMessageDetail = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvNoMessage = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Starts the binding with one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Direct assignment is enough, because 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields), so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block marks the request as handled without losing
            // a concurrent one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_message_detail into the given parent via DataBindingUtil.
        return DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }
    public static ActivityMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or with a null tag, throws RuntimeException quoting
        // that tag.
        if (!"layout/activity_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageDetailBinding(bindingComponent, view);
    }
}
