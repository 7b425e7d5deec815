/*
 * Implements ConditionalPropertyApi on top of the api object of a MeasurementService. Each write
 * call first checks its origin, names and parameters with EventNameValidator and returns quietly
 * on the first failed check, then hands the data to service.api. Conditional user properties are
 * flattened into a Bundle with fixed string keys on write, and getConditionalUserProperties
 * rebuilds them from bundles using the same keys. Listeners sit in a concurrent map keyed by
 * origin: registerEventListener fills it, and ListenerRegistration reads it when values change.
 */
package app.measurement2;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import service.MeasurementService;

import measurement.EventNameValidator;
import measurement.ValueChangeListener;
import measurement.ClxListener;
import measurement.ListenerNotifier;
import measurement.FiamListener;

import support.Logger;

import app.util.ParcelWriter;

public final class ConditionalPropertyManager implements ConditionalPropertyApi {

    /**
     * Set once in the constructor after ParcelWriter.checkNotNull; every call that reaches the
     * service goes through its api field.
     */
    public final MeasurementService service;
    /**
     * Maps an origin string to the ValueChangeListener created for it; it is raw-typed, so readers
     * such as ListenerRegistration cast the values they get.
     */
    public final ConcurrentHashMap listeners;

    public static volatile ConditionalPropertyManager instance;

    /**
     * Starts with an empty listener map; nothing is stored until registerEventListener succeeds.
     */
    public ConditionalPropertyManager(MeasurementService service) {
        ParcelWriter.checkNotNull(service);
        this.service = service;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Validates the property and, if every check passes, writes it as one Bundle to
     * service.api.zza. A failed check drops the property with no exception or return value, so
     * callers cannot tell acceptance from rejection.
     */
    @Override
    public void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Logger logger = EventNameValidator.LOGGER;
        String origin = conditionalUserProperty.origin;
        // A null or empty origin is rejected before any other work, including the serialization
        // test below.
        if (origin == null || origin.isEmpty()) {
            return;
        }
        // A null value skips the round trip. A non-serializable value makes writeObject throw
        // NotSerializableException, an IOException, which leaves readObject null and rejects the
        // property.
        if (conditionalUserProperty.value != null) {
            // The value must survive a serialization round trip
            Object readObject = null;
            ObjectInputStream objectInputStream = null;
            ObjectOutputStream objectOutputStream = null;
            try {
                Object copy;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    objectOutputStream.writeObject(conditionalUserProperty.value);
                    objectOutputStream.flush();
                    objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                    copy = objectInputStream.readObject();
                } catch (Throwable e) {
                    if (objectOutputStream != null) {
                        objectOutputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                    throw e;
                }
                // On success both streams were created, so they are closed directly here.
                objectOutputStream.close();
                objectInputStream.close();
                readObject = copy;
            } catch (IOException | ClassNotFoundException e) {
                // the value could not be copied; it is rejected below
            }
            if (readObject == null) {
                return;
            }
        }

        // Checks run in order: origin, then origin with property name, then each of the three
        // optional event names with their parameters. triggerEventName is written below without
        // any event check.
        if (!EventNameValidator.isValidOrigin(conditionalUserProperty.origin)) {
            return;
        }
        if (!EventNameValidator.isValidPair(conditionalUserProperty.origin, conditionalUserProperty.name)) {
            return;
        }
        // A set event name must pass both the parameter check and the per-origin event check. A
        // null name skips both, and its params bundle is still written below if non-null.
        if (conditionalUserProperty.expiredEventName != null && (!EventNameValidator.isValidParams(conditionalUserProperty.expiredEventName, conditionalUserProperty.expiredEventParams) || !EventNameValidator.isValidEvent(conditionalUserProperty.origin, conditionalUserProperty.expiredEventName, conditionalUserProperty.expiredEventParams))) {
            return;
        }
        if (conditionalUserProperty.triggeredEventName != null && (!EventNameValidator.isValidParams(conditionalUserProperty.triggeredEventName, conditionalUserProperty.triggeredEventParams) || !EventNameValidator.isValidEvent(conditionalUserProperty.origin, conditionalUserProperty.triggeredEventName, conditionalUserProperty.triggeredEventParams))) {
            return;
        }
        if (conditionalUserProperty.timedOutEventName != null && (!EventNameValidator.isValidParams(conditionalUserProperty.timedOutEventName, conditionalUserProperty.timedOutEventParams) || !EventNameValidator.isValidEvent(conditionalUserProperty.origin, conditionalUserProperty.timedOutEventName, conditionalUserProperty.timedOutEventParams))) {
            return;
        }
        // String, Bundle and value entries are added only when non-null. The four long fields and
        // the active flag are always written, so an unset long appears as 0 and active as false.
        Bundle bundle = new Bundle();
        if (conditionalUserProperty.origin != null) {
            bundle.putString("origin", conditionalUserProperty.origin);
        }
        if (conditionalUserProperty.name != null) {
            bundle.putString("name", conditionalUserProperty.name);
        }
        if (conditionalUserProperty.value != null) {
            // The value goes through ParcelWriter.putObject rather than a typed put;
            // getConditionalUserProperties reads it back under the key "value".
            ParcelWriter.putObject(bundle, conditionalUserProperty.value);
        }
        if (conditionalUserProperty.triggerEventName != null) {
            bundle.putString("trigger_event_name", conditionalUserProperty.triggerEventName);
        }

        bundle.putLong("trigger_timeout", conditionalUserProperty.triggerTimeout);
        if (conditionalUserProperty.timedOutEventName != null) {
            bundle.putString("timed_out_event_name", conditionalUserProperty.timedOutEventName);
        }
        if (conditionalUserProperty.timedOutEventParams != null) {
            bundle.putBundle("timed_out_event_params", conditionalUserProperty.timedOutEventParams);
        }
        if (conditionalUserProperty.triggeredEventName != null) {
            bundle.putString("triggered_event_name", conditionalUserProperty.triggeredEventName);
        }
        if (conditionalUserProperty.triggeredEventParams != null) {
            bundle.putBundle("triggered_event_params", conditionalUserProperty.triggeredEventParams);
        }
        bundle.putLong("time_to_live", conditionalUserProperty.timeToLive);
        if (conditionalUserProperty.expiredEventName != null) {
            bundle.putString("expired_event_name", conditionalUserProperty.expiredEventName);
        }
        if (conditionalUserProperty.expiredEventParams != null) {
            bundle.putBundle("expired_event_params", conditionalUserProperty.expiredEventParams);
        }
        bundle.putLong("creation_timestamp", conditionalUserProperty.creationTimestamp);
        bundle.putBoolean("active", conditionalUserProperty.active);
        bundle.putLong("triggered_timestamp", conditionalUserProperty.triggeredTimestamp);
        // Keys written above must match the ones read in getConditionalUserProperties, or
        // round-tripped properties lose fields.
        service.api.zza(bundle);
    }

