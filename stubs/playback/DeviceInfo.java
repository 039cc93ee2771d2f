// Stand-in for ExoPlayer's DeviceInfo under another name: a listener parameter type only.
package playback;

public class DeviceInfo extends com.google.android.exoplayer2.DeviceInfo {
}
