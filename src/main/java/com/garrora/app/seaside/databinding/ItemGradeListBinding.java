/*
 * Binds the item_grade_list layout and exposes its FrameLayout root as flGradeItem, together with
 * a TextView, tvGrade, and two View dividers, vDividerTop and vDividerRight. Construction walks
 * the view tree once, stores each view it finds in a final field, then schedules a rebind. The
 * layout has no bound expressions, so a rebind only empties the dirty flag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemGradeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider_top, 1);
        sViewsWithIds.put(R.id.tv_grade, 2);
        // Three ids plus the root make the 4 slots requested from mapBindings: vDividerTop is 1,
        // tvGrade is 2, vDividerRight is 3 and the root is 0.
        sViewsWithIds.put(R.id.v_divider_right, 3);
    }

    public final FrameLayout flGradeItem;
    public final TextView tvGrade;
    public final View vDividerRight;
    public final View vDividerTop;

    public ItemGradeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flGradeItem = (FrameLayout) bindings[0];
        // Unlike the other roots in this package, this root is a public field. Its plain tag,
        // which bind reads, is set to null here after mapping.
        this.flGradeItem.setTag(null);
        this.tvGrade = (TextView) bindings[2];
        this.vDividerRight = (View) bindings[3];
        this.vDividerTop = (View) bindings[1];
        // setRootTag links this binding to the root view so the data-binding library can find the
        // binding from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock used by invalidateAll and executeBindings, so
            // the 64-bit flag is read whole and current. A nonzero value means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters for the root. When attachToRoot is true, the root
        // is also added to that parent.
        return DataBindingUtil.<ItemGradeListBinding>inflate(inflater, R.layout.item_grade_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGradeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grade_list, null, false), bindingComponent);
    }
    public static ItemGradeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGradeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string throws, including an untagged view.
        if (!"layout/item_grade_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGradeListBinding(bindingComponent, view);
    }
}
