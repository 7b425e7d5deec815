package app.source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as a value of one class, and closes such a value.
 */
public interface ValueSource {
    Object openStream(File path) throws FileNotFoundException;

    void close2(Object value) throws IOException;

    Class getValueClass();
}
