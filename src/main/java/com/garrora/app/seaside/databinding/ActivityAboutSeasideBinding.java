/*
 * Connects the about screen's layout to typed view fields and keeps one word of dirty-flag bits
 * that records whether a rebind is pending. Every static inflate and bind overload ends in the
 * constructor. The constructor maps the tagged views out of the root, fills the public view fields
 * and then calls invalidateAll. invalidateAll and onChangeNavigation set bits under the instance
 * lock, hasPendingBindings reads them, and executeBindings consumes them by zeroing the word. No
 * view takes a value from data, so a rebind only clears the flags.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ActivityAboutSeasideBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // these ids use slots 1 to 4, and the array size of 5 in the constructor must stay above
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_version_name, 3);
        sViewsWithIds.put(R.id.tv_service_rule, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvServiceRule;
    public final android.widget.TextView tvVersionName;

    /**
     * All bits start set, so the binding reads as pending until executeBindings first runs; bit
     * 0x1 comes from observed-field changes and 0x2 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutSeasideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves local field id 0 for one observed object, which is the id
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvServiceRule = (android.widget.TextView) bindings[4];
        this.tvVersionName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is replaced by the full-refresh
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 50 is accepted and reports true without storing anything; every other id returns false,
     * telling the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 50 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNavigation(@Nullable com.garrora.app.seaside.bean.homework.HomeworkNavigationBean Navigation) {
        // not used, ignore
    }
    public com.garrora.app.seaside.bean.homework.HomeworkNavigationBean getNavigation() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.garrora.app.seaside.bean.homework.HomeworkNavigationBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises bit 0x1 and asks for a rebind; any other field id is reported as no
     * change.
     */
    private boolean onChangeNavigation(com.garrora.app.seaside.bean.homework.HomeworkNavigationBean Navigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change that arrives while the
            // batch runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityAboutSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAboutSeasideBinding)DataBindingUtil.<ActivityAboutSeasideBinding>inflate(inflater, com.garrora.app.seaside.R.layout.activity_about_seaside, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutSeasideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then goes through bind so
        // that the tag check still runs.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_about_seaside, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutSeasideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutSeasideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag passes; a null tag or a tag from another
        // layout throws before the constructor can cast mismatched views.
        if (!"layout/activity_about_seaside_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutSeasideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Navigation
        flag 1 (0x2L): null
    flag mapping end*/
}
