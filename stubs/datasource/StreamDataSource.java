// Stand-in for ExoPlayer's DataSource.Factory under another name; DefaultHttpDataSource.Factory does the work.
package datasource;

public final class StreamDataSource {
    public interface Factory extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    }
}
