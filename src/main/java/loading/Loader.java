package loading;

import android.net.Uri;

import fetch.Fetcher;

/**
 * Loads data for a URI: handles tells whether it can, buildFetcher gives the fetcher.
 */
public interface Loader {
    boolean handles(Uri uri);

    Fetcher buildFetcher(Uri uri);
}
