/*
 * Plain holder whose public fields start as null and zero until set.
 */
package items;

/** One tile of the home screen: the channel's name and its logo. */
public class ChannelItem2 {
    public String name;
    public int imageRes;
}
