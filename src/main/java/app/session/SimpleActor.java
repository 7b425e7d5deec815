package app.session;

import app.measurement.ElementChannel;

/**
 * A message actor: the messages offered to it wait in queue until consumed.
 */
public final class SimpleActor<T> {
    public final ElementChannel<T> queue = new ElementChannel<>();
}
