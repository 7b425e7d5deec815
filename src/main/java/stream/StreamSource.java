package stream;

import java.io.InputStream;

/**
 * Hands out streams one after another; null when none is left.
 */
public interface StreamSource {
    InputStream next();
}
