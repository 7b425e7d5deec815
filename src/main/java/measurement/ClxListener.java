package measurement;

import java.util.Set;

import app.measurement2.EventCallback;

/**
 * The Crashlytics listener: its owner is told of every logged event; it takes no name list.
 */
public final class ClxListener implements ValueChangeListener {
    public EventCallback callback;

    @Override
    public final void updateValues(Set names) {
    }
}
