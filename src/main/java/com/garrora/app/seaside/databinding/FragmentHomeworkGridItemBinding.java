/*
 * Binds one tab item in a grid to an observable tab bean. The checked flag picks the text colors
 * of both text views and whether the underline view shows. The number is formatted through
 * HomeTabUtils.getNumber, and the title fills the main text view. setBean and the bean's property
 * callbacks set dirty bits under the object's lock and request a rebind; executeBindings later
 * consumes the bits and updates only the views they cover. Instances come from the static inflate
 * and bind methods, which require the root to carry this layout's tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.HomeTabUtils;

/**
 * Dirty bits: 0x1 means a new bean; 0x2, 0x4 and 0x8 mark single bean properties; 0x10 is a full
 * invalidation.
 */
public class FragmentHomeworkGridItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through its binding tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView number;
    public final android.view.View tabLine;
    public final android.widget.TextView textView;
    // variables
    private com.garrora.app.seaside.bean.HomeworkTabBean mBean;

    public FragmentHomeworkGridItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, for the bean registered in setBean.
        super(bindingComponent, root, 1);
        // Four views: the root at 0, textView at 1, number at 2 and tabLine at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[2];
        this.number.setTag(null);
        this.tabLine = (android.view.View) bindings[3];
        this.tabLine.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks 0x15, 0x19 and 0x13, so the next pass sets
                // colors, visibility, number and title.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 11 is recognized; any other id returns false and nothing changes.
        boolean variableSet = true;
            // 11: bean
            if (11 == variableId) {
                setBean((com.garrora.app.seaside.bean.HomeworkTabBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(com.garrora.app.seaside.bean.HomeworkTabBean Bean) {
        // Registers the bean in slot 0, so its property changes reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.garrora.app.seaside.bean.HomeworkTabBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.garrora.app.seaside.bean.HomeworkTabBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.garrora.app.seaside.bean.HomeworkTabBean Bean, int fieldId) {
        // Each property sets one bit that belongs to exactly one view mask. 16 sets 0x4, which is
        // in the checked-styling mask 0x15. 54 sets 0x8, in the number mask 0x19. 77 sets 0x2, in
        // the title mask 0x13. Field 0 marks the whole bean with 0x1, which all three masks
        // include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 77: {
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
        // Snapshots and clears the bits under the lock, so updates during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCheckedNumberColor = 0;
        boolean beanChecked = false;
        int beanCheckedVisibleInvisible = 0;
        int beanCheckedTextViewColor = 0;
        int beanNumber = 0;
        java.lang.String beanTitle = null;
        java.lang.String homeTabUtilsGetNumberBeanNumber = null;
        com.garrora.app.seaside.bean.HomeworkTabBean bean = mBean;

        if ((dirtyFlags & 0x1fL) != 0) {


            // When checked is true, both text colors become white and tabLine becomes VISIBLE.
            // When it is false or the bean is null, the colors are bg_gray and tabLine is
            // INVISIBLE, which hides the line but keeps its space so the item does not shift.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(beanChecked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read beanChecked ? @color/white : @color/bg_gray
                beanCheckedNumberColor = ((beanChecked) ? (android.databinding.DynamicUtil.getColorFromResource(number, R.color.white)) : (android.databinding.DynamicUtil.getColorFromResource(number, R.color.bg_gray)));
                // read beanChecked ? @color/white : @color/bg_gray
                beanCheckedTextViewColor = ((beanChecked) ? (android.databinding.DynamicUtil.getColorFromResource(textView, R.color.white)) : (android.databinding.DynamicUtil.getColorFromResource(textView, R.color.bg_gray)));
                // read beanChecked ? View.VISIBLE : View.INVISIBLE
                beanCheckedVisibleInvisible = ((beanChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A null bean leaves beanNumber at 0, and that 0 is still passed to
            // HomeTabUtils.getNumber, so the number text becomes whatever it returns for 0.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.number
                    beanNumber = bean.getNumber();
                }
                // read HomeTabUtils.getNumber(bean.number)
                homeTabUtilsGetNumberBeanNumber = HomeTabUtils.getNumber(beanNumber);
            }
            // A null bean leaves beanTitle null, which clears the title text.
            if ((dirtyFlags & 0x13L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            }
        }
        // Writes use the same masks as the reads, so a group whose inputs did not change is not
        // applied again.
        if ((dirtyFlags & 0x15L) != 0) {

            // These colors were resolved through each target view's own context by
            // DynamicUtil.getColorFromResource.
            this.number.setTextColor(beanCheckedNumberColor);
            this.tabLine.setVisibility(beanCheckedVisibleInvisible);
            this.textView.setTextColor(beanCheckedTextViewColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, homeTabUtilsGetNumberBeanNumber);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHomeworkGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for the grid item layout id.
        return (FragmentHomeworkGridItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_homework_grid_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeworkGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkGridItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_homework_grid_item, null, false), bindingComponent);
    }
    public static FragmentHomeworkGridItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkGridItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name this layout, for example for a
        // view from another layout.
        if (!"layout/fragment_homework_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkGridItemBinding(bindingComponent, view);
    }
}
