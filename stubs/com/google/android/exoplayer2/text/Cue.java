// Stand-in for ExoPlayer's Cue: a listener parameter type only.
package com.google.android.exoplayer2.text;

public class Cue {
}
