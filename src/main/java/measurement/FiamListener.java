package measurement;

import java.util.Set;

import app.measurement2.EventCallback;

/**
 * The In-App Messaging listener: its owner is told of the logged events whose names it asked for.
 */
public final class FiamListener implements ValueChangeListener {
    public EventCallback callback;
    public Set values;

    @Override
    public final void updateValues(Set names) {
        this.values.clear();
        for (Object name : names) {
            if (name instanceof String && EventNameValidator.isValidName((String) name)) {
                this.values.add(name);
            }
        }
    }
}
