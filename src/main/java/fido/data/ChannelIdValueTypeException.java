/*
 * Checked exception that findValueType throws when no ChannelIdValueType has the requested code.
 */
package fido.data;

public final class ChannelIdValueTypeException extends Exception {
    public ChannelIdValueTypeException(String message) {
        super(message);
    }
}
