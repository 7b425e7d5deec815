package app.fido.response;

/**
 * Caught by TokenBinding when a status string fails to parse, then rethrown unchecked.
 */
public final class ParseFailureException extends Exception {
    public ParseFailureException(String str) {
        super(str);
    }
}
