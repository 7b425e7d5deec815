/*
 * Checked exception with a message, thrown by PublicKeyCredentialType.fromString.
 */
package app.fido.response;

public final class UnsupportedTypeException extends Exception {
    public UnsupportedTypeException(String str) {
        super(str);
    }
}
