/*
 * Gives typed access to the LinearLayout root of the fragment_practice_to_submit layout and to a
 * ProgressBar, a PtrFrameLayout and the WebView from com.tencent.smtt.sdk in it. The static
 * inflate and bind methods create or check the tagged tree and hand it to the constructor, which
 * casts four slots from mapBindings into fields. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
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

import com.garrora.app.seaside.R;
import com.tencent.smtt.sdk.WebView;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentPracticeToSubmitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings, with slot 0 left to the root: webProgress is 1,
     * ptr_refresh_layout is 2 and webView is 3; the constructor's casts use the same indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webProgress, 1);
        sViewsWithIds.put(R.id.ptr_refresh_layout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final LinearLayout mboundView0;
    public final PtrFrameLayout ptrRefreshLayout;
    public final ProgressBar webProgress;
    public final WebView webView;

    public FragmentPracticeToSubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 must be one more than the highest slot listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptrRefreshLayout = (PtrFrameLayout) bindings[2];
        this.webProgress = (ProgressBar) bindings[1];
        // The cast expects the com.tencent.smtt.sdk WebView class; a view of an unrelated class
        // here throws ClassCastException.
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Requests a rebind straight away; executeBindings only clears the flag, because the
        // fields are already set above.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an invalidateAll that races with this pass leaves the
            // flag set and shows up as pending.
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    /**
     * The initializer sets all bits, and it runs before the constructor body replaces the value
     * through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPracticeToSubmitBinding>inflate(inflater, R.layout.fragment_practice_to_submit, root, attachToRoot, bindingComponent);
    }
    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the view with no parent and unattached, then validates it through bind.
        return bind(inflater.inflate(R.layout.fragment_practice_to_submit, null, false), bindingComponent);
    }
    public static FragmentPracticeToSubmitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeToSubmitBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_practice_to_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPracticeToSubmitBinding(bindingComponent, view);
    }
}
