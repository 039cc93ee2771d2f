// Stand-in for ExoPlayer's SimpleExoPlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package engine;

import com.google.android.exoplayer2.BasePlayer;

public class SimpleStreamPlayer extends BasePlayer implements StreamPlayer, BaseStreamPlayer {
    public SimpleStreamPlayer(StreamPlayer.Builder builder) {
        super(builder.trackPickerSupplier);
    }
}
