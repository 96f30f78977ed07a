/*
 * Binds the live-course screen: a root linear layout, an included course_live_info layout held as
 * its own child binding, and the video, refresh and message-list views. A CourseLiveInfoBean set
 * through setBean or setVariable is observed at local field id 0. executeBindings passes the bean
 * on to the child binding and then flushes the child. The dirty bits live in one word guarded by
 * the instance lock: 0x1 for the bean, 0x2 for the child binding and 0x4 for a full invalidate.
 * invalidateAll and hasPendingBindings also reach into the child, so the parent and child behave
 * as one unit.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ActivityCourseLiveBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include in slot 1 sits inside the root in slot 0, and mapBindings puts the include's
        // binding, not a view, at index 1, which is why courseInfo is cast to a binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"course_live_info"},
            new int[] {1},
            new int[] {com.garrora.app.seaside.R.layout.course_live_info});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 6, after the root and the include, and the size of 7 given
        // to mapBindings covers all of them.
        sViewsWithIds.put(R.id.navBar, 2);
        sViewsWithIds.put(R.id.fl_video, 3);
        sViewsWithIds.put(R.id.vl_video, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv_player_message, 6);
    }
    // views
    public final com.garrora.app.seaside.databinding.CourseLiveInfoBinding courseInfo;
    public final android.widget.FrameLayout flVideo;
    private final android.widget.LinearLayout mboundView0;
    public final com.garrora.app.seaside.widget.NavigationBar navBar;
    public final android.support.v7.widget.RecyclerView rvPlayerMessage;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.garrora.app.seaside.widget.VideoLiveView vlVideo;
    // variables
    private com.garrora.app.seaside.bean.CourseLiveInfoBean mBean;

    private long mDirtyFlags = -1L;

    public ActivityCourseLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field ids are reserved: 0 for the bean and 1 for courseInfo, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.courseInfo = (com.garrora.app.seaside.databinding.CourseLiveInfoBinding) bindings[1];
        this.flVideo = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar = (com.garrora.app.seaside.widget.NavigationBar) bindings[2];
        this.rvPlayerMessage = (android.support.v7.widget.RecyclerView) bindings[6];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.vlVideo = (com.garrora.app.seaside.widget.VideoLiveView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit forces the bean to be pushed to courseInfo on the next pass, because
                // 0x4 lies inside the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated as well, so its own flags are refreshed along with this
        // binding's flags.
        courseInfo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are clear.
        if (courseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                // A value of any other type makes this cast throw ClassCastException, while null
                // passes through to setBean.
                setBean((com.garrora.app.seaside.bean.CourseLiveInfoBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garrora.app.seaside.bean.CourseLiveInfoBean Bean) {
        // Registering under local id 0 makes field changes on this bean arrive through
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 11 is the same id that setVariable routes to this method.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.garrora.app.seaside.bean.CourseLiveInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garrora.app.seaside.bean.CourseLiveInfoBean) object, fieldId);
            case 1 :
                return onChangeCourseInfo((com.garrora.app.seaside.databinding.CourseLiveInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garrora.app.seaside.bean.CourseLiveInfoBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises only 0x1, the same bit that setBean raises, so the bean is pushed
            // to the child again on the next pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCourseInfo(com.garrora.app.seaside.databinding.CourseLiveInfoBinding CourseInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a child change alone does not reassign
                    // the bean; the child is still flushed because executePendingBindings runs on
                    // every pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrora.app.seaside.bean.CourseLiveInfoBean bean = mBean;
        // Worked mask: after setBean the flags are 0x1, and 0x1 & 0x5 = 0x1, so the bean is
        // pushed; after only a child change the flags are 0x2, and 0x2 & 0x5 = 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            courseInfo.setBean(bean);
        }
        // Runs even when nothing was pushed, so the child's own pending changes are applied in the
        // same pass.
        courseInfo.executePendingBindings();
    }

    @NonNull
    public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCourseLiveBinding)DataBindingUtil.<ActivityCourseLiveBinding>inflate(inflater, com.garrora.app.seaside.R.layout.activity_course_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_course_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCourseLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseLiveBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag before the constructor casts
        // its slots.
        if (!"layout/activity_course_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseLiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): courseInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
