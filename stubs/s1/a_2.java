// Stand-in for ExoPlayer's Metadata under another name: a listener parameter type only.
package s1;

import com.google.android.exoplayer2.metadata.Metadata;

public class a_2 extends Metadata {
}
