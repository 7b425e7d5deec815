/*
 * Holds a string that formatValue outputs unchanged, even when redacting.
 */
package app.measurement;

public final class SafeString {
    public final String value;

    public SafeString(String value2) {
        this.value = value2;
    }
}
