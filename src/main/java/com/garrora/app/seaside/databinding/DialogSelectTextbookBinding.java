/*
 * Shows a course detail Data object's cover image, name, course time and total price in the
 * dialog_select_textbook layout, and exposes a close image, labels, a RecyclerView and a finish
 * button for callers to wire. setBean keeps a plain reference without observing it, so values
 * refresh only when setBean or invalidateAll schedules another pass. executeBindings takes and
 * clears the dirty bits under the instance lock, reads the four values when the bean is present,
 * and writes them to the four tag-found views. The cover image also receives a default drawable
 * resource.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrora.app.seaside.R;

public class DialogSelectTextbookBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 10 are views found by id; slots 1 to 4 hold the cover, name, time and price views
     * found by binding tag, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_close, 5);
        viewsWithIds.put(R.id.tv_course_price_label, 6);
        viewsWithIds.put(R.id.tv_selected, 7);
        viewsWithIds.put(R.id.tv_textbook, 8);
        viewsWithIds.put(R.id.rv_textbook, 9);
        viewsWithIds.put(R.id.btn_finish, 10);
    }
    // views
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCoverImg;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTextbook;
    @NonNull
    public final android.widget.TextView tvCourseName;
    @NonNull
    public final android.widget.TextView tvCoursePriceLabel;
    @NonNull
    public final android.widget.TextView tvCourseTime;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSelected;
    @NonNull
    public final android.widget.TextView tvTextbook;
    // variables
    private com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data mBean;
    // dirty flag
    private   long mDirtyFlags = -1L;

    public DialogSelectTextbookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so nothing inside the bean is watched.
        super(bindingComponent, root, 0);
        // Eleven slots, 0 through 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.btnFinish = (android.widget.Button) bindings[10];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.ivCoverImg = (android.widget.ImageView) bindings[1];
        // Only the root and the four views written in executeBindings had binding tags, so only
        // their tags are cleared here.
        this.ivCoverImg.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rvTextbook = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvCourseName = (android.widget.TextView) bindings[2];
        this.tvCourseName.setTag(null);
        this.tvCoursePriceLabel = (android.widget.TextView) bindings[6];
        this.tvCourseTime = (android.widget.TextView) bindings[3];
        this.tvCourseTime.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSelected = (android.widget.TextView) bindings[7];
        this.tvTextbook = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for everything and 0x1 for a new bean; the mask 0x3 checks both.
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
            // 11 is the bean variable id; any other id makes setVariable return false.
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
        // Stores the reference only; later changes inside the Data object need another setBean
        // call to show.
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
        // Nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a bit set during the pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanCoverImg = null;
        java.lang.String beanTotalPrice = null;
        java.lang.String beanCourseTime = null;
        com.garrora.app.seaside.net.response.GetNewCourseDetailResponse.Data bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null; the text views are then cleared and
                // loadImage is called with a null URL.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // The default_course_cover_small drawable is resolved from ivCoverImg's context and
            // handed to ImageBindingUtils.loadImage together with the cover URL.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.ivCoverImg, beanCoverImg, android.databinding.DynamicUtil.<android.graphics.drawable.Drawable>getDrawableFromResource(ivCoverImg, R.drawable.default_course_cover_small));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTime, beanCourseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanTotalPrice);
        }
    }
    @NonNull
    public static DialogSelectTextbookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTextbookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for dialog_select_textbook; the cast relies on
        // that mapping.
        return (DialogSelectTextbookBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.dialog_select_textbook, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectTextbookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTextbookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check still runs.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.dialog_select_textbook, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectTextbookBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectTextbookBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the tag "layout/dialog_select_textbook_0" makes bind throw a
        // RuntimeException.
        if (!"layout/dialog_select_textbook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectTextbookBinding(bindingComponent, view);
    }
}
