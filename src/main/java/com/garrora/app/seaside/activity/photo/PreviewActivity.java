/*
 * A non-empty "path" extra takes priority and goes to GlideUtil.loadImage with photo_default and
 * 0. Otherwise "imageUrl" goes to loadNetImage.
 */
package com.garrora.app.seaside.activity.photo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityPreviewBinding;
import com.garrora.app.seaside.util.image.GlideUtil;

/**
 * 查看一张图片：本地文件（"path"）或网络图片（"imageUrl"），点击关闭
 */
public class PreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        String path = getIntent().getStringExtra("path");
        // If both extras are present, "path" wins and "imageUrl" is ignored. If "path" is missing
        // or "", "imageUrl" is used, and it may itself be null.
        if (TextUtils.isEmpty(path)) {
            GlideUtil.loadNetImage(this, binding.imageView, getIntent().getStringExtra("imageUrl"));
        } else {
            GlideUtil.loadImage(this, binding.imageView, path, R.drawable.photo_default, 0);
        }
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }
}
