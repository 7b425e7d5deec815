package app.cache;

import java.net.HttpURLConnection;

/**
 * An opened connection, kept for reading its response.
 */
public final class CachedConnection {
    public final HttpURLConnection connection;

    public CachedConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
