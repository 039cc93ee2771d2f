// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public interface BasePlayback extends com.google.android.exoplayer2.Player {
}
