/*
 * Lays out album photos in square cells sized to a quarter of the screen width and opens a photo
 * preview when a cell is tapped. Only one photo stays checked: tapping a checkbox clears every
 * item, checks that one, redraws the list and notifies the optional CheckListener.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.activity.photo.PreviewPhotosActivity;
import com.garrora.app.seaside.databinding.FragmentPhotoalbumItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.List;

public class PhotoAlbumAdapter extends BaseRecyclerApdater<PhotoFileItem> {
    private int width;
    /**
     * Optional; when unset, a check still updates the items but no one is told which position was
     * chosen.
     */
    private CheckListener checkListener;

    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    public PhotoAlbumAdapter(Context context, List<PhotoFileItem> list, int layoutId) {
        super(context, list, layoutId);
        // Ten pixels are taken off before dividing into four columns, e.g. a 1080-pixel screen
        // gives (1080 - 10) / 4 = 267 by integer division.
        width = (AndroidScreenUtil.getScreenMetrics(context).x - 10) / 4;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        FragmentPhotoalbumItemBinding binding = (FragmentPhotoalbumItemBinding) holder.getBinding();
        ViewGroup.LayoutParams v = binding.imageView.getLayoutParams();
        v.width = width;
        v.height = width;
        binding.imageView.setLayoutParams(v);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewPhotosActivity.class);
                intent.putExtra("position", position);
                // The cast requires the adapter's context to be an AlbumActivity.
                ActivityHandler.toPreviewAlbumActivity((AlbumActivity) context, intent);
            }
        });

        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);
                // A full redraw is needed because the previously checked item may sit on any other
                // row.
                notifyDataSetChanged();
                if (checkListener != null) {
                    checkListener.onCheck(position);
                }
            }
        });

        PhotoFileItem bean = list.get(position);
        holder.getBinding().setVariable(26, bean);
        holder.getBinding().executePendingBindings();
    }

    public interface CheckListener {
        public void onCheck(int position);
    }
}
