/*
 * Maps the token-binding status strings to constants and back; fromString parses a string and
 * toString returns the same string.
 */
package app.fido.response;

/**
 * The token-binding status of the client: in use, supported, or not supported.
 */
public enum TokenBindingStatus {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public final String value;

    TokenBindingStatus(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "Present" throws ParseFailureException, and a null
     * str throws NullPointerException at equals.
     */
    public static TokenBindingStatus fromString(String str) throws ParseFailureException {
        for (TokenBindingStatus status : values()) {
            if (str.equals(status.value)) {
                return status;
            }
        }
        throw new ParseFailureException(String.format("TokenBindingStatus %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
