/*
 * Copies the entries of another CreationExtras into its own map at construction, with the
 * no-argument form copying from EmptyExtras.EMPTY.
 */
package app.extras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable copy of a {@link CreationExtras}.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        extras.putAll(initialExtras.extras);
    }

    public MutableCreationExtras() {
        this(EmptyExtras.EMPTY);
    }

}
