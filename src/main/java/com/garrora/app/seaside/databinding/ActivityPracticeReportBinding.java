/*
 * Wraps the practice report layout: it looks up the toolbar, title, progress bar, web view and
 * copy-url button once, then keeps the copy-url button's visibility in step with
 * SystemConfig.testUrl. A caller gets an instance from inflate or bind. The constructor maps the
 * views, then invalidateAll marks the binding dirty and asks for a rebind, after which
 * executeBindings reads the flag and sets the visibility. The layout declares no variables, so
 * only another invalidateAll call makes a later change to SystemConfig.testUrl show on screen.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.constant.SystemConfig;
import com.tencent.smtt.sdk.WebView;

public class ActivityPracticeReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id; the button at
     * slot 1 and the root at slot 0 are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button btnCopyUrl;
    private final FrameLayout mboundView0;
    public final TextView title;
    public final Toolbar toolbar;
    public final ProgressBar webProgress;
    public final WebView webView;
    /**
     * Bit 0x1 means the button's visibility must be recomputed; zero means the views already match
     * the last pass.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.webProgress, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public ActivityPracticeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows them to 0x1, so hasPendingBindings already
        // reports true during construction.
        mDirtyFlags = -1;
        // The size 6 is one more than the highest slot index, 5, used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCopyUrl = (Button) bindings[1];
        // The layout tag only served to find this view while mapping, so it is cleared here.
        this.btnCopyUrl.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.webProgress = (ProgressBar) bindings[4];
        this.webView = (WebView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can hand back the same binding
        // for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this lock so executeBindings can read and clear them
        // in one step.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next pass cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int btnCopyUrlVisibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a rebind requested while this pass runs sets
            // fresh bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean testUrl = false;
        if ((dirtyFlags & 0x1L) != 0) {

                // The flag is read on each full rebind and not observed, so its value at that
                // moment decides the outcome: true gives VISIBLE and false gives GONE.
                testUrl = SystemConfig.testUrl;
            if ((dirtyFlags & 0x1L) != 0) {
                if (testUrl) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }

                // the copy-url button is only shown when the test url is enabled
                btnCopyUrlVisibility = ((testUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.btnCopyUrl.setVisibility(btnCopyUrlVisibility);
        }
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding for it; attachToRoot has the
     * same meaning as in LayoutInflater.
     */
    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPracticeReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_report,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * runs.
     */
    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_report, null, false), bindingComponent);
    }

    public static ActivityPracticeReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout fails here
        // with a RuntimeException that names the tag it found.
        if (!"layout/activity_practice_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeReportBinding(bindingComponent, view);
    }
}
