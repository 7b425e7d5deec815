package fido.data;

/**
 * The kind of a ChannelId value, by its parcel code: absent, a string, or an object (a JSON text).
 * ChannelId's equality relies on this declaration order.
 */
public enum ChannelIdValueType {
    ABSENT(0),
    STRING(1),
    OBJECT(2);

    public final int code;

    ChannelIdValueType(int code) {
        this.code = code;
    }
}
