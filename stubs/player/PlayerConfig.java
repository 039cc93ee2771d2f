// Stand-in for a player event payload: a listener parameter type only (ChannelClickListener2.invoke).
package player;

public class PlayerConfig {
}
