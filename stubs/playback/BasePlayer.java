// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public interface BasePlayer extends com.google.android.exoplayer2.Player {
    /** The decompiled name of seekToDefaultPosition; com.google.android.exoplayer2.BasePlayer has it. */
    void e0();
}
