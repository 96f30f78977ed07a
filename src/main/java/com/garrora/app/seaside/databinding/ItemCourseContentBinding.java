/*
 * Holds references to the views of the item_course_content layout without binding any data to
 * them. The layout declares no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty flag. Callers fill the twelve public child view fields themselves after inflate
 * or bind. ItemCourseFilterBinding also holds an instance as the binding of an included layout,
 * and it forwards invalidateAll, hasPendingBindings and executePendingBindings to that instance.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.garrora.app.seaside.R;

public class ItemCourseContentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Every child view is located by its id. The slot each id maps to is the index that the
     * constructor reads back from the bindings array, for example classHour to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classImg, 1);
        sViewsWithIds.put(R.id.classType, 2);
        sViewsWithIds.put(R.id.classTitle, 3);
        sViewsWithIds.put(R.id.classToPeople, 4);
        sViewsWithIds.put(R.id.classToTarget, 5);
        sViewsWithIds.put(R.id.classTag, 6);
        sViewsWithIds.put(R.id.classTutorInfo, 7);
        sViewsWithIds.put(R.id.classTime, 8);
        sViewsWithIds.put(R.id.classTutor, 9);
        sViewsWithIds.put(R.id.classPrice, 10);
        sViewsWithIds.put(R.id.classSignUp, 11);
        sViewsWithIds.put(R.id.classHour, 12);
    }

    public final LinearLayout cardView;
    public final TextView classHour;
    public final ImageView classImg;
    public final TextView classPrice;
    public final TextView classSignUp;
    public final TagContainerLayout classTag;
    public final TextView classTime;
    public final TextView classTitle;
    public final TextView classToPeople;
    public final TextView classToTarget;
    public final TextView classTutor;
    public final LinearLayout classTutorInfo;
    public final TextView classType;
    /**
     * Only bit 1 is ever set, by invalidateAll; executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = -1;

    public ItemCourseContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root LinearLayout at 0, plus the twelve id-mapped children at 1 to
        // 12.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children are found by id and keep their own tags.
        this.cardView.setTag(null);
        this.classHour = (TextView) bindings[12];
        this.classImg = (ImageView) bindings[1];
        this.classPrice = (TextView) bindings[10];
        this.classSignUp = (TextView) bindings[11];
        this.classTag = (TagContainerLayout) bindings[6];
        this.classTime = (TextView) bindings[8];
        this.classTitle = (TextView) bindings[3];
        this.classToPeople = (TextView) bindings[4];
        this.classToTarget = (TextView) bindings[5];
        this.classTutor = (TextView) bindings[9];
        this.classTutorInfo = (LinearLayout) bindings[7];
        this.classType = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding pending until the first pass clears the flag, even though no view
        // content depends on it.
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
     * Always false: nothing in this layout reads a variable, so no id is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a pass does here, and afterwards hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemCourseContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_content, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_course_content, null, false), bindingComponent);
    }

    public static ItemCourseContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view raises a RuntimeException
        // that shows the tag it found.
        if ("layout/item_course_content_0".equals(view.getTag())) {
            return new ItemCourseContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
