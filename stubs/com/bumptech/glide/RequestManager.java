// Stands in for Glide's RequestManager: load starts a request for a URL or a drawable.
package com.bumptech.glide;

public final class RequestManager {
    RequestManager() {
    }

    public final RequestBuilder load(String url) {
        return new RequestBuilder(url, 0);
    }

    public final RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(null, resourceId);
    }
}
