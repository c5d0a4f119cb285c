// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): audio usage attributes.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }
}
