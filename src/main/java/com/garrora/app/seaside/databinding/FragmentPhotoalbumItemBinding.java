/*
 * Binds one photo-album grid cell, a FrameLayout holding an ImageView and a CheckBox, to a
 * PhotoFileItem. Callers get an instance from inflate or bind, then supply an item with
 * setFileItem or setVariable. Either call raises a dirty bit and requests a rebind. When the
 * rebind runs, executeBindings copies the item's checked state onto the checkbox and passes its
 * path to ImageBindingUtils.loadImage, with photo_default as the drawable. mDirtyFlags is the
 * state that setters and the binding pass share, and it is read and written only while holding the
 * lock on this instance.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPhotoalbumItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox checkbox;
    public final android.widget.ImageView imageView;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private com.garrora.app.core.file.bean.PhotoFileItem mFileItem;

    public FragmentPhotoalbumItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a three-slot array: index 0 is the root, 1
        // is the image and 2 is the checkbox. No view is found by id, because sViewsWithIds is
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[2];
        // Each bound view's tag is cleared once mapBindings has located it, which leaves the tag
        // free for other use.
        this.checkbox.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding stale, so the first pass writes the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything". It is assigned rather than ORed in,
                // because on its own it already covers every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit raised by setFileItem or invalidateAll has not yet been consumed
            // by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // Id 26 is the same id that setFileItem reports through notifyPropertyChanged. Any
            // other id returns false, so the caller can tell the variable was not taken.
            case 26 :
                setFileItem((com.garrora.app.core.file.bean.PhotoFileItem) variable);
                return true;
        }
        return false;
    }

    /**
     * The reference is stored before bit 0x1 is raised, so a pass triggered by that bit reads the
     * new item. A null item is accepted and later shows as unchecked with a null path.
     */
    public void setFileItem(com.garrora.app.core.file.bean.PhotoFileItem FileItem) {
        this.mFileItem = FileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.garrora.app.core.file.bean.PhotoFileItem getFileItem() {
        return mFileItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another pass, instead of having its change wiped.
        synchronized(this) {

                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        boolean fileItemIsChecked = false;
        java.lang.String fileItemPath = null;
        com.garrora.app.core.file.bean.PhotoFileItem fileItem = mFileItem;

        // Mask 0x3 joins the item bit 0x1 and the invalidate bit 0x2, so either call leads to the
        // item being read again. Example: setFileItem alone leaves flags at 0x1, and 0x1 & 0x3 =
        // 0x1, which is nonzero.
        if (((dirtyFlags & 0x3L) != 0)) {

                if (fileItem != null) {
                    // read fileItem.checked
                    fileItemIsChecked = fileItem.isChecked();
                    // read fileItem.path
                    fileItemPath = fileItem.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the defaults reach the views: the checkbox is set unchecked, and
            // loadImage gets a null path plus the photo_default drawable.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, fileItemIsChecked);
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(
                        this.imageView,
                        fileItemPath,
                        android.databinding.DynamicUtil.getDrawableFromResource(imageView, com.garrora.app.seaside.R.drawable.photo_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent. The four-argument form lets a caller pass its own
     * component.
     */
    public static FragmentPhotoalbumItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoalbumItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_photoalbum_item and builds the binding. The cast holds
        // only because that layout maps to this class.
        return (FragmentPhotoalbumItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_photoalbum_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhotoalbumItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoalbumItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent. It then goes through the same tag check as bind.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_photoalbum_item, null, false), bindingComponent);
    }
    public static FragmentPhotoalbumItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoalbumItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker. This stops a view from
        // another layout before the constructor's casts would fail on it.
        if (!"layout/fragment_photoalbum_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoalbumItemBinding(bindingComponent, view);
    }
}
