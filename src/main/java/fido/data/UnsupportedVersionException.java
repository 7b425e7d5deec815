package fido.data;

/**
 * ProtocolVersion.fromString throws this; the data classes rethrow it as IllegalArgumentException.
 */
public final class UnsupportedVersionException extends Exception {

    public UnsupportedVersionException(String message) {
        super(message);
    }
}
