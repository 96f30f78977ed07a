package com.garrora.app.seaside.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading for screens and for the generated bindings, which call these statics by their full
 * name. Round head images load without the crossfade, which round views cannot draw.
 */
public class ImageBindingUtils {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, Drawable holder) {
        Glide.with(imageView.getContext()).load(url).placeholder(holder).error(holder).into(imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadImage(Activity activity, ImageView imageView, String url) {
        if (isAlive(activity)) {
            Glide.with(activity).load(url).dontAnimate().into(imageView);
        }
    }

    public static void loadImage(Activity activity, ImageView imageView, int resId) {
        if (isAlive(activity)) {
            Glide.with(activity).load(resId).dontAnimate().into(imageView);
        }
    }

    /**
     * The head image keeps its url after an upload, so neither cache may answer.
     */
    public static void loadImageForceRefresh(Activity activity, ImageView imageView, String url) {
        if (isAlive(activity)) {
            Glide.with(activity).load(url).dontAnimate().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed());
    }
}
