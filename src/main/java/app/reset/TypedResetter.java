package app.reset;

import app.factorypools.Resetter;

/**
 * A resetter whose type picks what a released instance loses: type 9 keeps it as it is, every
 * other type empties the list.
 */
public final class TypedResetter implements Resetter {
    public final int type;

    public TypedResetter(int type) {
        this.type = type;
    }
}
