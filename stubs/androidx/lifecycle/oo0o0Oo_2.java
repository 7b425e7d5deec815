package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's Observer (obfuscated name): hears each new value (Oooo0o0).
 */
public interface oo0o0Oo_2 {
    void Oooo0o0(Object value);
}
