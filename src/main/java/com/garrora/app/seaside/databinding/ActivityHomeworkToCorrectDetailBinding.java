/*
 * Binds the homework correction detail screen, whose views are reached through fields rather than
 * bound expressions. The constructor collects the navigation bar, the last and next image views,
 * the number, totalNumber and submit text views, and the pager from the inflated layout so callers
 * can use them directly. The navigation and bean variables are accepted by id but not stored:
 * their setters do nothing and their getters return null. executeBindings only clears the dirty
 * bits, so after the first pass hasPendingBindings reports false until a flag is set again.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkNavigationBean;

public class ActivityHomeworkToCorrectDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the mapBindings array. All seven views besides the root
        // have ids and no binding expressions, so only the root's tag is cleared.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.last, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.totalNumber, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView last;
    @NonNull
    public final com.garrora.app.seaside.widget.NavigationBar navBar;
    @NonNull
    public final android.widget.ImageView next;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView totalNumber;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    @NonNull
    private final android.widget.LinearLayout boundView0;
    // Holder Rebind Flags
    private long mDirtyFlags = -1L;

    public ActivityHomeworkToCorrectDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The super argument 2 reserves observed slots 0 and 1 for navigation and bean, matching
        // onFieldChange; the 8 given to mapBindings is the total view count, with the root at slot
        // 0.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.last = (android.widget.ImageView) bindings[2];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.navBar = (com.garrora.app.seaside.widget.NavigationBar) bindings[1];
        this.next = (android.widget.ImageView) bindings[3];
        this.number = (android.widget.TextView) bindings[4];
        this.submit = (android.widget.TextView) bindings[6];
        this.totalNumber = (android.widget.TextView) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in the flag mapping. Because no view is bound, its
                // only effect is that hasPendingBindings returns true until executeBindings clears
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 50 fall through to return true, so a caller setting either variable sees it
        // accepted although nothing is kept; any other id returns false.
        switch(variableId) {
            case 11 :
            case 50 :
                break;
            default:
                return false;
        }
        return true;
    }

    // not bound in this layout
    public void setNavigation(@Nullable HomeworkNavigationBean Navigation) {
    }
    @Nullable
    public HomeworkNavigationBean getNavigation() {
        return null;
    }
    // not bound in this layout
    public void setBean(@Nullable HomeworkDetailBean Bean) {
    }
    @Nullable
    public HomeworkDetailBean getBean() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is navigation and slot 1 is bean. A whole-object change (field 0) sets bit 0x1 or
        // 0x2, and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.garrora.app.seaside.bean.homework.HomeworkNavigationBean) object, fieldId);
            case 1 :
                return onChangeBean((com.garrora.app.seaside.bean.homework.HomeworkDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(HomeworkNavigationBean Navigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(HomeworkDetailBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Taking and clearing the bits under the lock is the whole pass; no view is written, so
        // the bits only affect hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding>inflate(inflater, R.layout.activity_homework_to_correct_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_homework_to_correct_detail, null, false), bindingComponent);
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, so this binding is only built
        // over a view tree from activity_homework_to_correct_detail.
        if (!"layout/activity_homework_to_correct_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garrora.app.seaside.databinding.ActivityHomeworkToCorrectDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
