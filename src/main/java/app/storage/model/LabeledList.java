/*
 * Holds a name and a list of items; the fields are final, but the list is the caller's reference,
 * so its contents can still change.
 */
package app.storage.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabeledList {
    public final String name;
    public final List items;

    public LabeledList(final String name, final List items) {
        this.name = name;
        this.items = items;
    }

    public static final int DEFAULT_COUNT = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
