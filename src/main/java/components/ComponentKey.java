package components;

/**
 * The key a component is registered and looked up under: its type. Keys of the same type are
 * equal.
 */
public final class ComponentKey {
    public final Class type;

    private ComponentKey(Class type) {
        this.type = type;
    }

    public static ComponentKey forClass(Class type) {
        return new ComponentKey(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
