// Stand-in for ExoPlayer's DataSource: opens the bytes at a URI.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    InputStream open(String uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
