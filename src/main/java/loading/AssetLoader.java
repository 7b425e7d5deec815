package loading;

import android.content.res.AssetManager;
import android.net.Uri;

import fetch.Fetcher;

/**
 * Loads "file:///android_asset/..." URIs from the asset manager.
 */
public final class AssetLoader implements Loader {
    private static final String PREFIX = "file:///android_asset/";
    public final AssetManager assets;
    public final FactorySource factory;

    public AssetLoader(AssetManager assets, FactorySource factory) {
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public boolean handles(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public Fetcher buildFetcher(Uri uri) {
        return factory.openAsset(assets, uri.toString().substring(PREFIX.length()));
    }
}
