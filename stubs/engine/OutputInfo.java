// Stand-in for ExoPlayer's DeviceInfo under another name: a listener parameter type only.
package engine;

public class OutputInfo extends com.google.android.exoplayer2.DeviceInfo {
}
