// Stand-in for ExoPlayer's DefaultHttpDataSource: a plain HttpURLConnection read.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpDataSource implements DataSource {
    @Override
    public InputStream open(String uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            // ExoPlayer throws HttpDataSource.InvalidResponseCodeException for a non-2xx code;
            // this throws a plain IOException.
            throw new IOException("HTTP " + code + " from " + uri);
        }
        return connection.getInputStream();
    }

    public static class Factory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            return new DefaultHttpDataSource();
        }
    }
}
