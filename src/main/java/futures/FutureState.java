package futures;

/**
 * What a future holds: its value once set, its listeners and its waiting threads.
 */
public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
