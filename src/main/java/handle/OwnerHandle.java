package handle;

/**
 * A handle that refers back to its owner.
 */
public class OwnerHandle {
    public final Object owner;

    public OwnerHandle(Object owner) {
        this.owner = owner;
    }
}
