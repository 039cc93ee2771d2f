// Stand-in for ExoPlayer's DeviceInfo under another name: a listener parameter type only.
package i1;

import com.google.android.exoplayer2.DeviceInfo;

public class o_2 extends DeviceInfo {
}
