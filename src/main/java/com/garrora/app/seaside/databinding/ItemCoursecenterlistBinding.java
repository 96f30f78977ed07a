/*
 * Binds one course-center list row from a CourseListBean: the cover image, course title, tutor, a
 * price prefixed with the symbol_rmb string resource, and a time range that
 * BindStringUtil.courseTime builds from the start and end times. setBean and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and, if bit 0x1 or 0x2 is set, reads the bean and writes the five bound views. Every static
 * inflate and bind helper reaches the constructor, which maps the views to fields and invalidates
 * everything once.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.CourseListBean;
import com.garrora.app.seaside.util.BindStringUtil;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCoursecenterlistBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only rootView is looked up by id, into slot 6; slots 0 to 5 are the root and the five bound
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 6);
    }

    public final TextView coursePrice;
    public final TextView courseTime;
    public final TextView courseTitle;
    public final TextView courseTutor;
    public final ImageView imageView;
    public final RelativeLayout rootView;
    private CourseListBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh; -1 sets every bit until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemCoursecenterlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the bound views at 1 to 5, and rootView at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coursePrice = (TextView) bindings[5];
        this.coursePrice.setTag(null);
        this.courseTime = (TextView) bindings[4];
        this.courseTime.setTag(null);
        this.courseTitle = (TextView) bindings[2];
        this.courseTitle.setTag(null);
        this.courseTutor = (TextView) bindings[3];
        this.courseTutor.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootView = (RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCoursecenterlistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoursecenterlistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemCoursecenterlistBinding>inflate(inflater, R.layout.item_coursecenterlist, root,
                        attachToRoot, bindingComponent);
    }

    public static ItemCoursecenterlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoursecenterlistBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the tag on the inflated root.
        return bind(inflater.inflate(R.layout.item_coursecenterlist, null, false), bindingComponent);
    }

    public static ItemCoursecenterlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoursecenterlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: the view must be this layout's root, tagged item_coursecenterlist_0;
        // anything else throws a RuntimeException that shows the tag it found.
        if (!"layout/item_coursecenterlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCoursecenterlistBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; executeBindings handles 0x1 and 0x2 the same way
            // through its 0x3 mask.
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
            // Id 11 is the only accepted variable; other ids return false, so a caller can tell
            // the value was not taken.
            case 11:
                setBean((CourseListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(CourseListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Set under the lock because executeBindings reads and zeroes the same field there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CourseListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanPrice = null;
        String beanCoverImage = null;
        String beanTutor = null;
        String beanCourseTitle = null;
        String beanStartTime = null;
        String beanEndTime = null;
        String androidStringSymbolRBeanPrice = null;
        String bindStringUtilCourseCourseTimeBeanStartBeanEnd = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a bean set while the views are being
            // updated leaves a new bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves every read value null, and courseTime is then called with two
            // nulls.
            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.coverImage
                beanCoverImage = bean.getCoverImage();
                // read bean.tutor
                beanTutor = bean.getTutor();
                // read bean.courseTitle
                beanCourseTitle = bean.getCourseTitle();
                // read bean.startTime
                beanStartTime = bean.getStartTime();
                // read bean.endTime
                beanEndTime = bean.getEndTime();
            }


            // read @string/symbol_rmb + bean.price
            androidStringSymbolRBeanPrice = coursePrice.getResources().getString(R.string.symbol_rmb) + (beanPrice);
            // read BindStringUtil.courseTime(bean.startTime, bean.endTime)
            bindStringUtilCourseCourseTimeBeanStartBeanEnd = BindStringUtil.courseTime(beanStartTime, beanEndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price text is the symbol_rmb resource, read through coursePrice's resources,
            // with the price appended: a price of "199" shows as that symbol followed by 199.
            TextViewBindingAdapter.setText(this.coursePrice, androidStringSymbolRBeanPrice);
            TextViewBindingAdapter.setText(this.courseTime, bindStringUtilCourseCourseTimeBeanStartBeanEnd);
            TextViewBindingAdapter.setText(this.courseTitle, beanCourseTitle);
            TextViewBindingAdapter.setText(this.courseTutor, beanTutor);
            // The cover string and the default_course_cover_small drawable, resolved through
            // imageView, go to ImageBindingUtils.loadImage.
            ImageBindingUtils.loadImage(this.imageView, beanCoverImage, DynamicUtil.getDrawableFromResource(imageView, R.drawable.default_course_cover_small));
        }
    }
}
