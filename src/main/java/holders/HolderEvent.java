package holders;

/**
 * An event told to a view holder's owner.
 */
public final class HolderEvent {
}
