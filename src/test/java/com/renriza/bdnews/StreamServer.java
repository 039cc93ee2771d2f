/*
 * Starts one JDK HttpServer on a free loopback port the first time url is called and keeps it for
 * the rest of the JVM, serving two fixed playlists. It is never stopped, so every test in the run
 * shares it.
 */
package com.renriza.bdnews;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** HLS playlists served on 127.0.0.1 for the screens under test; any other path answers 404. */
final class StreamServer {
    /**
     * Two variants, 640x360 and 1280x720, whose relative playlists are not served.
     */
    static final String MASTER = "#EXTM3U\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\nhigh/index.m3u8\n";
    static final String MEDIA = "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nsegment0.ts\n";

    private static String base;

    /** The address of a path on the server, which starts on first use. */
    static synchronized String url(String path) {
        // synchronized makes concurrent first calls start a single server.
        if (base == null) {
            try {
                // Port 0 lets the OS pick a free port, which is read back after start.
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                serve(server, "/master.m3u8", MASTER);
                serve(server, "/media.m3u8", MEDIA);
                server.start();
                base = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return base + path;
    }

    private static void serve(HttpServer server, String path, String body) {
        // Contexts match by path prefix; paths outside both contexts get the server's 404.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private StreamServer() {
    }
}
