/*
 * Provides one shared CreationExtras instance whose extras map starts empty.
 */
package app.extras;

/**
 * Empty {@link CreationExtras}.
 */
public final class EmptyExtras extends CreationExtras {

    public static final EmptyExtras EMPTY = new EmptyExtras();

}
