// Stand-in for ExoPlayer's SimpleExoPlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package i1;

import com.google.android.exoplayer2.BasePlayer;

public class x1_2 extends BasePlayer implements r_2, i1.e_2 {
    public x1_2(r_2.b_2 builder) {
        super(builder.e);
    }

    /** Both r_2 and e_2 give i(boolean); it is setPlayWhenReady under either name. */
    @Override
    public void i(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
