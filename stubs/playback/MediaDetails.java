// Stand-in for ExoPlayer's MediaMetadata under another name: a listener parameter type only.
package playback;

public class MediaDetails extends com.google.android.exoplayer2.MediaMetadata {
}
