package download;

import java.util.ArrayList;
import java.util.List;

/**
 * A download split into segments: its key, state, expected size and the size received so far.
 */
public final class DownloadTask {
    public final String key;
    public final List<Segment> segments = new ArrayList<>();
    public long expectedSize;
    public long downloadedSize;
    public int state;

    public DownloadTask(String key) {
        this.key = key;
    }
}
