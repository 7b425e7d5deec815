// Stand-in for the analytics measurement engine of Play services (a host not rebuilt here): its
// api keeps conditional and user properties in memory and hands each logged event to the
// registered listeners.
package service;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.measurement.EventHandler;

public final class MeasurementService {
    public final Api api = new Api();

    /** The measurement engine's calls, under the names the connector uses. */
    public static final class Api {
        /** The most user properties an app may set. */
        public static final int MAX_USER_PROPERTIES = 25;

        public final List<Bundle> conditionalProperties = new ArrayList<>();
        public final Map<String, Object> userProperties = new HashMap<>();
        public final List<EventHandler> listeners = new ArrayList<>();

        /** Sets a conditional user property; one of the same origin and name is replaced. */
        public synchronized void zza(Bundle property) {
            zza(property.getString("origin"), property.getString("name"), (Bundle) null);
            this.conditionalProperties.add(new Bundle(property));
        }

        /** Sets a user property. */
        public synchronized void zza(String origin, String name, Object value, boolean fromOrigin) {
            this.userProperties.put(name, value);
        }

        /** Clears the origin's conditional properties of that name, or all of them for a null name. */
        public synchronized void zza(String origin, String name, Bundle clearEventParams) {
            for (Iterator<Bundle> it = this.conditionalProperties.iterator(); it.hasNext(); ) {
                Bundle property = it.next();
                if (origin.equals(property.getString("origin")) && (name == null || name.equals(property.getString("name")))) {
                    it.remove();
                }
            }
        }

        /** The origin's conditional properties whose names start with the prefix. */
        public synchronized List<Bundle> zza(String origin, String namePrefix) {
            List<Bundle> found = new ArrayList<>();
            for (Bundle property : this.conditionalProperties) {
                String name = property.getString("name");
                if (origin.equals(property.getString("origin")) && name != null && name.startsWith(namePrefix)) {
                    found.add(new Bundle(property));
                }
            }
            return found;
        }

        public int zza(String origin) {
            return MAX_USER_PROPERTIES;
        }

        /** Logs an event and hands it to each listener. */
        public void zzb(String origin, String name, Bundle params) {
            List<EventHandler> targets;
            synchronized (this) {
                targets = new ArrayList<>(this.listeners);
            }
            long now = System.currentTimeMillis();
            for (EventHandler listener : targets) {
                listener.logEvent(origin, name, params, now);
            }
        }

        public synchronized void zza(EventHandler listener) {
            this.listeners.add(listener);
        }
    }
}
