// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {

    /**
     * Both arguments are ignored. ExoPlayer's factory creates sources that read and write through
     * the cache.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
    }
}
