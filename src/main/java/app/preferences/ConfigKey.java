package app.preferences;

/**
 * The name of one stored setting; two keys of the same name are the same key.
 */
public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && name.equals(((ConfigKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
