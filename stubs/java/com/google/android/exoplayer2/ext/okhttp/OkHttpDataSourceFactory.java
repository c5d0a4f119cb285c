// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served) (okhttp extension).
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements DataSource.Factory {

    /**
     * Every argument is ignored and nothing is stored, unlike ExoPlayer's factory, which keeps
     * them for the sources it creates.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener) {
    }
}
