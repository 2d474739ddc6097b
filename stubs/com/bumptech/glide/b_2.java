// Stands in for Glide (Glide.getRetriever/with and the RequestManager): starts a load of a URL or a drawable.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 c(Context context) {
        return new b_2(context);
    }

    public static b_2 e(Context context) {
        return new b_2(context);
    }

    public final b_2 g(Context context) {
        return new b_2(context);
    }

    public final k_2 m(String url) {
        return new k_2(url, 0);
    }

    public final k_2 l(int drawableId) {
        return new k_2(null, drawableId);
    }
}
