/*
 * Holds direct references to the views of the practice result layout so screen code can use them
 * without lookups: toolbar, title, list, labels, media container and correct button. The
 * constructor finds the views once through the id table. The layout has no variables or
 * expressions, so setVariable rejects every id, onFieldChange ignores every change and
 * executeBindings only clears the dirty flags. Instances come from the inflate overloads, or from
 * bind on an already inflated view whose root tag matches.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityPracticeResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id, at slots 1 to 7; the root at slot 0 is found
     * through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button btnToCorrect;
    public final LinearLayout llCorrectVoice;
    public final FrameLayout mediaLayout;
    public final Toolbar navBar;
    public final RecyclerView recyclerView;
    public final TextView topTitle;
    public final TextView tvAllRight;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_all_right, 4);
        sViewsWithIds.put(R.id.ll_correct_voice, 5);
        sViewsWithIds.put(R.id.mediaLayout, 6);
        sViewsWithIds.put(R.id.btn_to_correct, 7);
    }

    public ActivityPracticeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set. invalidateAll right after sets the flags to 0x1, and the first
        // executeBindings resets them to zero, after which hasPendingBindings returns false.
        mDirtyFlags = -1;
        // Eight slots: the root at 0 plus the seven id-mapped views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnToCorrect = (Button) bindings[7];
        this.llCorrectVoice = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag only served to find it while mapping and is cleared here.
        this.mboundView0.setTag(null);
        this.mediaLayout = (FrameLayout) bindings[6];
        this.navBar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        this.topTitle = (TextView) bindings[2];
        this.tvAllRight = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also takes, so the flag can't be lost
            // between its read and its reset.
            mDirtyFlags = 0x1L;
        }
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
        // No variables exist in this layout, so every id is rejected.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags; no view takes a value from this binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding type for it.
     */
    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPracticeResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_result,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, and relies on bind for the tag check.
     */
    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_result, null, false), bindingComponent);
    }

    public static ActivityPracticeResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, for example one from a different layout, makes this
        // throw a RuntimeException that prints the tag found.
        if (!"layout/activity_practice_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeResultBinding(bindingComponent, view);
    }
}
