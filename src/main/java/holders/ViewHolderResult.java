package holders;

/**
 * A view holder that was created.
 */
public final class ViewHolderResult {
}
