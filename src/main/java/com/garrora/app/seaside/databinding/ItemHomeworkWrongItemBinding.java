/*
 * Holds the views of one homework wrong-answer row: position, name, type and answer text views, an
 * answer image and the LinearLayout root, all exposed as public final fields. The constructor maps
 * them from the layout and starts a full invalidation. onFieldChange turns a change on observed
 * field 0, property 0, into dirty bit 0x1. executeBindings only consumes the dirty bits and sets
 * no view content from a bean.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;

public class ItemHomeworkWrongItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are filled by layout id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.answer, 4);
        sViewsWithIds.put(R.id.imageAnswer, 5);
    }

    public final TextView answer;
    public final ImageView imageAnswer;
    public final TextView name;
    public final TextView position;
    public final LinearLayout rootView;
    public final TextView type;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeworkWrongItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.answer = (TextView) bindings[4];
        this.imageAnswer = (ImageView) bindings[5];
        this.name = (TextView) bindings[2];
        this.position = (TextView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.type = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomeworkWrongItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeworkWrongItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemHomeworkWrongItemBinding>inflate(inflater, R.layout.item_homework_wrong_item,
                        root, attachToRoot, bindingComponent);
    }

    public static ItemHomeworkWrongItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeworkWrongItemBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_homework_wrong_item, null, false),
                bindingComponent);
    }

    public static ItemHomeworkWrongItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeworkWrongItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view must be this layout's root, tagged item_homework_wrong_item_0;
        // any other view throws a RuntimeException.
        if (!"layout/item_homework_wrong_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeworkWrongItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; bit 0x1 is set only by onChangeBean.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(HomeworkDetailBean Bean) {
    }

    public HomeworkDetailBean getBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled, and its object is cast to HomeworkDetailBean; any
                // other local field yields false.
                return onChangeBean((HomeworkDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(HomeworkDetailBean Bean, int fieldId) {
        switch (fieldId) {
            // Property id 0 sets bit 0x1 and returns true, which makes the binding framework
            // request a rebind; other property ids return false.
            case 0: {
                synchronized (this) {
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
        // Clears the pending bits under the lock, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
