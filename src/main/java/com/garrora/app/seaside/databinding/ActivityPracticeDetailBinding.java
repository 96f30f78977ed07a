/*
 * Holds the views of a practice detail screen and drives only one thing from data: whether the
 * copy-URL button is shown, based on the static flag SystemConfig.testUrl. There are no variables
 * and nothing is observed. The flag is therefore read only in a bind pass that follows
 * invalidateAll, which the constructor triggers once.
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
import android.widget.TextView;

import com.garrora.app.core.widget.ViewPagerFixed;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.constant.SystemConfig;

public class ActivityPracticeDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1, the only
     * bit executeBindings acts on.
     */
    private long mDirtyFlags = -1;
    public final Button btnCopyUrl;
    public final FrameLayout left;
    private final FrameLayout rootLayout;
    public final Toolbar navBar;
    public final FrameLayout right;
    public final TextView slash;
    public final TextView submit;
    public final TextView topTitle;
    public final TextView tvCurIndex;
    public final TextView tvIndexNum;
    public final ViewPagerFixed viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views use slots 2 to 10; slot 0 is the root and slot 1 is the copy-URL button,
        // the only bound view.
        sViewsWithIds.put(R.id.navBar, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.tv_cur_index, 5);
        sViewsWithIds.put(R.id.tv_index_num, 6);
        sViewsWithIds.put(R.id.slash, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    public ActivityPracticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots; each cast relies on the layout placing that view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCopyUrl = (Button) bindings[1];
        this.btnCopyUrl.setTag((Object) null);
        this.left = (FrameLayout) bindings[4];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.navBar = (Toolbar) bindings[2];
        this.right = (FrameLayout) bindings[9];
        this.slash = (TextView) bindings[7];
        this.submit = (TextView) bindings[8];
        this.topTitle = (TextView) bindings[3];
        this.tvCurIndex = (TextView) bindings[5];
        this.tvIndexNum = (TextView) bindings[6];
        this.viewPager = (ViewPagerFixed) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables, so every id is refused and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        int btnCopyUrlVISIBLE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // testUrl is read at bind time, not watched: if it changes later, the button keeps its
            // old visibility until invalidateAll is called and the next pass runs.
            boolean SystemConfigTestUrl = SystemConfig.testUrl;
            if ((1 & dirtyFlags) != 0) {
                if (SystemConfigTestUrl) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 2;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. In test-URL mode the button shows; otherwise
            // it is removed from the layout and takes no space.
            if (SystemConfigTestUrl) {
                btnCopyUrlVISIBLE = 0;
            } else {
                btnCopyUrlVISIBLE = 8;
            }
        }
        // The visibility is applied only in a pass where bit 1 was set, which happens only after
        // invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            this.btnCopyUrl.setVisibility(btnCopyUrlVISIBLE);
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil with this layout. The parentless
     * ones inflate with no parent and hand the result to bind.
     */
    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_detail, null, false), bindingComponent);
    }

    public static ActivityPracticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string; any other tag, including none,
        // throws a RuntimeException.
        if ("layout/activity_practice_detail_0".equals(view.getTag())) {
            return new ActivityPracticeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
