// Stand-in for ExoPlayer's DataSource.Factory under another name; DefaultHttpDataSource.Factory does the work.
package data;

public final class DataSourceProvider {
    public interface SourceBuilder extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    }
}
