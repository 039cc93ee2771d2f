// Stand-in for ExoPlayer's DataSource.Factory under another name; DefaultHttpDataSource.Factory does the work.
package q2;

public final class n_2 {
    public interface b_2 extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    }
}
