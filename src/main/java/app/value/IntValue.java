/*
 * Immutable holder for one int value, tagged with IntValueTag.
 */
package app.value;

public final class IntValue implements IntValueTag {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
