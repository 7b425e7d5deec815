package compat;

/**
 * Builds window insets on API 30 and above.
 */
public class Api30Helper extends Api29Helper {
}
