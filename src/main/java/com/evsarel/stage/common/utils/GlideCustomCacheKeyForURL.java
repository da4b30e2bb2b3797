package com.evsarel.stage.common.utils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A signed S3 URL whose Glide cache key leaves out the query (the signature and expiry change on
 * every signing), so one object is fetched and cached once.
 */
public class GlideCustomCacheKeyForURL extends GlideUrl {

    private final String signedUrl;

    public GlideCustomCacheKeyForURL(String signedUrl) {
        super(signedUrl);
        this.signedUrl = signedUrl;
    }

    @Override
    public String getCacheKey() {
        int query = signedUrl.indexOf('?');
        return query < 0 ? signedUrl : signedUrl.substring(0, query);
    }
}
