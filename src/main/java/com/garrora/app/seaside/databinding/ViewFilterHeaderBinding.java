/*
 * Binds the view_filter_header layout, a LinearLayout holding six RecyclerViews, to typed public
 * fields. The static inflate and bind factories all end in DataBindingUtil or in the constructor,
 * and bind rejects any view whose root tag does not name this layout. The constructor fills the
 * fields from the array that mapBindings returns, using the id-to-slot table, then calls
 * invalidateAll. invalidateAll marks the binding dirty and requests a rebind. Because the layout
 * declares no variables, executeBindings only clears the dirty flag, and setVariable and
 * onFieldChange always answer false.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ViewFilterHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 6. Slot 0 is left for
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView bookRecyclerView;
    public final RecyclerView classRecyclerView;
    /**
     * A nonzero value means a rebind is pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    public final RecyclerView gradeRecyclerView;
    public final RecyclerView practseRecyclerView;
    public final LinearLayout rootView;
    public final RecyclerView targetRecyclerView;
    public final RecyclerView typeRecyclerView;

    static {
        sViewsWithIds.put(R.id.gradeRecyclerView, 1);
        sViewsWithIds.put(R.id.classRecyclerView, 2);
        sViewsWithIds.put(R.id.typeRecyclerView, 3);
        sViewsWithIds.put(R.id.targetRecyclerView, 4);
        sViewsWithIds.put(R.id.bookRecyclerView, 5);
        sViewsWithIds.put(R.id.practseRecyclerView, 6);
    }

    public ViewFilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty, and invalidateAll below narrows this to 1. In both cases
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        // The array has 7 slots: the root plus six RecyclerViews. The indices used below must
        // match the values in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bookRecyclerView = (RecyclerView) bindings[5];
        this.classRecyclerView = (RecyclerView) bindings[2];
        this.gradeRecyclerView = (RecyclerView) bindings[1];
        this.practseRecyclerView = (RecyclerView) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        // Once the views are mapped, the root's layout tag is cleared, and setRootTag then
        // attaches this binding to the root.
        this.rootView.setTag(null);
        this.targetRecyclerView = (RecyclerView) bindings[4];
        this.typeRecyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since the layout has no variables or observable fields to
            // track separately.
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

    public boolean setVariable(int variableId, Object object) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock. Nothing uses the read value, because
            // there are no bindings to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * This overload and the other no-component variants pass the default DataBindingComponent.
     */
    public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFilterHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_filter_header, root, attachToRoot, bindingComponent);
    }

    public static ViewFilterHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFilterHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and without attaching, and bind then checks
        // the tag and builds the binding.
        return bind(inflater.inflate(R.layout.view_filter_header, null, false), bindingComponent);
    }

    public static ViewFilterHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFilterHeaderBinding bind(View view, DataBindingComponent component) {
        // A view inflated from a different layout fails this check, and the RuntimeException
        // message reports its actual tag.
        if ("layout/view_filter_header_0".equals(view.getTag())) {
            return new ViewFilterHeaderBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
