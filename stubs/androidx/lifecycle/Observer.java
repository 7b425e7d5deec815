package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's Observer: hears each new value (onChanged).
 */
public interface Observer {
    void onChanged(Object value);
}
