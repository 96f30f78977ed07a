/*
 * Shows a CourseItemBean in the item_course_list layout: the course image, the chapter name as the
 * title, and a teacher line built from a string resource plus the tutor name. setBean also
 * registers the bean as observed object 0. A change notification from the bean then reaches
 * onFieldChange, which sets the same dirty bit as setBean, and the next executeBindings refreshes
 * the three bound views. mDirtyFlags uses bit 1 for bean changes and bit 2 for a full
 * invalidation, both read and cleared under the instance lock. The header, card, start-time and
 * period views are only exposed by id and are never written here.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseItemBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCourseListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * These four ids give slots 4 to 7 to views with no bound value.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.cardview_course_list, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_period, 7);
    }

    public final CardView cardviewCourseList;
    public final ImageView ivCourseIcon;
    private CourseItemBean mBean;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvCourseTeacher;
    public final TextView tvCourseTitle;
    public final TextView tvHeader;
    public final TextView tvPeriod;
    public final TextView tvStartTime;

    public ItemCourseListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the one that setBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the bound views at 1 to 3, and the id-only views at 4 to 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardviewCourseList = (CardView) bindings[5];
        this.ivCourseIcon = (ImageView) bindings[1];
        this.ivCourseIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseTeacher = (TextView) bindings[3];
        this.tvCourseTeacher.setTag(null);
        this.tvCourseTitle = (TextView) bindings[2];
        this.tvCourseTitle.setTag(null);
        this.tvHeader = (TextView) bindings[4];
        this.tvPeriod = (TextView) bindings[7];
        this.tvStartTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 test in executeBindings, so all three bound views
            // refresh.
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
     * Only variable id 11 is accepted; it is cast to CourseItemBean and routed to setBean. Any
     * other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                setBean((CourseItemBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(CourseItemBean Bean) {
        // Registers this binding as listener of the new bean in slot 0, replacing the earlier
        // registration, before the field is updated.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 marks the bean as changed; requestRebind below schedules executeBindings to
            // consume it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CourseItemBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the bean registered in setBean; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBean((CourseItemBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a notification with field id 0 marks the bean dirty and returns true; any other field
     * id returns false and sets no bit.
     */
    private boolean onChangeBean(CourseItemBean object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String tutorName = null;
        String androidStringCourseTeacherTutorName = null;
        String courseImage = null;
        String chapterName = null;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving later
        // schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CourseItemBean courseItemBean = this.mBean;
        // Mask 3 accepts either bit. For example, after a bean notification the flags are 1, 1 & 3
        // = 1, so the image, teacher and title are reapplied.
        if ((dirtyFlags & 3) != 0) {
            if (courseItemBean != null) {
                tutorName = courseItemBean.getTutorName();
                courseImage = courseItemBean.getCourseImage();
                chapterName = courseItemBean.getChapterName();
            }
            // Built even with a null bean. In that case tutorName is null, and Java string
            // concatenation appends the text "null" after the resource string.
            androidStringCourseTeacherTutorName = this.tvCourseTeacher.getResources().getString(R.string.course_teacher) + tutorName;
            if ((dirtyFlags & 3) != 0) {
                // ImageBindingUtils.loadImage receives courseImage even when it is null.
                ImageBindingUtils.loadImage(this.ivCourseIcon, courseImage);
                TextViewBindingAdapter.setText(this.tvCourseTeacher, androidStringCourseTeacherTutorName);
                TextViewBindingAdapter.setText(this.tvCourseTitle, chapterName);
            }
        }
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseListBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_list, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_list, null, false), bindingComponent);
    }

    public static ItemCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws a RuntimeException
        // that includes the tag it found.
        if ("layout/item_course_list_0".equals(view.getTag())) {
            return new ItemCourseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