    /**
     * Sets the property named "_ln" for the given origin to value. Because the property name is
     * fixed, the pair check only varies with origin, and invalid input is dropped silently.
     */
    @Override
    public void setUserProperty(String value, String origin) {
        if (!EventNameValidator.isValidOrigin(origin)) {
            return;
        }
        if (!EventNameValidator.isValidPair(origin, "_ln")) {
            return;
        }
        service.api.zza(origin, "_ln", value, true);
    }


    /**
     * Passes the origin with null for the other two arguments. Unlike the setters, this method
     * does not validate the origin.
     */
    @Override
    public void clearConditionalUserProperties(String origin) {
        service.api.zza(origin, null, null);
    }

    /**
     * Fetches bundles for the origin from service.api.zza and converts each one back into a
     * ConditionalUserProperty using the keys written by setConditionalUserProperty. If no bundles
     * come back, the list is empty.
     */
    @Override
    public List getConditionalUserProperties(String origin) {
        ArrayList arrayList = new ArrayList();
        for (Bundle bundle : service.api.zza(origin, "")) {
            Logger logger = EventNameValidator.LOGGER;
            ParcelWriter.checkNotNull(bundle);
            ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty();
            // Only origin and name go through ParcelWriter.checkNotNull. Every other entry is read
            // with a fallback of null, 0L or false, the same values a fresh
            // ConditionalUserProperty holds.
            conditionalUserProperty.origin = (String) ParcelWriter.getValue(bundle, "origin", String.class, null);
            ParcelWriter.checkNotNull(conditionalUserProperty.origin);
            conditionalUserProperty.name = (String) ParcelWriter.getValue(bundle, "name", String.class, null);
            ParcelWriter.checkNotNull(conditionalUserProperty.name);
            conditionalUserProperty.value = ParcelWriter.getValue(bundle, "value", Object.class, null);
            conditionalUserProperty.triggerEventName = (String) ParcelWriter.getValue(bundle, "trigger_event_name", String.class, null);
            conditionalUserProperty.triggerTimeout = ((Long) ParcelWriter.getValue(bundle, "trigger_timeout", Long.class, 0L)).longValue();
            conditionalUserProperty.timedOutEventName = (String) ParcelWriter.getValue(bundle, "timed_out_event_name", String.class, null);
            conditionalUserProperty.timedOutEventParams = (Bundle) ParcelWriter.getValue(bundle, "timed_out_event_params", Bundle.class, null);
            conditionalUserProperty.triggeredEventName = (String) ParcelWriter.getValue(bundle, "triggered_event_name", String.class, null);
            conditionalUserProperty.triggeredEventParams = (Bundle) ParcelWriter.getValue(bundle, "triggered_event_params", Bundle.class, null);
            conditionalUserProperty.timeToLive = ((Long) ParcelWriter.getValue(bundle, "time_to_live", Long.class, 0L)).longValue();
            conditionalUserProperty.expiredEventName = (String) ParcelWriter.getValue(bundle, "expired_event_name", String.class, null);
            conditionalUserProperty.expiredEventParams = (Bundle) ParcelWriter.getValue(bundle, "expired_event_params", Bundle.class, null);
            conditionalUserProperty.active = ((Boolean) ParcelWriter.getValue(bundle, "active", Boolean.class, Boolean.valueOf(false))).booleanValue();
            conditionalUserProperty.creationTimestamp = ((Long) ParcelWriter.getValue(bundle, "creation_timestamp", Long.class, 0L)).longValue();
            conditionalUserProperty.triggeredTimestamp = ((Long) ParcelWriter.getValue(bundle, "triggered_timestamp", Long.class, 0L)).longValue();
            arrayList.add(conditionalUserProperty);
        }
        return arrayList;
    }

