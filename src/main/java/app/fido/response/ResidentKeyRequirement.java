package app.fido.response;

/**
 * Whether the credential must be stored on the authenticator (a discoverable credential).
 */
public enum ResidentKeyRequirement {
    RESIDENT_KEY_DISCOURAGED("discouraged"),
    RESIDENT_KEY_PREFERRED("preferred"),
    RESIDENT_KEY_REQUIRED("required");

    public final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    public static ResidentKeyRequirement fromString(String str) throws EncodingException {
        for (ResidentKeyRequirement requirement : values()) {
            if (str.equals(requirement.value)) {
                return requirement;
            }
        }
        throw new EncodingException(String.format("Resident key requirement %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
