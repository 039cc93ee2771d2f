// Stand-in for ExoPlayer's ListenerSet under another name: only its Event (ChannelClickListener implements it).
package dispatch;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