    /**
     * Returns the result of service.api.zza(origin) unchanged, without validating origin.
     */
    @Override
    public int getMaxUserProperties(String origin) {
        return service.api.zza(origin);
    }

    /**
     * Forwards the event to service.api.zzb only after the origin check, the parameter check and
     * the per-origin event check all pass. A failed check drops the event silently.
     */
    @Override
    public void logEvent(String origin, String event, Bundle bundle) {
        if (!EventNameValidator.isValidOrigin(origin)) {
            return;
        }
        if (!EventNameValidator.isValidParams(event, bundle)) {
            return;
        }
        if (!EventNameValidator.isValidEvent(origin, event, bundle)) {
            return;
        }
        // For origin "clx" with event "_ae", the caller's own bundle gains "_r" = 1 before
        // forwarding, so the caller sees that entry afterwards.
        if ("clx".equals(origin) && "_ae".equals(event)) {
            bundle.putLong("_r", 1L);
        }
        service.api.zzb(origin, event, bundle);
    }

    /**
     * Returns null for an invalid origin, for a non-empty origin that already has a listener, and
     * for any origin other than "fiam" and "clx". Otherwise it stores the new listener under
     * origin and returns a ListenerRegistration for it.
     */
    @Override
    public ValueChangeCallback registerEventListener(String origin, EventCallback eventCallback) {

        ValueChangeListener listener;

        // The callback is checked first, even when the origin would be rejected.
        ParcelWriter.checkNotNull(eventCallback);
        if (!EventNameValidator.isValidOrigin(origin)) {
            return null;
        }
        // An empty origin skips this duplicate check, but it still ends with null below because it
        // matches neither known origin.
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        // Both branches wrap the new listener in a ListenerNotifier, passing 0 for fiam and 1 for
        // clx, and hand it to service.api.zza. Only the fiam listener also gets a fresh values
        // set, assigned after that call.
        if ("fiam".equals(origin)) {
            FiamListener fiamListener = new FiamListener();
            listener = fiamListener;
            fiamListener.callback = eventCallback;
            ListenerNotifier notifier = new ListenerNotifier(listener, 0);
            service.api.zza(notifier);
            fiamListener.values = new HashSet();
        } else if ("clx".equals(origin)) {
            ClxListener clxListener = new ClxListener();
            listener = clxListener;
            clxListener.callback = eventCallback;
            ListenerNotifier notifier = new ListenerNotifier(listener, 1);
            service.api.zza(notifier);
        } else {
            listener = null;
        }
        // The listener enters the map only after it has been handed to the service. The returned
        // registration later looks it up by origin.
        if (listener != null) {
            listeners.put(origin, listener);
            return new ListenerRegistration(this, origin);
        }
        return null;
    }
}
