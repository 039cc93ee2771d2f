// Stand-in for ExoPlayer's DeviceInfo: a listener parameter type only.
package com.google.android.exoplayer2;

public class DeviceInfo {
}
