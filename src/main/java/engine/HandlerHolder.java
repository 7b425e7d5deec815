package engine;

/**
 * The event target of a dispatcher: completion callbacks run on its owner's handler.
 */
public final class HandlerHolder {
    public final Dispatcher owner;

    public HandlerHolder(Dispatcher owner) {
        this.owner = owner;
    }
}
