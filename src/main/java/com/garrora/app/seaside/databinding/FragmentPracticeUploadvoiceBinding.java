/*
 * Exposes the views of a practice screen for recording and uploading voice: a web progress bar, a
 * pull-to-refresh frame around a WebView, and a record area with a start button, a volume
 * indicator, a countdown text and a finish text. The layout declares no variables or expressions.
 * Each view is found by id and handed out as a public field, and a binding pass does nothing
 * except clear the dirty flag. Callers create an instance with inflate or bind and then wire
 * listeners and content onto these fields.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPracticeUploadvoiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ten ids map to slots 1 through 10, and slot 0 is left for the root. The casts in the
        // constructor read these exact indices.
        sViewsWithIds.put(com.garrora.app.seaside.R.id.webProgress, 1);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.ptr_refresh_layout, 2);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.webView, 3);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.fl_start_record, 4);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.ll_start_record, 5);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_start_record, 6);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.ll_volume, 7);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.iv_volume, 8);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_count_time, 9);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.tv_finish, 10);
    }
    // views
    public final android.widget.FrameLayout flStartRecord;
    public final android.widget.ImageView ivVolume;
    public final android.widget.LinearLayout llStartRecord;
    public final android.widget.LinearLayout llVolume;
    private final android.widget.LinearLayout mboundView0;
    /**
     * A PtrFrameLayout from the in.srain.cube library, which holds the pull-to-refresh content.
     */
    public final in.srain.cube.views.ptr.PtrFrameLayout ptrRefreshLayout;
    public final android.widget.TextView tvCountTime;
    public final android.widget.TextView tvFinish;
    public final android.widget.TextView tvStartRecord;
    public final android.widget.ProgressBar webProgress;
    /**
     * A WebView subclass from the com.tencent.smtt.sdk package rather than android.webkit, so
     * callers must use that API.
     */
    public final com.tencent.smtt.sdk.WebView webView;

    public FragmentPracticeUploadvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flStartRecord = (android.widget.FrameLayout) bindings[4];
        this.ivVolume = (android.widget.ImageView) bindings[8];
        this.llStartRecord = (android.widget.LinearLayout) bindings[5];
        this.llVolume = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The other views were located by id.
        this.mboundView0.setTag(null);
        this.ptrRefreshLayout = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2];
        this.tvCountTime = (android.widget.TextView) bindings[9];
        this.tvFinish = (android.widget.TextView) bindings[10];
        this.tvStartRecord = (android.widget.TextView) bindings[6];
        this.webProgress = (android.widget.ProgressBar) bindings[1];
        this.webView = (com.tencent.smtt.sdk.WebView) bindings[3];
        setRootTag(root);
        // Raises the single flag and requests a rebind, so a pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the next pass simply clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until the next executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Refuses every variable id, since the layout declares none.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

                // Clearing the flags is the whole pass. It leaves every view exactly as the caller
                // set it.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPracticeUploadvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeUploadvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_practice_uploadvoice through DataBindingUtil, which produces this
        // class for that layout.
        return (FragmentPracticeUploadvoiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_practice_uploadvoice, root, attachToRoot, bindingComponent);
    }
    public static FragmentPracticeUploadvoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeUploadvoiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, and passes the
        // result to bind.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_practice_uploadvoice, null, false), bindingComponent);
    }
    public static FragmentPracticeUploadvoiceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPracticeUploadvoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root tag is not this layout's marker. This keeps the constructor from
        // casting views of some other layout.
        if (!"layout/fragment_practice_uploadvoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPracticeUploadvoiceBinding(bindingComponent, view);
    }
}
