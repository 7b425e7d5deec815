package fido.data;

/**
 * The U2F protocol version of a key or a response.
 */
public enum ProtocolVersion {
    UNKNOWN("UNKNOWN"),
    V1("U2F_V1"),
    V2("U2F_V2");

    public final String value;

    ProtocolVersion(String value) {
        this.value = value;
    }

    public static ProtocolVersion fromString(String str) throws UnsupportedVersionException {
        for (ProtocolVersion version : values()) {
            if (version.value.equals(str)) {
                return version;
            }
        }
        throw new UnsupportedVersionException("Protocol version " + str + " not supported");
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
