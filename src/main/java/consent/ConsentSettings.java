package consent;

import java.util.Collections;
import java.util.Set;

/**
 * Shared empty values.
 */
public final class ConsentSettings {

    /** The one empty, unmodifiable set that holders share instead of owning a set each. */
    public static final Set EMPTY = Collections.emptySet();

    private ConsentSettings() {
    }
}
