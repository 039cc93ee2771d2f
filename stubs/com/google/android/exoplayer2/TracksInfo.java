// Stand-in for ExoPlayer's TracksInfo: a listener parameter type only.
package com.google.android.exoplayer2;

public class TracksInfo {
}
