/*
 * Binds a top bar whose title and subtitle texts follow a TopBarBean that the binding observes.
 * setModel registers the model in observed slot 0, so its property notifications come back through
 * onFieldChange and onChangeModel, which set a dirty bit per property. executeBindings then
 * rewrites only the text views those bits reach. The dirty-flag word is shared by the setter, the
 * change callbacks, invalidateAll and executeBindings, always under the instance lock, while the
 * back and right images are mapped by id and left to callers.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.TopBarBean;

public class TopBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    /**
     * Bit 0x1: model replaced or all its properties changed; 0x2: property 77; 0x4: property 75;
     * 0x8: full rebind. The title mask 0xb holds 0x1, 0x2 and 0x8, and the subtitle mask 0xd holds
     * 0x1, 0x4 and 0x8.
     */
    private long mDirtyFlags;
    private TopBarBean mModel;
    private final FrameLayout mboundView0;
    public final ImageView right;
    public final TextView title;
    public final TextView tvSubTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.right, 4);
    }

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, the slot 0 that setModel registers
        // the model in.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Five slots: tagged views 0 to 2 (frame root, title, subtitle) and the id-mapped back and
        // right images at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.right = (ImageView) bindings[4];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.tvSubTitle = (TextView) bindings[2];
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the title and subtitle masks, so a full rebind rewrites both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter, property notification or invalidateAll, until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 48, the id setModel announces, is accepted; other ids return false.
            case 48:
                setModel((TopBarBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TopBarBean Model) {
        // Moves the change listener from any previous model to this one before storing it, so
        // notifications from an old model stop reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes both the title and the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public TopBarBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; notifications from any other slot are ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TopBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TopBarBean Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property may have changed, so it takes the same bit as
            // a new model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 75 sets 0x4, which only the subtitle mask 0xd contains.
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property 77 sets 0x2, which only the title mask contains: with flags 0x2, 0x2 & 0xb
            // is 0x2, so the title rebinds, and 0x2 & 0xd is 0, so the subtitle is skipped.
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Returning false for other properties reports that nothing here changed, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelSubTitle = null;
        com.garrora.app.seaside.bean.TopBarBean model = mModel;
        java.lang.String modelTitle = null;
        synchronized(this) {
            // Snapshot then clear, so a notification arriving during this pass sets fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // A null model leaves modelSubTitle null, and that null is what gets
                        // written to the view.
                        if (model != null) {
                            // read model.subTitle
                            modelSubTitle = model.getSubTitle();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }
        }
        // Each text view is written only when its own mask matched, so a change to the subtitle
        // alone leaves the title untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelSubTitle);
        }
    }
    public static TopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TopBarBinding)DataBindingUtil.<TopBarBinding>inflate(inflater, com.garrora.app.seaside.R.layout.top_bar, root, attachToRoot, bindingComponent);
    }
    public static TopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TopBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation routed through bind, so the tag check applies.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.top_bar, null, false), bindingComponent);
    }
    public static TopBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view that is not tagged as this layout's root.
        if (!"layout/top_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopBarBinding(bindingComponent, view);
    }
}
