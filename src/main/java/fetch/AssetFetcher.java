package fetch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the stream of an asset path. Kind 1 gives an InputStream.
 */
public final class AssetFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    private InputStream stream;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        stream = assets.open(path);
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
