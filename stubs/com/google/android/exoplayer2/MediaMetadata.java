// Stand-in for ExoPlayer's MediaMetadata: a listener parameter type only.
package com.google.android.exoplayer2;

public class MediaMetadata {
}
