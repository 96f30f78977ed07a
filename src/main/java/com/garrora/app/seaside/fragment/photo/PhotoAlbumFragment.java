/*
 * Grid screen inside AlbumActivity that shows one folder's photos four per row and lets the user
 * pick one to preview or send back. The fragment keeps no selection of its own. The adapter's
 * check callback stores the position in the activity, and both buttons read it back, treating a
 * negative value as nothing chosen. The activity reference is captured in onAttach, and initView
 * depends on it having been stored.
 */
package com.garrora.app.seaside.fragment.photo;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.core.widget.GridSpacingItemDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.adapter.PhotoAlbumAdapter;
import com.garrora.app.seaside.databinding.FragmentPhotoalbumBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

/**
 * 相册Fragment
 */
public class PhotoAlbumFragment extends BaseFragment {
    private static final int GRID_COUNT = 4;
    private AlbumActivity activity;
    private FragmentPhotoalbumBinding binding;//Binding
    private String title; //标题
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;//布局管理者
    private PhotoAlbumAdapter adapter;

    /**
     * Takes effect only if called before onCreateView. initView afterwards sets the nav bar title
     * to the activity's folder name.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photoalbum, container, false);

        if (!TextUtils.isEmpty(title)) {
            binding.navBar.setTitle(title);
        }

        initView();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an AlbumActivity host is kept; for any other context the field stays null.
        if (context instanceof AlbumActivity) {
            activity = (AlbumActivity) context;
        }
    }

    private void initView() {
        binding.navBar.setTitle(activity.getFolderName());
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showPhotoFolderView();
            }
        });

        recyclerView = binding.recyclerView;
        layoutManager = new GridLayoutManager(activity, GRID_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        // Uses the same GRID_COUNT as the layout manager so the spacing lines up with the four
        // columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(GRID_COUNT, 2, true));
        // The adapter shows the activity's grid photo list, which is the same list the use button
        // indexes into with the checked position.
        adapter = new PhotoAlbumAdapter(activity, activity.getGridPhoto(), R.layout.fragment_photoalbum_item);
        adapter.setCheckListener(new PhotoAlbumAdapter.CheckListener() {
            @Override
            public void onCheck(int position) {
                  activity.setCheckedPosition(position);
            }
        });
        recyclerView.setAdapter(adapter);
        binding.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative checked position means no photo has been picked yet.
                if (activity.getCheckedPosition()<0) {
                    Toast.makeText(activity,"请选择照片",Toast.LENGTH_LONG).show();
                }else{
                    //预览
                    Intent intent = new Intent();
                    // The preview screen receives only the index, under the key "position".
                    intent.putExtra("position",activity.getCheckedPosition());
                    ActivityHandler.toPreviewAlbumActivity(activity,intent);
                }
            }
        });
        binding.useIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用按钮点击事件
                if (activity.getCheckedPosition()<0) {
                    Toast.makeText(activity,"请选择照片",Toast.LENGTH_LONG).show();
                }else{
                    //使用照片
                    String path = ((PhotoFileItem) activity.getGridPhoto().get(activity.getCheckedPosition())).getPath();
                    activity.returnPath(path);
                }

            }
        });
    }



}
