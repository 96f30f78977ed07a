/*
 * Loads local or remote images with Glide 3 and resizes the ImageView to match the image's aspect
 * ratio. Each loader first checks that the Activity is neither finishing nor, from API 17 on,
 * destroyed. It then starts two independent requests. One decodes only the image's
 * BitmapFactory.Options, whose outWidth and outHeight go to getImagePoint to set the view's width
 * and height. The other draws the image itself. The two requests finish in no fixed order, so the
 * view can be resized before or after the image appears. LoggingListener logs each result or
 * failure of the size request.
 */
package com.garrora.app.seaside.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.stream.StreamUriLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.util.LogUtil;

import java.io.InputStream;
import java.util.Locale;

public class GlideUtil {

    /**
     * 加载本地拍照时使用的图片
     * @param context           上下文
     * @param target            图片
     * @param path              路径
     * @param imageHolder       占位图
     * @param imgMargin         左右margin
     */
    public static void loadImage(final Activity context, final ImageView target, String path,
                                 int imageHolder, final int imgMargin) { //总宽度减去左右的边距
        // Glide.with rejects a destroyed Activity, so the load is skipped in that case and for a
        // finishing Activity; isDestroyed exists only from API 17.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (context.isDestroyed()) {
                return;
            }
        }

        if (TextUtils.isEmpty(path)) {
            LogUtil.d("本地图片url为空");
        } else {
            Uri uri = Uri.parse("file://" + path);
            // The size request caches the original bytes on disk (SOURCE) and decodes them into a
            // BitmapFactory.Options; only outWidth and outHeight are read from it.
            Glide.with(context)

                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapFactory.Options.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(uri)
                    .listener(new LoggingListener<Uri, BitmapFactory.Options>())
                    .into(new SimpleTarget<BitmapFactory.Options>() {
                        @Override
                        public void onResourceReady(BitmapFactory.Options resource, GlideAnimation<? super BitmapFactory.Options> glideAnimation) {
                            double realWidth = resource.outWidth;
                            double realHeight = resource.outHeight;
                            Point point = getImagePoint(context, realWidth, realHeight, imgMargin);
                            // getLayoutParams must be non-null here, which holds once the
                            // ImageView sits in a layout; the computed width and height replace
                            // whatever the layout declared.
                            ViewGroup.LayoutParams params = target.getLayoutParams();
                            params.width = point.x;
                            params.height = point.y;
                            target.setLayoutParams(params);
                            LogUtil.i("SIZE" + String.format(Locale.ROOT, "%dx%d", resource.outWidth, resource.outHeight));
                        }
                    });
            // The display request loads the same path as a plain string, with the placeholder and
            // error images, and caches both the original and the resized data (ALL).
            Glide.with(context)
                    .load(path)
                    .placeholder(imageHolder)
                    .error(imageHolder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(target);
        }

    }

    /**
     * Returning false from both callbacks lets Glide continue its normal handling, so the target
     * still receives the resource or the failure.
     */
    public static class LoggingListener<T, R> implements RequestListener<T, R> {

        @Override
        public boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource) {
            Log.d("GLIDE", String.format(Locale.ROOT, "onException(%s, %s, %s, %s)", e, model, target, isFirstResource), e);
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource) {
            Log.d("GLIDE", String.format(Locale.ROOT, "onResourceReady(%s, %s, %s, %s, %s)", resource, model, target, isFromMemoryCache, isFirstResource));
            return false;
        }
    }

    /**
     * 通过比例缩放图片,加载远程图片
     *
     * @param context     上下文
     * @param target      图片
     * @param url     路径
     * @param imageHolder 占位图
     * @param imgMargin   左右边距
     */
    public static void loadNetImage(final Activity context, final ImageView target, String url, int imageHolder,
                                    final int imgMargin) {
        if (context == null || context.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (context.isDestroyed()) {
                return;
            }
        }

        if (TextUtils.isEmpty(url)) {
            LogUtil.d("网络图片url为空");
        } else {
            // Same two-request flow as loadImage, except that url is parsed as given and the
            // display request uses Glide's default disk cache strategy.
            Uri uri = Uri.parse(url);
            Glide.with(context)

                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapFactory.Options.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(uri)
                    .listener(new LoggingListener<Uri, BitmapFactory.Options>())
                    .into(new SimpleTarget<BitmapFactory.Options>() {
                        @Override
                        public void onResourceReady(BitmapFactory.Options resource, GlideAnimation<? super BitmapFactory.Options> glideAnimation) {
                            double realWidth = resource.outWidth;
                            double realHeight = resource.outHeight;
                            Point point = getImagePoint(context, realWidth, realHeight, imgMargin);
                            ViewGroup.LayoutParams params = target.getLayoutParams();
                            params.width = point.x;
                            params.height = point.y;
                            target.setLayoutParams(params);
                            Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource.outWidth, resource.outHeight));
                        }
                    });
            Glide.with(context).load(url).placeholder(imageHolder).error(imageHolder).into(target);
        }
    }

    /**
     * 通过比例缩放图片,加载远程图片
     *
     * @param context     上下文
     * @param target      图片
     * @param url     路径
     */
    public static void loadNetImage(final Activity context, final ImageView target, String url
                                    ) {
        // Variant with no side margin and no placeholder or error image, so the view takes the
        // full x value from the screen metrics.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (context.isDestroyed()) {
                return;
            }
        }

        if (TextUtils.isEmpty(url)) {
            LogUtil.d("网络图片url为空");
        } else {
            Uri uri = Uri.parse(url);
            Glide.with(context)

                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapFactory.Options.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(uri)
                    .listener(new LoggingListener<Uri, BitmapFactory.Options>())
                    .into(new SimpleTarget<BitmapFactory.Options>() {
                        @Override
                        public void onResourceReady(BitmapFactory.Options resource, GlideAnimation<? super BitmapFactory.Options> glideAnimation) {
                            double realWidth = resource.outWidth;
                            double realHeight = resource.outHeight;
                            Point point = getImagePoint(context, realWidth, realHeight, 0);
                            ViewGroup.LayoutParams params = target.getLayoutParams();
                            params.width = point.x;
                            params.height = point.y;
                            target.setLayoutParams(params);
                            Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource.outWidth, resource.outHeight));
                        }
                    });
            Glide.with(context).load(url).into(target);
        }
    }

    /**
     * 计算图片实际要显示的宽高
     * @param context        上下文
     * @param realWidth     实际图片的宽
     * @param realHeight    实际图片的高
     * @param size         左右边距
     * @return  实际显示的尺寸
     */
    private static Point getImagePoint(Context context, double realWidth, double realHeight,
                                       int size) {
        // The width is the screen metrics' x minus size converted from dp to pixels, and the
        // height keeps the image's ratio. Example: with x at 1080 px and size 16 dp at density 3,
        // the width is 1080 − 48 = 1032; an 800×600 image then gets a height of 1032 × 600 / 800 =
        // 774. The cast drops any fraction, and realWidth must be positive for the division to
        // give a height.
        Point point = AndroidScreenUtil.getScreenMetrics(context);
            point.x -= AndroidScreenUtil.dip2px(context, size);
            point.y = (int) (point.x * realHeight / realWidth);

        LogUtil.i("point x is " + point.x);
        LogUtil.i("point y is " + point.y);
        return point;
    }
}
