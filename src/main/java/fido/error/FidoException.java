/*
 * Checked exception that carries only a message, with no cause and no extra state.
 */
package fido.error;

public final class FidoException extends Exception {

    public FidoException(String message) {
        super(message);
    }

}
