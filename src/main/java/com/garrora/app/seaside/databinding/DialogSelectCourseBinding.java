/*
 * Shows a course detail Data object in the dialog_select_course layout: a cover image, the name,
 * the course time and the total price. The other views, including close, package and date lists,
 * labels and a finish button, are public fields for callers to fill and wire. setBean stores the
 * reference without observing it, so changes made inside the same Data object appear only after
 * another setBean or invalidateAll. executeBindings takes the dirty bits under the instance lock,
 * reads four getters from the bean if it is set, and pushes the values to the four bound views.
 * The cover image also receives a default drawable resource.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrora.app.seaside.R;

public class DialogSelectCourseBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 17 are views found by id; slots 1 to 4 (cover, name, time, price) are found by
     * binding tag, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_close, 5);
        viewsWithIds.put(R.id.tv_course_price_label, 6);
        viewsWithIds.put(R.id.tv_selected, 7);
        viewsWithIds.put(R.id.tv_select_course, 8);
        viewsWithIds.put(R.id.ll_package, 9);
        viewsWithIds.put(R.id.rl_package, 10);
        viewsWithIds.put(R.id.ll_date, 11);
        viewsWithIds.put(R.id.rl_date, 12);
        viewsWithIds.put(R.id.tv_title, 13);
        viewsWithIds.put(R.id.tv_content, 14);
        viewsWithIds.put(R.id.tv_package_name, 15);
        viewsWithIds.put(R.id.tv_package_description, 16);
        viewsWithIds.put(R.id.btn_finish, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCoverImg;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llPackage;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlDate;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlPackage;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCourseName;
    @NonNull
    public final android.widget.TextView tvCoursePriceLabel;
    @NonNull
    public final android.widget.TextView tvCourseTime;
    @NonNull
    public final android.widget.TextView tvPackageDescription;
    @NonNull
    public final android.widget.TextView tvPackageName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSelectCourse;
    @NonNull
    public final android.widget.TextView tvSelected;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    private com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data mBean;
    // dirty flag
    private   long mDirtyFlags = -1L;

    public DialogSelectCourseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: the bean is stored but never watched, unlike a binding that
        // registers its variable.
        super(bindingComponent, root, 0);
        // Eighteen slots, 0 through 17, matching the highest index in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.btnFinish = (android.widget.Button) bindings[17];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.ivCoverImg = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the root and the four tag-found views that executeBindings
        // writes; id-found views keep theirs.
        this.ivCoverImg.setTag(null);
        this.llDate = (android.widget.LinearLayout) bindings[11];
        this.llPackage = (android.widget.LinearLayout) bindings[9];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rlDate = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rlPackage = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvContent = (android.widget.TextView) bindings[14];
        this.tvCourseName = (android.widget.TextView) bindings[2];
        this.tvCourseName.setTag(null);
        this.tvCoursePriceLabel = (android.widget.TextView) bindings[6];
        this.tvCourseTime = (android.widget.TextView) bindings[3];
        this.tvCourseTime.setTag(null);
        this.tvPackageDescription = (android.widget.TextView) bindings[16];
        this.tvPackageName = (android.widget.TextView) bindings[15];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSelectCourse = (android.widget.TextView) bindings[8];
        this.tvSelected = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything and bit 0x1 means a new bean, so the 0x3 mask in
            // executeBindings matches either one.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the bean variable id; any other id returns false.
            case 11 : // bean
                setBean((com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data Bean) {
        // Only the reference is stored; changes inside this Data object are not seen until setBean
        // is called again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bean variable (id 11) changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean that happens during the pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanCoverImg = null;
        java.lang.String beanTotalPrice = null;
        java.lang.String beanCourseTime = null;
        com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data bean = mBean;

        // Either dirty bit triggers a reload of all four values, because they all come from the
        // single bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null, so the three TextViews get null text
                // and loadImage gets a null URL.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                    // read bean.totalPrice
                    beanTotalPrice = bean.getTotalPrice();
                    // read bean.courseTime
                    beanCourseTime = bean.getCourseTime();
                }
        }
        // Uses the same 0x3 mask as the read, so the views are written whenever fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The default_course_cover_small drawable is resolved through ivCoverImg's context and
            // passed to ImageBindingUtils.loadImage with the cover URL.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.ivCoverImg, beanCoverImg, android.databinding.DynamicUtil.<android.graphics.drawable.Drawable>getDrawableFromResource(ivCoverImg, R.drawable.default_course_cover_small));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTime, beanCourseTime);
            // tvPrice shows the bean's totalPrice string exactly as returned.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanTotalPrice);
        }
    }
    @NonNull
    public static DialogSelectCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for dialog_select_course; the cast relies on
        // that mapping.
        return (DialogSelectCourseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.dialog_select_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check still runs.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.dialog_select_course, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCourseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, whose tag is not "layout/dialog_select_course_0", makes
        // bind throw a RuntimeException.
        if (!"layout/dialog_select_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectCourseBinding(bindingComponent, view);
    }
}
