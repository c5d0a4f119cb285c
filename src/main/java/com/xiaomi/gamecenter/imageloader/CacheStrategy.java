/*
 * Disk cache choices that GlideImageLoaderProxy maps one-to-one onto Glide's DiskCacheStrategy
 * values.
 */
package com.xiaomi.gamecenter.imageloader;

public enum  CacheStrategy {
    ALL,
    DATA,
    RESOURCE
}
