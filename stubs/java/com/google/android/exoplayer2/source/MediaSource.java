// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): something a player can play.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
