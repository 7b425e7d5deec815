package app.measurement;

/**
 * Declaration order fixes ordinal(): CONSENT is 0.
 */
public enum ConsentType2 {
    CONSENT(),
    LEGITIMATE_INTEREST(),
    FLEXIBLE_CONSENT(),
    FLEXIBLE_LEGITIMATE_INTEREST();

    ConsentType2() {}
}
