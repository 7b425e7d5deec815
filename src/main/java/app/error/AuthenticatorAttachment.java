package app.error;

/**
 * Checks a package's signing certificate against the Google certificates. Those lists live in
 * Google Play services (a host not rebuilt here), so no certificate is known and every check
 * fails; the failure's message is worked out only when it is run.
 */
public final class AuthenticatorAttachment {
    private AuthenticatorAttachment() {
    }

    public static BaseCertTask check(String packageName, AccessChecker cert, boolean allowTestKeys, boolean ignoreOverride) {
        return new CallableRunnable(new CertCheckCallable(allowTestKeys, packageName, cert));
    }
}
