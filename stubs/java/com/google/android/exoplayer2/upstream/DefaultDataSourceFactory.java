// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): the default data source factory (nothing is read in this stand-in).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
    }
}
