package app.transport;

/**
 * A backend that the transport runtime sends its events through, one per backend name.
 */
public interface TransportBackend {
}
