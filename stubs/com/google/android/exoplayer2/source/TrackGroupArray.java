// Stand-in for ExoPlayer's TrackGroupArray: a listener parameter type only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
