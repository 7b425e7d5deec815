// Stand-in for the channel to the in-app messaging server (gRPC, a host not rebuilt here): only
// the host it is pointed at.
package app.common;

public final class GrpcChannel {
    public final String host;

    public GrpcChannel(String host) {
        this.host = host;
    }
}
