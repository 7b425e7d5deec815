package fetch;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the stream of a local URI through a content resolver. Kind 1 gives an InputStream.
 */
public final class ReportState implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private InputStream stream;

    public ReportState(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
