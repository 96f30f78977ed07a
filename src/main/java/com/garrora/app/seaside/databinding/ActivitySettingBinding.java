/*
 * Maps the settings screen's layout into typed view fields so callers can reach the toolbar, the
 * row containers and their texts directly. No bound expressions drive these views, so
 * executeBindings only takes and clears the dirty bits. The binding still exposes the topBean
 * variable through setVariable, setTopBean and getTopBean, but nothing in this class stores a bean
 * or reads one into a view. Instances come from the static inflate and bind methods, and bind
 * checks the root's layout tag.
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
import com.garrora.app.seaside.bean.TopBarBean;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts with bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 are looked up by view id. Slot 0 is the root, the only view here located by
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_clear_cache, 3);
        sViewsWithIds.put(R.id.cache, 4);
        sViewsWithIds.put(R.id.clear_cache, 5);
        sViewsWithIds.put(R.id.ll_teaching_supervision, 6);
        sViewsWithIds.put(R.id.tv_teaching_suppervision, 7);
        sViewsWithIds.put(R.id.ll_version_update, 8);
        sViewsWithIds.put(R.id.tv_version_update, 9);
        sViewsWithIds.put(R.id.tv_new_version, 10);
        sViewsWithIds.put(R.id.ll_about, 11);
        sViewsWithIds.put(R.id.tv_about, 12);
        sViewsWithIds.put(R.id.log_out, 13);
    }
    // views
    public final android.widget.TextView cache;
    public final android.widget.ImageView clearCache;
    public final android.widget.LinearLayout llAbout;
    public final android.widget.LinearLayout llClearCache;
    public final android.widget.LinearLayout llTeachingSupervision;
    public final android.widget.LinearLayout llVersionUpdate;
    public final android.widget.TextView logOut;
    private final android.widget.LinearLayout rootLinearLayout;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvAbout;
    public final android.widget.TextView tvNewVersion;
    public final android.widget.TextView tvTeachingSuppervision;
    public final android.widget.TextView tvVersionUpdate;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, local field 0, for topBean.
        super(bindingComponent, root, 1);
        // 14 slots, 0 to 13. Each cast assumes the layout puts a view of that type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cache = (android.widget.TextView) bindings[4];
        this.clearCache = (android.widget.ImageView) bindings[5];
        this.llAbout = (android.widget.LinearLayout) bindings[11];
        this.llClearCache = (android.widget.LinearLayout) bindings[3];
        this.llTeachingSupervision = (android.widget.LinearLayout) bindings[6];
        this.llVersionUpdate = (android.widget.LinearLayout) bindings[8];
        this.logOut = (android.widget.TextView) bindings[13];
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLinearLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvAbout = (android.widget.TextView) bindings[12];
        this.tvNewVersion = (android.widget.TextView) bindings[10];
        this.tvTeachingSuppervision = (android.widget.TextView) bindings[7];
        this.tvVersionUpdate = (android.widget.TextView) bindings[9];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. Because executeBindings only clears the bits, setting this flag
                // just makes one pass happen and then hasPendingBindings turn false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the first pass clears the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // topBean is accepted but not used by this layout
            case 78 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The body is empty, so the bean is neither kept nor registered for change notifications.
     */
    public void setTopBean(TopBarBean TopBean) {
    }
    /**
     * Returns null in every case, whatever was passed to setTopBean or setVariable.
     */
    public TopBarBean getTopBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local field 0 to onChangeTopBean. Other ids report that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBean((TopBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBean(TopBarBean TopBean, int fieldId) {
        // Field id 0 (the whole bean) sets flag 0x1. Any other field id returns false.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock is the whole pass, since no view here depends on a
            // bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under the parent and returns its binding.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout, throwing RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBean
        flag 1 (0x2L): null
       flag mapping end*/
}
