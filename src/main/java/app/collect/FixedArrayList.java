package app.collect;

import java.util.ArrayList;

/**
 * A list made with room for a given number of items.
 */
public final class FixedArrayList {
    public final ArrayList items;

    public FixedArrayList(int capacity) {
        this.items = new ArrayList(capacity);
    }
}
