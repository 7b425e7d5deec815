package app.fido.response;

/**
 * The RSA signature algorithms by their COSE codes (IANA COSE Algorithms registry).
 */
public enum StandardCoseAlgorithm implements HasCode {
    RS256(-257),
    RS384(-258),
    RS512(-259),
    RS1(-65535),
    PS256(-37),
    PS384(-38),
    PS512(-39);

    public final int code;

    StandardCoseAlgorithm(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
