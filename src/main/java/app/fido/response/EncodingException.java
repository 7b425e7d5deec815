/*
 * Checked exception that carries only a message string.
 */
package app.fido.response;

public final class EncodingException extends Exception {
    public EncodingException(String str) {
        super(str);
    }
}
