/*
 * Puts each FolderItem into the item variable of its row. getBinding() is cast to
 * FragmentPhotofolderItemBinding, so the constructor's layoutId must produce that binding type.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.file.bean.FolderItem;
import com.garrora.app.seaside.databinding.FragmentPhotofolderItemBinding;

import java.util.List;

/**
 * Photo folders: cover image, name and photo count of each. Taps are handled by the fragment.
 */
public class PhotoFolderAdapter extends BaseRecyclerApdater<FolderItem> {

    public PhotoFolderAdapter(Context context, List<FolderItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        FragmentPhotofolderItemBinding binding = (FragmentPhotofolderItemBinding) holder.getBinding();
        binding.setItem(list.get(position));
        // Bindings are run immediately, so a reused row shows the new folder before it is drawn.
        binding.executePendingBindings();
    }
}
