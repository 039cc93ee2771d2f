/*
 * Plain holder; both fields are public, mutable and start as null and zero.
 */
package model;

/** One row of a channel screen's list: the channel's title and its logo. */
public class ChannelItem {
    public String title;
    public int imageRes;
}
