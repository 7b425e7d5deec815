package app.fido.response;

/**
 * The elliptic-curve signature algorithms by their COSE codes (IANA COSE Algorithms registry).
 */
public enum ExtendedCoseAlgorithm implements HasCode {
    ED25519(-8),
    ES256(-7),
    ES384(-35),
    ES512(-36),
    ES256K(-47);

    public final int code;

    ExtendedCoseAlgorithm(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
