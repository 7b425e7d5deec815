package measurement;

import java.util.Set;

/**
 * A connector listener that can be told which event names its owner cares about.
 */
public interface ValueChangeListener {
    void updateValues(Set values);
}
