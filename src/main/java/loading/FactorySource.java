package loading;

import android.content.res.AssetManager;

import fetch.Fetcher;

/**
 * Gives a fetcher for an asset path.
 */
public interface FactorySource {
    Fetcher openAsset(AssetManager assets, String path);
}
