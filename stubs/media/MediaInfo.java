// Stand-in for ExoPlayer's MediaMetadata under another name: a listener parameter type only.
package media;

public class MediaInfo extends com.google.android.exoplayer2.MediaMetadata {
}
