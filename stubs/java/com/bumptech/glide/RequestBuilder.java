// Stand-in for Glide's RequestBuilder under the names the app calls (c = placeholder,
// a = transform): it fetches the image bytes from the URL off the main thread, decodes them, applies
// the transformations and hands the result to the view or target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.g.a.e_2;
import com.bumptech.glide.load.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-loader");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final boolean asBitmap;
    private String url;
    private int placeholderId;
    private Transformation<Bitmap>[] transformations = new Transformation[0];

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> c(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<T> a(Transformation<Bitmap>... transformations) {
        this.transformations = transformations;
        return this;
    }

    public void into(final ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        fetch(view.getWidth(), view.getHeight(), new Callback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void onFailed() {
            }
        });
    }

    public void into(final e_2<T> target) {
        fetch(0, 0, new Callback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onLoaded(Bitmap bitmap) {
                Object resource = asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
                target.onResourceReady((T) resource, null);
            }

            @Override
            public void onFailed() {
                target.c(null);
            }
        });
    }

    private void fetch(final int width, final int height, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String source = url;
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = download(source);
                for (Transformation<Bitmap> transformation : transformations) {
                    bitmap = transformation.transform(bitmap, width, height);
                }
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    callback.onLoaded(result);
                } else {
                    callback.onFailed();
                }
            });
        });
    }

    private static Bitmap download(String source) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }

    private interface Callback {
        void onLoaded(Bitmap bitmap);

        void onFailed();
    }
}
