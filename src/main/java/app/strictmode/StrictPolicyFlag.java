package app.strictmode;

/**
 * Penalties and detection types of the fragment strict mode.
 */
public enum StrictPolicyFlag {

    /**
     * Penalty that logs a violation.
     */
    PENALTY_LOG,

    /**
     * Penalty that terminates the application on a violation.
     */
    PENALTY_DEATH,

    /**
     * Detects reuse of fragment instances.
     */
    DETECT_FRAGMENT_REUSE,

    /**
     * Detects fragment tag usage.
     */
    DETECT_FRAGMENT_TAG_USAGE,

    /**
     * Detects retain instance usage.
     */
    DETECT_RETAIN_INSTANCE_USAGE,

    /**
     * Detects setting the user visible hint.
     */
    DETECT_SET_USER_VISIBLE_HINT,

    /**
     * Detects target fragment usage.
     */
    DETECT_TARGET_FRAGMENT_USAGE,

    /**
     * Detects a wrong fragment container.
     */
    DETECT_WRONG_FRAGMENT_CONTAINER,
}
