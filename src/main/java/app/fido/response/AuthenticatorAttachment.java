/*
 * Maps the attachment strings to constants and back; toString gives the string fromString matches,
 * so values round-trip.
 */
package app.fido.response;

/**
 * Where the authenticator sits: built into the platform or roaming across devices.
 */
public enum AuthenticatorAttachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    AuthenticatorAttachment(String value) {
        this.value = value;
    }

    /**
     * Matching is exact: "cross-platform" gives CROSS_PLATFORM, "cross_platform" throws
     * DecodeException, and a null str throws NullPointerException.
     */
    public static AuthenticatorAttachment fromString(String str) throws DecodeException {
        for (AuthenticatorAttachment attachment : values()) {
            if (str.equals(attachment.value)) {
                return attachment;
            }
        }
        throw new DecodeException(String.format("Attachment %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
