// Stand-in for the channel to the in-app messaging server (gRPC, a host not rebuilt here): only
// the host it is pointed at.
package app.common;

public final class ConsentConstants {
    public final String host;

    public ConsentConstants(String host) {
        this.host = host;
    }
}
