package metadata;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a session's keys as one JSON object, to "<sessionId>keys.meta" or, for internal keys,
 * "<sessionId>internal-keys.meta" in its folder. A failed write is dropped and the file removed.
 */
public final class MetadataWriter {
    public final File folder;

    public MetadataWriter(File folder) {
        this.folder = folder;
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        File file = new File(folder, sessionId + (internal ? "internal-keys" : "keys") + ".meta");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException exception) {
            file.delete();
        }
    }
}
