// Stand-in for ExoPlayer's CueGroup: a listener parameter type only.
package com.google.android.exoplayer2.text;

public class CueGroup {
}
