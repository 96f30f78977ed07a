/*
 * Lists the device's image folders for AlbumActivity and opens a folder's photo grid when one is
 * tapped. initView sets up the list and starts initData. initData scans images on a background
 * thread into folderMap, builds one FolderItem per folder and posts the result to the handler. The
 * handler refills the adapter's list and notifies it. If the scan returns null, the handler
 * instead shows a no-permission toast and closes the activity. Taps look up folderMap by the row's
 * folder name, so they do nothing until the scan has filled it.
 */
package com.garrora.app.seaside.fragment.photo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.file.FileUtil;
import com.garrora.app.core.file.bean.FolderItem;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.adapter.PhotoFolderAdapter;
import com.garrora.app.seaside.databinding.FragmentPhotofolderBinding;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 相册列表Fragment
 */
public class PhotoFolderFragment extends BaseFragment {
    //相册map
    public LinkedHashMap<String, ArrayList<PhotoFileItem>> folderMap;
    /**
     * Set in onAttach only when the host is an AlbumActivity.
     */
    private AlbumActivity activity;
    private FragmentPhotofolderBinding binding;//Binding
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;//布局管理者
    private PhotoFolderAdapter photoFolderAdapter;//适配器
    /**
     * Handler message codes: DATA_CHANGE carries the new folder list in obj, and NOEXCEPTION_READ
     * carries nothing.
     */
    private static final int DATA_CHANGE = 100;
    private static final int NOEXCEPTION_READ = 101;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * messages from the scan thread are handled there and can update the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DATA_CHANGE :
                    list.clear();
                    // msg.obj is the ArrayList built in initData, the only sender of DATA_CHANGE,
                    // which is why the unchecked cast holds.
                    list.addAll((List<FolderItem>) msg.obj);
                    photoFolderAdapter.notifyDataSetChanged();
                    break;
                case NOEXCEPTION_READ :
                    // A null map from FileUtil is treated as unreadable storage: the user is told,
                    // and the whole picker closes.
                    ToastUtil.showToastLong(activity, R.string.no_read_permission);
                    activity.finish();
                    break;
            }
        }
    };

    /**
     * The adapter holds this same list. DATA_CHANGE refills it in place (clear, then add all) on
     * the handler's thread, then notifies.
     */
    private List<FolderItem> list = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photofolder, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AlbumActivity) {
            activity = (AlbumActivity) context;
        }
    }

    protected void initView() {

        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.back();
            }
        });

        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        photoFolderAdapter = new PhotoFolderAdapter(this.activity, list, R.layout.fragment_photofolder_item);
        recyclerView.setAdapter(photoFolderAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.activity, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against taps before the scan has produced folders. The row's folder name
                // is the key back into folderMap.
                if (folderMap != null && !folderMap.isEmpty()) {
                    String folderName = list.get(position).getFolderName();
                    activity.showPhotoAlbumView(folderName, folderMap.get(folderName));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The media scan runs off the UI thread, and the folder list reaches the views only
        // through handler messages.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    folderMap = FileUtil.getImageFolderList(activity);
                    if (folderMap == null) {
                        handler.sendEmptyMessage(NOEXCEPTION_READ);
                    } else {
                        // An empty map sends no message, so the list simply stays empty.
                        if (!folderMap.isEmpty()) {
                            ArrayList<FolderItem> folders = new ArrayList<>();
                            // LinkedHashMap iterates in insertion order, so rows appear in the
                            // order FileUtil added the folders. Each row gets its folder's first
                            // photo path as the cover and the folder's photo count.
                            for (String folderName : folderMap.keySet()) {
                                FolderItem folderItem = new FolderItem();
                                folderItem.setFolderName(folderName);
                                //将相册的第一个照片作为封面
                                folderItem.setFirstPath(folderMap.get(folderName).get(0).getPath());
                                folderItem.setFileCount(folderMap.get(folderName).size());
                                folders.add(folderItem);
                            }
                            handler.obtainMessage(DATA_CHANGE, folders).sendToTarget();
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the scan is only logged. No message is sent, so the
                    // list keeps whatever it showed before.
                    e.printStackTrace();
                }
            }
        }.start();

    }
}
