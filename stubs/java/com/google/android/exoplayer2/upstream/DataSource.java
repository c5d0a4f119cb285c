// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): a source of media bytes (nothing is read in this stand-in).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
