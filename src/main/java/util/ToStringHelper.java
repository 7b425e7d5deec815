package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an object's text as ClassName{name=value, ...}, the pairs in the order added.
 */
public final class ToStringHelper {
    private final List<String> parts = new ArrayList<>();
    private final Object instance;

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    /** Adds one pair; note the value comes first. */
    public final ToStringHelper add(Object value, String name) {
        this.parts.add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        return this.instance.getClass().getSimpleName() + "{" + String.join(", ", this.parts) + "}";
    }
}
