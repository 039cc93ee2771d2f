// Stand-in for ExoPlayer's Metadata under another name: a listener parameter type only.
package meta;

public class MetadataEntry extends com.google.android.exoplayer2.metadata.Metadata {
}
