package savedstate;

/**
 * Keeps the saved-state registry of one owner.
 */
public final class RegistryController {
    public final RegistryOwner owner;

    public RegistryController(RegistryOwner owner) {
        this.owner = owner;
    }
}
