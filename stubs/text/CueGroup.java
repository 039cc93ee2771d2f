// Stand-in for ExoPlayer's CueGroup (2.18): a listener parameter type only; no stand-in of it exists to extend.
package text;

public class CueGroup {
}
