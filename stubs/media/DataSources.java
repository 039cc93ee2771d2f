// Stand-in for ExoPlayer's DataSource.Factory under another name; DefaultHttpDataSource.Factory does the work.
package media;

public final class DataSources {
    public interface DataSourceProvider extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    }
}
