package keys;

/**
 * Names the key a value is stored under.
 */
public interface KeyProvider {
    Object key();
}
