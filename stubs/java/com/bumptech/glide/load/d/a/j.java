// Stand-in for Glide's CenterCrop (obfuscated com.bumptech.glide.load.d.a.j): scales the bitmap to
// fill the target and crops what overflows; with no target size the bitmap stays as it is.
package com.bumptech.glide.load.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class j implements Transformation<Bitmap> {

    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        if (outWidth <= 0 || outHeight <= 0) {
            return resource;
        }
        float scale = Math.max((float) outWidth / resource.getWidth(), (float) outHeight / resource.getHeight());
        int cropWidth = Math.min(resource.getWidth(), Math.round(outWidth / scale));
        int cropHeight = Math.min(resource.getHeight(), Math.round(outHeight / scale));
        Bitmap cropped = Bitmap.createBitmap(resource, (resource.getWidth() - cropWidth) / 2,
                (resource.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }
}
