/*
 * Loads each carousel page's image through ImageUrlUtils and Glide, with a scale type fixed by the
 * style given at construction.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a carousel image with Glide; style 1 crops it to fill the page.
 */
public class BannerImageLoader extends ImageLoader {
    private final int style;

    public BannerImageLoader() {
        // Style 0, like any value but 1, fits the whole image inside the page.
        this(0);
    }

    public BannerImageLoader(int style) {
        this.style = style;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(style == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // The path must be a String, since it is cast; relative paths become full image-host URLs
        // before loading.
        Glide.with(context).load(ImageUrlUtils.getImageUrl((String) path)).into(imageView);
    }
}
