package androidx.fragment.app;

/**
 * Stand-in for an AndroidX Fragment special-effects operation (an AAR, obfuscated name); only
 * logged by name.
 */
public class o00O0000_2 {
}
