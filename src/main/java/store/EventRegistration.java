package store;

import checks.QuerySpec;

/**
 * A listener's registration for a query.
 */
public final class EventRegistration {
    public final QuerySpec key;

    public EventRegistration(QuerySpec key) {
        this.key = key;
    }
}
