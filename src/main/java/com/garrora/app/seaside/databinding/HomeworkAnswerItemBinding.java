/*
 * Wraps the homework_answer_item layout and exposes its root and four child views as fields,
 * resolved once from the slot array built by mapBindings. It observes nothing: executeBindings
 * only clears the dirty flags, so the code holding the binding fills the views itself. The static
 * factories either inflate through DataBindingUtil or pass a view to bind, which checks the root
 * tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;

public class HomeworkAnswerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; these ids fill slots 1 to 4, matching the 5 slots requested in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView clock;
    public final ImageView go;
    public final RelativeLayout rootView;
    public final TextView timeTag;
    public final TextView tutorTag;
    /**
     * -1 marks everything dirty until invalidateAll replaces it with 2 at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.clock, 1);
        sViewsWithIds.put(R.id.timeTag, 2);
        sViewsWithIds.put(R.id.tutorTag, 3);
        sViewsWithIds.put(R.id.go, 4);
    }

    public HomeworkAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clock = (ImageView) bindings[1];
        this.go = (ImageView) bindings[4];
        this.rootView = (RelativeLayout) bindings[0];
        // The root is exposed as rootView; its layout marker tag is cleared before setRootTag
        // attaches the binding.
        this.rootView.setTag(null);
        this.timeTag = (TextView) bindings[2];
        this.tutorTag = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 reports success, while every other id returns false.
        switch (variableId) {
            case 11:
                return true;
            default:
                return false;
        }
    }

    public void setBean(WrongAnswerBean bean) {
    }

    public WrongAnswerBean getBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock ends the pending state; nothing is
            // written to the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HomeworkAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeworkAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeworkAnswerItemBinding) DataBindingUtil.inflate(inflater, R.layout.homework_answer_item, root, attachToRoot, bindingComponent);
    }

    public static HomeworkAnswerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeworkAnswerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.homework_answer_item, (ViewGroup) null, false), bindingComponent);
    }

    public static HomeworkAnswerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeworkAnswerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag, or with no tag, ends in the RuntimeException.
        if ("layout/homework_answer_item_0".equals(view.getTag())) {
            return new HomeworkAnswerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
