/*
 * Groups an offset range, an entries list, a size holder and a name into one record whose fields
 * are fixed at construction.
 */
package app.storage.model;

import java.util.Collections;
import java.util.List;

import app.collect.FixedArrayList;

public final class StorageRecord {
    public final OffsetRange range;
    public final List entries;
    public final SizeHolder sizeHolder;
    public final String name;
    public static final int DEFAULT_COUNT = 0;

    static {
        Collections.unmodifiableList((List) new FixedArrayList(10).items);
    }

    /**
     * The arguments are stored as given, without null checks, and entries remains the caller's
     * list.
     */
    public StorageRecord(final OffsetRange range, final List entries, final SizeHolder sizeHolder, final String name) {
        this.range = range;
        this.entries = entries;
        this.sizeHolder = sizeHolder;
        this.name = name;
    }
}
