package androidx.fragment.app;

/**
 * Stand-in for AndroidX Fragment's SpecialEffectsController (an AAR); only its Operation, which
 * is logged by name.
 */
public class SpecialEffectsController {
    /** A special-effects operation on a fragment; only logged by name. */
    public static class Operation {
    }
}
