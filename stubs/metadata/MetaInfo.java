// Stand-in for ExoPlayer's Metadata under another name: a listener parameter type only.
package metadata;

public class MetaInfo extends com.google.android.exoplayer2.metadata.Metadata {
}
