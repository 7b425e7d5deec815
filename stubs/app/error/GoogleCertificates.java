// Stand-in for Play services' Google-certificate lookup (the lists live in Play services, a host
// not rebuilt here): no certificate is known, so every check fails; the failure's message is
// worked out only when it is run.
package app.error;

public final class GoogleCertificates {
    private GoogleCertificates() {
    }

    public static BaseCertTask check(String packageName, CertData cert, boolean allowTestKeys, boolean ignoreOverride) {
        return new CallableRunnable(new CertCheckCallable(allowTestKeys, packageName, cert));
    }
}
