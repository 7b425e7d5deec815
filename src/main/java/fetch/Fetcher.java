package fetch;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the data it points at, and closes it again.
 */
public interface Fetcher {
    InputStream open() throws IOException;

    void close();
}
