package loading;

import android.content.ContentResolver;
import android.net.Uri;

import fetch.Fetcher;
import fetch.FetcherSource;

/**
 * Loads file, android.resource and content URIs through the given fetcher source.
 */
public final class UriLoader implements Loader {
    public final FetcherSource factory;

    public UriLoader(FetcherSource factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Uri uri) {
        String scheme = uri.getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme);
    }

    @Override
    public Fetcher buildFetcher(Uri uri) {
        return factory.createUriFetcher(uri);
    }
}
