/*
 * Handle returned by ConditionalPropertyManager.registerEventListener. It keeps the manager and
 * origin name, and on a value change it looks up the listener in the manager's shared map by that
 * name.
 */
package app.measurement2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import measurement.ValueChangeListener;

public final class ListenerRegistration implements ValueChangeCallback {
    public final String name;
    public final ConditionalPropertyManager manager;

    public ListenerRegistration(ConditionalPropertyManager manager, String name) {
        this.name = name;
        this.manager = manager;
    }

    /**
     * Does nothing for an empty name, a missing or null listener, a name other than "fiam", or a
     * null or empty set.
     */
    @Override
    public final void onValuesChanged(Set values) {
        String name = this.name;
        if (!name.isEmpty()) {
            ConcurrentHashMap listeners = manager.listeners;
            // Only the registered fiam listener takes value updates
            if (listeners.containsKey(name) && listeners.get(name) != null && name.equals("fiam") && values != null && !values.isEmpty()) {
                ((ValueChangeListener) listeners.get(name)).updateValues(values);
            }
        }
    }
}
