/*
 * Maps attestation conveyance strings to constants and back; toString returns the string that
 * fromString matches, so the two round-trip.
 */
package app.fido.response;

/**
 * How the relying party wants the attestation conveyed when a credential is created.
 */
public enum AttestationPreference {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct"),
    ENTERPRISE("enterprise");

    public final String value;

    AttestationPreference(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive: "Direct" throws DecodeException2, and a null str
     * throws NullPointerException at the first equals.
     */
    public static AttestationPreference fromString(String str) throws DecodeException2 {
        for (AttestationPreference preference : values()) {
            if (str.equals(preference.value)) {
                return preference;
            }
        }
        throw new DecodeException2(String.format("Attestation conveyance preference %s not supported", str));
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
