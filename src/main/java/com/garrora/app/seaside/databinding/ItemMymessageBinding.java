/*
 * Binds a MessageBean to a layout of three text views that show its topic, its content and its
 * creation time. Every factory method ends in the constructor, which checks the root tag, stores
 * the views and marks the whole binding dirty. setBean and invalidateAll record a bit in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and writes the bean's values into the views.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.MessageBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemMymessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView content;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;
    private MessageBean mBean;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 2, so
     * afterwards only bit 1 (bean changed) and bit 2 (full refresh) are ever set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMymessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns the root and its three bound children in four fixed slots. sViewsWithIds is
        // null, so no view here is found by its id.
        Object[] bindings= mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content= (TextView)bindings[3];
        // Clearing each binding tag once the reference is stored leaves the view's tag free for
        // other use.
        this.content.setTag((Object)null);
        this.layoutRoot= (LinearLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.name= (TextView)bindings[1];
        this.name.setTag((Object)null);
        this.time= (TextView)bindings[2];
        this.time.setTag((Object)null);
        setRootTag(root);
        // Must come last, because the rebind it schedules reads every field assigned above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // This assigns rather than ORs, so a pending bean bit is dropped. Mask 3 still covers
            // bit 2, so every view is rewritten anyway.
            this.mDirtyFlags= 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 11 is accepted and passed to setBean, and an object of another type fails the cast.
     * Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet= true;
        switch(variableId){
            case 11:
                setBean((MessageBean)variable);
                break;
            default:
                variableSet= false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MessageBean Bean) {
        this.mBean= Bean;
        synchronized(this){
            // Bit 1 makes flags & 3 nonzero (1 & 3 = 1), so the next pass refreshes all three
            // views.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public MessageBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags= 0L;
        // Reading and clearing the flags in one locked step means a setBean call that lands during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this){
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0;
        }
        String timeString= null;
        String topicText= null;
        String contentText= null;
        MessageBean bean= this.mBean;
        if((dirtyFlags & 3) != 0){
            long ctime= 0;
            // With a null bean all three texts stay null and ctime stays 0, so the time view shows
            // whatever TimeUtil.getCTime returns for 0.
            if(bean != null){
                ctime= bean.getCtime();
                topicText= bean.getTopic();
                contentText= bean.getContent();
            }
            timeString= TimeUtil.getCTime(ctime);
        }
        if((dirtyFlags & 3) != 0){
            TextViewBindingAdapter.setText(this.content, contentText);
            TextViewBindingAdapter.setText(this.name, topicText);
            TextViewBindingAdapter.setText(this.time, timeString);
        }
    }

    @NonNull
    public static ItemMymessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMymessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMymessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_mymessage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMymessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMymessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_mymessage, null, false), component);
    }

    @NonNull
    public static ItemMymessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMymessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root carrying this exact tag. Any other view raises a RuntimeException
        // that reports the tag it found.
        if ("layout/item_mymessage_0".equals(view.getTag())) {
            return new ItemMymessageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
