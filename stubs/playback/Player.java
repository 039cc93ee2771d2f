// Stand-in for ExoPlayer's Player interface under another name, with its listener under decompiled names.
package playback;

public interface Player extends com.google.android.exoplayer2.Player {
    class Events extends com.google.android.exoplayer2.Player.Events {
    }

    class PositionInfo extends com.google.android.exoplayer2.Player.PositionInfo {
    }

    class Commands extends com.google.android.exoplayer2.Player.Commands {
    }

    /** Every callback does nothing unless overridden. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void A(int value) {
        }

        default void B(MediaMetadata mediaMetadata) {
        }

        default void D(int value) {
        }

        default void E(boolean value) {
        }

        default void F() {
        }

        default void G() {
        }

        default void onTracksChanged(source.TrackGroupArray trackGroups,
                trackselection.TrackSelectionArray trackSelections) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void P(PlaybackError error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void S(int value) {
        }

        default void T(boolean value, int reason) {
        }

        default void X(PlaybackError error) {
        }

        default void onEvents(Player player, Events events) {
        }

        default void b(text.Cues cues) {
        }

        default void b0(boolean value) {
        }

        default void g0(TrackInfo trackInfo) {
        }

        default void i(boolean value) {
        }

        default void onMetadata(metadata.Metadata metadata) {
        }

        default void l0(boolean value) {
        }

        default void x(int value) {
        }

        default void y(boolean value, int reason) {
        }

        default void z(boolean value) {
        }
    }
}
