package app.fido.response;

/**
 * The token-binding status of the client: in use, supported, or not supported.
 */
public enum HostActivityFragment {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public final String version;

    HostActivityFragment(String version) {
        this.version = version;
    }

    public static HostActivityFragment fromString(String str) throws ParseFailureException {
        for (HostActivityFragment status : values()) {
            if (str.equals(status.version)) {
                return status;
            }
        }
        throw new ParseFailureException(String.format("TokenBindingStatus %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.version;
    }
}
