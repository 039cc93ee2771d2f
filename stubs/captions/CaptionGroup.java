// Stand-in for ExoPlayer's CueGroup under another name: a listener parameter type only (no CueGroup stand-in exists to extend).
package captions;

public class CaptionGroup {
}
