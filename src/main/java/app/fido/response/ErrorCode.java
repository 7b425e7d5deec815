/*
 * Pairs each error constant with an int code, and fromCode does the reverse lookup.
 */
package app.fido.response;

/**
 * The error an authenticator reports, by its DOMException code.
 */
public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * Scans values() one by one because the codes have gaps: fromCode(18) returns SECURITY_ERR,
     * while fromCode(10) matches nothing and throws FidoException.
     */
    public static ErrorCode fromCode(int code) throws FidoException {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        throw new FidoException("Error code " + code + " is not supported");
    }
}
