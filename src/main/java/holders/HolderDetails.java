package holders;

/**
 * What a view holder is created for.
 */
public final class HolderDetails {
}
