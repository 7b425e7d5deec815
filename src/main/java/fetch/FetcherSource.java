package fetch;

import android.net.Uri;

/**
 * Gives a fetcher for a URI.
 */
public interface FetcherSource {
    Fetcher createUriFetcher(Uri uri);
}
