package app.common;

/**
 * The channel to the in-app messaging server (a host not rebuilt here): only the host it is
 * pointed at.
 */
public final class ConsentConstants {
    public final String host;

    public ConsentConstants(String host) {
        this.host = host;
    }
}
