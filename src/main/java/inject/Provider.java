package inject;

/**
 * Hands out an instance on each get(): javax.inject's Provider under this tree's name.
 */
public interface Provider extends javax.inject.Provider {
}
