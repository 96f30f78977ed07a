/*
 * Holds references to the views of a practice-result row whose layout binds no data. Apart from
 * the root, all five child views are located by id. The binding has no variables, so setVariable
 * rejects every id. Its only dirty bit is the one set by invalidateAll, and executeBindings simply
 * clears it.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemPracticeResultBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llItemPracticeResult;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvNoAnswer;

    @NonNull
    public final TextView tvPracticeType;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each of the five child ids is mapped to a fixed slot, 1 to 5, in the array that
        // mapBindings returns; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_practice_type, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.tv_no_answer, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public ItemPracticeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root and the five children located by id, and the casts below rely on
        // that slot order.
        Object[] bindings= mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRight= (ImageView)bindings[5];
        this.ivVoice= (ImageView)bindings[3];
        this.llItemPracticeResult= (LinearLayout)bindings[0];
        // Only the root had a binding tag to clear; the children were found by id and keep their
        // tags.
        this.llItemPracticeResult.setTag((Object)null);
        this.tvIndex= (TextView)bindings[1];
        this.tvNoAnswer= (TextView)bindings[4];
        this.tvPracticeType= (TextView)bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // With no variables, bit 1 is the only flag this class uses. It stays set until
            // executeBindings runs.
            this.mDirtyFlags= 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first binding pass clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Layout has no bound expressions; only the dirty flags are cleared.
        long dirtyFlags= 0;
        synchronized(this){
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0;
        }
    }

    @NonNull
    public static ItemPracticeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemPracticeResultBinding) DataBindingUtil.inflate(inflater, R.layout.item_practice_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPracticeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.item_practice_result, null, false), component);
    }

    @NonNull
    public static ItemPracticeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPracticeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any root without this exact tag raises a RuntimeException that shows the tag it found.
        if ("layout/item_practice_result_0".equals(view.getTag())) {
            return new ItemPracticeResultBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
