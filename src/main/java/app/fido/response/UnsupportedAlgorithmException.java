/*
 * Checked exception thrown by CoseAlgorithmIdentifier.fromCoseValue when a code matches no known
 * algorithm.
 */
package app.fido.response;

public final class UnsupportedAlgorithmException extends Exception {
    public UnsupportedAlgorithmException(String message) {
        super(message);
    }
}
