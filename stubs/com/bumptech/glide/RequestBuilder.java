// Stands in for Glide's RequestBuilder: into fetches the image off the main thread and sets it on the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Each into call fetches the URL on a new thread and posts the bitmap, or the error drawable, to
 * the main thread, with no cache and no cancelling of the view's earlier request.
 */
public final class RequestBuilder {
    private final String url;
    private final int drawableId;
    private int placeholder;
    private int error;

    RequestBuilder(String url, int drawableId) {
        this.url = url;
        this.drawableId = drawableId;
    }

    public final RequestBuilder placeholder(int placeholderId) {
        this.placeholder = placeholderId;
        return this;
    }

    public final RequestBuilder error(int errorId) {
        this.error = errorId;
        return this;
    }

    /** The view's own scale type applies. */
    public final RequestBuilder f() {
        return this;
    }

    public final void into(ImageView view) {
        if (url == null) {
            view.setImageResource(drawableId);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        }).start();
    }
}
