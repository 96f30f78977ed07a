/*
 * Connects the item_course_comment layout to a CourseCommentBean. The constructor captures six
 * views, setBean stores the bean and sets a dirty bit, and executeBindings later copies the bean's
 * thumb string and four text fields onto those views. mDirtyFlags, guarded by the instance lock,
 * records what changed between a requestRebind call and the next executeBindings: bit 1 for a new
 * bean, bit 2 for a full invalidation. The static inflate and bind methods create instances, and
 * bind accepts only a root view that carries this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCourseCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the view-more id to slot 6, so that mapBindings puts that view, which has no bound
     * value, into the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_more_evaluation, 6);
    }

    public final CircleImageView civPortrait;
    private CourseCommentBean mBean;
    /**
     * Starts with every bit set; the constructor then replaces it with 2 through invalidateAll, so
     * the first executeBindings refreshes all bound views.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView tvContent;
    public final TextView tvResidecity;
    public final TextView tvTime;
    public final TextView tvUserName;
    public final TextView tvViewMoreEvaluation;

    public ItemCourseCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 5 are the views filled from the bean, and 6 is the view
        // found by id only.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.civPortrait = (CircleImageView) bindings[1];
        // Each bound view's tag is cleared once the view is captured; tvViewMoreEvaluation, found
        // by id, keeps its tag.
        this.civPortrait.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvResidecity = (TextView) bindings[3];
        this.tvResidecity.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvViewMoreEvaluation = (TextView) bindings[6];
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled from mBean,
        // which is null until setBean is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: bit 2 on its own already passes the mask 3 test in
            // executeBindings, so a pending bean bit adds nothing.
            this.mDirtyFlags = 2;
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
     * Only variable id 11 is accepted, and it is routed to setBean; the cast throws
     * ClassCastException for an object that is not a CourseCommentBean. Any other id returns
     * false, so the caller learns that this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                setBean((CourseCommentBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The bean is not observed, because onFieldChange always returns false. Changes inside the
     * same bean object reach the views only after another setBean or invalidateAll call.
     */
    public void setBean(CourseCommentBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 records the new bean; requestRebind then schedules executeBindings, where the
            // bit is consumed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CourseCommentBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String thumb = null;
        String time = null;
        String residecity = null;
        String content = null;
        String userName = null;
        // Snapshot and clear under the lock. A setBean that arrives after this point sets a fresh
        // bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CourseCommentBean courseCommentBean = this.mBean;
        // Mask 3 covers both the bean bit and the invalidate bit. For example, after setBean the
        // flags are 1, 1 & 3 = 1, and the views refresh.
        if ((dirtyFlags & 3) != 0) {
            // With a null bean all five values stay null, and those nulls are still pushed to the
            // views below.
            if (courseCommentBean != null) {
                thumb = courseCommentBean.getThumb();
                time = courseCommentBean.getTime();
                residecity = courseCommentBean.getResidecity();
                content = courseCommentBean.getContent();
                userName = courseCommentBean.getUserName();
            }
            if ((dirtyFlags & 3) != 0) {
                // The thumb string, null included, goes to ImageBindingUtils.loadImage for the
                // portrait.
                ImageBindingUtils.loadImage(this.civPortrait, thumb);
                TextViewBindingAdapter.setText(this.tvContent, content);
                TextViewBindingAdapter.setText(this.tvResidecity, residecity);
                TextViewBindingAdapter.setText(this.tvTime, time);
                TextViewBindingAdapter.setText(this.tvUserName, userName);
            }
        }
    }

    public static ItemCourseCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_course_comment, null, false), bindingComponent);
    }

    public static ItemCourseCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag identifies the layout. Any other view is rejected with a RuntimeException
        // that names the tag it found.
        if ("layout/item_course_comment_0".equals(view.getTag())) {
            return new ItemCourseCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
