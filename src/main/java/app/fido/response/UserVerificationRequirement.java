/*
 * Maps the user-verification requirement strings to constants and back; fromString parses a string
 * and toString returns the same string, so the two round-trip.
 */
package app.fido.response;

/**
 * Whether the authenticator must verify the user.
 */
public enum UserVerificationRequirement {
    USER_VERIFICATION_REQUIRED("required"),
    USER_VERIFICATION_PREFERRED("preferred"),
    USER_VERIFICATION_DISCOURAGED("discouraged");

    public final String value;

    UserVerificationRequirement(String value) {
        this.value = value;
    }

    /**
     * Scans the three values with exact, case-sensitive matching, so "Required" or any unknown
     * string throws InvalidValueException, and a null str throws NullPointerException.
     */
    public static UserVerificationRequirement fromString(String str) throws InvalidValueException {
        for (UserVerificationRequirement requirement : values()) {
            if (str.equals(requirement.value)) {
                return requirement;
            }
        }
        throw new InvalidValueException(String.format("User verification requirement %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
