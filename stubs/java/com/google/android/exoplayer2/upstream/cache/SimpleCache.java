// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): a cache folder (nothing is cached here).
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        cacheDir.mkdirs();
    }
}
