/*
 * Receives a changed value set; ListenerRegistration implements it for the manager.
 */
package app.measurement2;

import java.util.Set;

public interface ValueChangeCallback {
    void onValuesChanged(Set values);
}
