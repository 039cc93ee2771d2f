// Stand-in for ExoPlayer's Cue under another name: a listener parameter type only.
package text;

public class Cue extends com.google.android.exoplayer2.text.Cue {
}
