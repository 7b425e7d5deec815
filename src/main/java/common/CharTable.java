package common;

/**
 * The same table as {@link util.CharTable#chars}, under the name some callers use.
 */
public final class CharTable {

    public static final char[] CHARS = util.CharTable.chars;

    private CharTable() {
    }
}
