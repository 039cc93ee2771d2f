// Stand-in for ExoPlayer's HlsMediaSource: reads an HLS playlist through a DataSource. Each
// #EXT-X-STREAM-INF variant of a master playlist is one video track; a media playlist is one.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|,)BANDWIDTH=(\\d+)");
    private static final Pattern RESOLUTION = Pattern.compile("(?:^|,)RESOLUTION=(\\d+)x(\\d+)");

    public final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public List<Format> loadTracks() throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                dataSourceFactory.createDataSource().open(mediaItem.uri), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line.trim());
            }
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw new IOException("Not an HLS playlist: " + mediaItem.uri);
        }
        List<Format> tracks = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String attributes = line.substring("#EXT-X-STREAM-INF:".length());
                Matcher bandwidth = BANDWIDTH.matcher(attributes);
                Matcher resolution = RESOLUTION.matcher(attributes);
                boolean sized = resolution.find();
                // Only BANDWIDTH and RESOLUTION are read, whereas ExoPlayer also reads CODECS,
                // FRAME-RATE, AVERAGE-BANDWIDTH and audio renditions.
                tracks.add(new Format(bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : -1,
                        sized ? Integer.parseInt(resolution.group(1)) : -1,
                        sized ? Integer.parseInt(resolution.group(2)) : -1));
            }
        }
        if (tracks.isEmpty()) {
            tracks.add(new Format(-1, -1, -1));
        }
        return tracks;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
