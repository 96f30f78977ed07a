/*
 * Binds one photo-folder list row to a FolderItem: the first photo's path into the ImageView, the
 * file count into the number text and the folder name into the title. setItem or setVariable
 * stores the item, raises a dirty bit and requests a rebind. executeBindings then reads the item
 * once and pushes the values to the views. The go image has no binding expression, so it is only
 * exposed as a field. mDirtyFlags is shared between setters and the binding pass, and it is
 * touched only while holding this instance's lock.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPhotofolderItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // go has no binding expression, so mapBindings finds it by its R.id and places it at index
        // 4 rather than finding it through a tag.
        sViewsWithIds.put(com.garrora.app.seaside.R.id.go, 4);
    }
    // views
    public final android.widget.ImageView go;
    public final android.widget.ImageView imageView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView number;
    public final android.widget.TextView title;
    // variables
    private com.garrora.app.core.file.bean.FolderItem mItem;

    public FragmentPhotofolderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the image, 2 the title, 3 the number and 4 go.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // go's tag is not cleared, because it was located by id and not by a binding tag.
        this.go = (android.widget.ImageView) bindings[4];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[3];
        this.number.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Marks every binding stale, so the first pass fills the row even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "rebind everything" bit in this class. Assigning it drops any
                // other bit, since it already covers every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the bits raised by setItem or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // Id 39 is the id that setItem reports to observers, and only this case stores a
            // value.
            case 39 :
                setItem((com.garrora.app.core.file.bean.FolderItem) variable);
                return true;
            case 48 :
                return true;
        }
        return false;
    }

    // the model variable is not used by any binding expression
    public void setModel(com.garrora.app.seaside.util.ImageBindingUtils Model) {
    }
    public com.garrora.app.seaside.util.ImageBindingUtils getModel() {
        return null;
    }
    /**
     * The item is stored before bit 0x1 is raised, so the pass that bit triggers reads the new
     * reference. A null item is allowed.
     */
    public void setItem(com.garrora.app.core.file.bean.FolderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.garrora.app.core.file.bean.FolderItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

                // Taking and clearing the flags under one lock lets a concurrent setItem raise a
                // new bit, which causes a second pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        int itemFileCount = 0;
        java.lang.String itemFileCountJavaLangObjectNull = null;
        java.lang.String itemFolderName = null;
        com.garrora.app.core.file.bean.FolderItem item = mItem;
        java.lang.String itemFirstPath = null;

        // Mask 0x5 is the item bit 0x1 ORed with the invalidate bit 0x4. Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the item is read again.
        if (((dirtyFlags & 0x5L) != 0)) {

                // With a null item every value keeps its default: count 0, name null and path
                // null.
                if (item != null) {
                    // read item.fileCount
                    itemFileCount = item.getFileCount();
                    // read item.folderName
                    itemFolderName = item.getFolderName();
                    // read item.firstPath
                    itemFirstPath = item.getFirstPath();
                }
            // This conversion runs even when the item is null, so the number view shows "0" rather
            // than staying empty. A count of 12 becomes "12".
            itemFileCountJavaLangObjectNull = (java.lang.String.valueOf(itemFileCount));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo_default drawable goes with the path, including when the path is null.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(
                        this.imageView,
                        itemFirstPath,
                        android.databinding.DynamicUtil.getDrawableFromResource(imageView, com.garrora.app.seaside.R.drawable.photo_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.number, itemFileCountJavaLangObjectNull);
            // A null folder name is passed through unchanged to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPhotofolderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_photofolder_item through DataBindingUtil, which builds this class for
        // that layout. The cast relies on that mapping.
        return (FragmentPhotofolderItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.fragment_photofolder_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhotofolderItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.fragment_photofolder_item, null, false), bindingComponent);
    }
    public static FragmentPhotofolderItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view throws before
        // the constructor reads its children.
        if (!"layout/fragment_photofolder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotofolderItemBinding(bindingComponent, view);
    }
}
