package app.config;

/**
 * A fetched campaign response, which the in-memory cache keeps as its result.
 */
public class ConfirmDialog {
}
