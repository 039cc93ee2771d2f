// Stand-in for a player event listener: the callbacks ChannelClickListener2.invoke calls.
package events;

import java.util.List;

import player.PlayerConfig;
import player.PlayerState;
import player.PlayerUpdate;

public interface PlayerEventListener {
    void onStateChanged(EventInfo eventInfo, PlayerState state);

    void onItemsChanged(EventInfo eventInfo, List<?> items);

    void onUpdateChanged(EventInfo eventInfo, PlayerUpdate.Change change);

    void onConfigChanged(EventInfo eventInfo, PlayerConfig config);

    void onError(EventInfo eventInfo, Exception error);

    class EventInfo {
    }
}
