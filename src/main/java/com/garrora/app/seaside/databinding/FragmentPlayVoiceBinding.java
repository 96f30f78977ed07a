/*
 * Holds direct references to the views of a voice-playback layout: a round progress view, a play
 * image, a seek bar and two text views, all under a LinearLayout root. The layout has no variables
 * or binding expressions. setVariable therefore accepts nothing, and a binding pass only clears
 * the dirty flags. Callers obtain an instance from inflate or bind and then drive the exposed
 * views themselves.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPlayVoiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the five ids is placed at a fixed slot from 1 to 5. Slot 0 is left for the root,
        // and the constructor's casts depend on this numbering.
        sViewsWithIds.put(com.garrora.app.seaside.R.id.load_progress, 1);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.play, 2);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.cost_text, 3);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.seekBar, 4);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.total_text, 5);
    }
    // views
    public final android.widget.TextView costText;
    public final com.garrora.app.seaside.widget.RoundProgressView loadProgress;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView play;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView totalText;

    public FragmentPlayVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views found by id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.costText = (android.widget.TextView) bindings[3];
        this.loadProgress = (com.garrora.app.seaside.widget.RoundProgressView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id and their tags
        // were never used for mapping.
        this.mboundView0.setTag(null);
        this.play = (android.widget.ImageView) bindings[2];
        this.seekBar = (android.widget.SeekBar) bindings[4];
        this.totalText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Even with no expressions, this raises a flag and requests a rebind, so
        // hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and executeBindings just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused, because the layout declares no variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark a binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

                // Clearing the flags is all this pass does. It is what turns hasPendingBindings
                // back to false.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPlayVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_play_voice and returns this class for it, which is why
        // the cast holds.
        return (FragmentPlayVoiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_play_voice, root, attachToRoot, bindingComponent);
    }
    public static FragmentPlayVoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayVoiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_play_voice, null, false), bindingComponent);
    }
    public static FragmentPlayVoiceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlayVoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker throws. This prevents wrong-typed
        // casts in the constructor.
        if (!"layout/fragment_play_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlayVoiceBinding(bindingComponent, view);
    }
}
