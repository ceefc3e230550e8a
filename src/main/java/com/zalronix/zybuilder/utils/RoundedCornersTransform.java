/*
 * A Glide transformation that redraws a bitmap through a shader onto a round-cornered rectangle.
 * The radius is fixed in pixels at construction, and equals, hashCode and the disk cache key all
 * depend on it, so Glide reuses cached results only for the same radius.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds a loaded image's corners by the given radius in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.zalronix.zybuilder.utils.RoundedCornersTransform";
    private final float radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        // Converted to pixels once: 8 dp on a density-3 screen gives a 24 px radius.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap resource, int outWidth, int outHeight) {
        // The output keeps the source's size; the requested outWidth and outHeight are not used.
        Bitmap result = pool.get(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP on both axes, with a rect that matches the bitmap, maps each pixel to itself, so
        // only the corners are cut away.
        paint.setShader(new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, resource.getWidth(), resource.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same pixel radius are interchangeable for Glide's memory cache.
        return other instanceof RoundedCornersTransform && ((RoundedCornersTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class id joined with the radius, such as the id followed by "24.0", so different
        // radii never share a disk cache entry.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
