// Stand-in for ExoPlayer's Player under another name, with its nested types and listener; BasePlayer does the work.
package media;

import com.google.android.exoplayer2.Player;

public interface PlayerApi extends Player {
    class Commands extends Player.Commands {
    }

    class PositionInfo extends Player.PositionInfo {
    }

    class Events extends Player.Events {
    }

    /** Player.Listener with the callbacks the screens override under these parameter types. */
    interface Listener extends Player.Listener {
        default void onEvents(PlayerApi player, Events events) {
        }

        default void onTimelineChanged(MediaTimeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(track.TrackGroups trackGroups, source.TrackSelections trackSelections) {
        }

        default void onTracksInfoChanged(TrackInfo tracksInfo) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onPlayerError(PlayerFault error) {
        }

        default void onPlayerErrorChanged(PlayerFault error) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onVideoSizeChanged(video.VideoSize videoSize) {
        }

        default void onMetadata(meta.Metadata metadata) {
        }
    }
}
