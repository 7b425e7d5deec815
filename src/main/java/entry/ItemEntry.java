package entry;

/**
 * A font entry: its weight (position) and whether it is italic (flagged).
 */
public class ItemEntry {
    public final int position;
    public final boolean flagged;

    public ItemEntry(int position, boolean flagged) {
        this.position = position;
        this.flagged = flagged;
    }
}
