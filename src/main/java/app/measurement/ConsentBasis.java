/*
 * Four consent bases; ConsentSwitchMap indexes its array by their ordinal order.
 */
package app.measurement;

public enum ConsentBasis {
    CONSENT(),
    LEGITIMATE_INTEREST(),
    FLEXIBLE_CONSENT(),
    FLEXIBLE_LEGITIMATE_INTEREST();

    ConsentBasis() {}
}
