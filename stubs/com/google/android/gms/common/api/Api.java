// Stand-in for Play services' Api (play-services-base, served only from Google Maven): an API's
// name with its client builder and key, and the API's nested types.
package com.google.android.gms.common.api;

public class Api {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** What builds an API's client to the services (a host not rebuilt here). */
    public abstract static class AbstractClientBuilder {
    }

    /** The client an API call runs on. */
    public interface AnyClient {
    }

    /** A connected client of one API. */
    public interface Client {
    }

    /** A key that names an API's client; compared by identity. */
    public static class ClientKey {
    }

    /** The options an API is used with; NO_OPTIONS is "no options". */
    public interface ApiOptions {
        ApiOptions NO_OPTIONS = new NoOptions();

        /** No options. */
        final class NoOptions implements ApiOptions {
        }
    }
}
