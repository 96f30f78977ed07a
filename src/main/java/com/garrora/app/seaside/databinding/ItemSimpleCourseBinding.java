/*
 * Binds a course list row. It holds references to the row's layout and its date, index and title
 * labels, and fills the title and date from an assigned LiveBean's live name and course time.
 * setBean stores the bean, sets a dirty bit and queues a rebind, and executeBindings later
 * consumes the bits and writes both labels in one pass. The static inflate and bind helpers build
 * instances and refuse a view whose tag names another layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.LiveBean;

public class ItemSimpleCourseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    public final TextView tvDate;
    public final TextView tvIndex;
    public final TextView tvTitle;
    private LiveBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full refresh from invalidateAll; the starting -1 is
     * overwritten with 2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only the index label is located by view id. The other views come from binding tags,
        // which is why the index label is the one view whose tag the constructor leaves untouched.
        viewsWithIds.put(R.id.tv_index, 3);
    }

    public ItemSimpleCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the title, 2 the date and 3 the index, matching the indices
        // read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        // The index label is exposed but no expression writes to it, so its text is left to
        // callers.
        this.tvIndex = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                this.setBean((LiveBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(LiveBean Bean) {
        // The bean is stored before the dirty bit is set, so the bind this request triggers reads
        // the new value.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public LiveBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the dirty bits under the lock; the work below runs only if bit 1 or
            // 2 was among them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveBean Bean = this.mBean;
        String beanLiveName = null;
        String beanCourseTime = null;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean both strings stay null, and both labels are cleared to null text
            // rather than keeping old values.
            if (Bean != null) {
                beanLiveName = Bean.getLiveName();
                beanCourseTime = Bean.getCourseTime();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, beanCourseTime);
            TextViewBindingAdapter.setText(this.tvTitle, beanLiveName);
        }
    }

    public static ItemSimpleCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSimpleCourseBinding) DataBindingUtil.inflate(inflater, R.layout.item_simple_course, root, attachToRoot, bindingComponent);
    }

    public static ItemSimpleCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleCourseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent and then binding goes through the tag check in bind, so a
        // layout whose root tag differs throws here.
        return bind(inflater.inflate(R.layout.item_simple_course, null, false), bindingComponent);
    }

    public static ItemSimpleCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleCourseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker string; otherwise a RuntimeException
        // reports the tag actually found.
        if (!"layout/item_simple_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSimpleCourseBinding(bindingComponent, view);
        }
    }
}
