/*
 * Checked exception that carries only a message string.
 */
package app.fido.response;

public final class DecodeException2 extends Exception {
    public DecodeException2(String str) {
        super(str);
    }
}
