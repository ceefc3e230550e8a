package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;

/**
 * Rounds a loaded image's corners by the given radius in dp.
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {
    private final float radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, resource.getWidth(), resource.getHeight()), radius, radius, paint);
        return result;
    }
}
