/*
 * Mutable holder for one conditional user property. ConditionalPropertyManager copies each field
 * to and from a Bundle under a matching snake_case key, using null, 0 or false when unset.
 */
package app.measurement2;

import android.os.Bundle;

public final class ConditionalUserProperty {

    public Bundle triggeredEventParams;

    public String origin;

    public String name;

    public Object value;

    public String triggerEventName;

    public String timedOutEventName;

    public long triggerTimeout;

    public Bundle timedOutEventParams;

    public String triggeredEventName;

    public long timeToLive;

    public String expiredEventName;

    public Bundle expiredEventParams;

    public boolean active;

    public long creationTimestamp;

    public long triggeredTimestamp;
}
