// Stand-in for ExoPlayer's ListenerSet under another name: only its Event (ChannelClickListener2 implements it).
package listeners;

public final class ListenerList {
    public interface Event {
        void dispatch(Object listener);
    }
}
