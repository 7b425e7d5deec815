package encode;

import java.io.File;

import cache.EncodeOptions;

/**
 * Writes data of one class to a file, and gives the factory it is made by.
 */
public interface DataFileWriter {
    Object createFactory();

    boolean writeFile(Object data, File file, EncodeOptions options);
}
