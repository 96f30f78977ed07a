/*
 * A Glide decoder that turns a file into the BitmapFactory.Options left by a bounds-only decode,
 * wrapped as a resource, so callers get outWidth, outHeight and outMimeType without a bitmap in
 * memory.
 */
package com.garrora.app.seaside.util.image;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;
import java.io.IOException;

/**
 * Reads only the size of a cached image file (outWidth/outHeight), without decoding its pixels.
 */
public class BitmapSizeDecoder implements ResourceDecoder<File, BitmapFactory.Options> {

    @Override
    public Resource<BitmapFactory.Options> decode(File source, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set this returns null and only fills the options; a file that
        // cannot be read leaves outWidth and outHeight at -1.
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        return new SimpleResource<>(options);
    }

    @Override
    public String getId() {
        // The class name serves as the decoder id, so all instances share one id; decode ignores
        // width and height.
        return getClass().getName();
    }
}
