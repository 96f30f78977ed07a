/*
 * Pages through AlbumActivity's static gridPhoto using a ViewPager. Its adapter inflates one
 * PhotoViewItemBinding per page and loads that photo's path with Glide. The screen keeps no copy
 * of the list: the page count, each page and the returned path all read the static list when they
 * are needed. That list must therefore still hold the folder that the "position" extra was counted
 * against. The use button returns the path of the page currently on screen.
 */
package com.garrora.app.seaside.activity.photo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityPreviewImageBinding;
import com.garrora.app.seaside.databinding.PhotoViewItemBinding;

/**
 * 预览相册照片，从 "position" 开始翻页；"使用" returns the shown photo as RESULT_OK with "path".
 */
public class PreviewPhotosActivity extends BaseActivity {
    private ActivityPreviewImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_image);
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is read from the live static list, so it follows whatever list
                // AlbumActivity last set.
                return AlbumActivity.gridPhoto.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the root view itself as the page key, so an identity
                // check is enough to match view and key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoViewItemBinding item = PhotoViewItemBinding.inflate(getLayoutInflater(), container, false);
                Glide.with(PreviewPhotosActivity.this).load(AlbumActivity.gridPhoto.get(position).getPath()).into(item.imageView);
                // PagerAdapter leaves attaching to the adapter, so the root is added here, and
                // destroyItem removes the same view.
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter, so the pager already knows the page count. With the extra
        // missing, it starts at 0, the first photo.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        binding.useIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The pager's current index is used directly as an index into gridPhoto.
                intent.putExtra("path", AlbumActivity.gridPhoto.get(binding.viewPager.getCurrentItem()).getPath());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
