/*
 * Checked exception that carries only a message string, passed on to Exception.
 */
package app.fido.response;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
