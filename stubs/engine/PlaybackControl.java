// Stand-in for ExoPlayer's Player under another name, with its listener; BasePlayer does the work.
package engine;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface PlaybackControl extends Player {
    /** Player.Listener with the callbacks the screens override under these names. */
    interface Listener extends Player.Listener {
        default void onPlayFlagChanged(boolean playWhenReady, int reason) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onActiveChanged(boolean isPlaying) {
        }

        default void onMetadata(metadata.MetadataEntries metadata) {
        }

        default void onListChanged(List<Cue> cues) {
        }

        default void onOutputInfoChanged(OutputInfo outputInfo) {
        }

        default void onSizeChanged(int width, int height) {
        }

        default void onRenderInfoChanged(render.RenderInfo renderInfo) {
        }
    }
}
