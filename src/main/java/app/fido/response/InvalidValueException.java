/*
 * Checked exception with a message; RequestOptions rewraps it as IllegalArgumentException.
 */
package app.fido.response;

public final class InvalidValueException extends Exception {
    public InvalidValueException(String str) {
        super(str);
    }
}
