package measurement;

import android.os.Bundle;

import app.measurement.EventHandler;

/**
 * Handed to the measurement service for one connector listener: kind 0 tells an In-App Messaging
 * listener of the events it asked for (event code 2), kind 1 tells a Crashlytics listener of every
 * event with its time and parameters (event code 3).
 */
public final class ListenerNotifier implements EventHandler {
    public final ValueChangeListener listener;
    public final int kind;

    public ListenerNotifier(ValueChangeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void logEvent(String origin, String eventName, Bundle params, long timestamp) {
        if (this.kind == 0) {
            FiamListener fiam = (FiamListener) this.listener;
            if (fiam.values != null && fiam.values.contains(eventName)) {
                Bundle bundle = new Bundle();
                bundle.putString("events", eventName);
                fiam.callback.onEvent(2, bundle);
            }
        } else if (origin != null && EventNameValidator.isValidName(eventName)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", eventName);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);
            ((ClxListener) this.listener).callback.onEvent(3, bundle);
        }
    }
}
