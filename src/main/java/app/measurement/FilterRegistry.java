/*
 * Holds FilterState objects keyed by integer id for one app id, plus first and last timestamps and
 * a set of seen ids.
 */
package app.measurement;

import app.collect.StringLongMap;

import java.util.HashSet;

public final class FilterRegistry extends AppComponent {
    public StringLongMap filters = new StringLongMap();
    public String appId;
    public Long firstTimestamp;
    public Long lastTimestamp;
    public HashSet seenIds;

    public FilterRegistry(AppContext ctx) {
        super(ctx);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Returns the state stored for an id, or makes, stores and returns a new one bound to the
     * current appId.
     */
    public final FilterState getFilter(Integer id) {
        if (filters.containsKey(id)) {
            return (FilterState) filters.getOrDefault(id, null);
        }
        FilterState fs = new FilterState(this, appId);
        filters.put(id, fs);
        return fs;
    }
}
