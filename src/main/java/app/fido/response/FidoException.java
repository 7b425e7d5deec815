/*
 * Checked exception that carries only a message string.
 */
package app.fido.response;

public final class FidoException extends Exception {
    public FidoException(String message) {
        super(message);
    }
}
