package savedstate;

/**
 * The owner whose saved state a registry controller keeps.
 */
public interface RegistryOwner {
}
