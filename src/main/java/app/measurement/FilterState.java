/*
 * Accumulates filter results per integer index in four stores: a bit set of flags, a bit set of
 * values, a map of the latest timestamp in seconds, and a map of lists of second-valued entries.
 * applyEvent folds one FilterResult into these stores. A state is either fresh with empty stores,
 * or rebuilt from stored data together with its filter.
 */
package app.measurement;

import app.collect.StringLongMap;
import app.collect.MapKeySet;
import app.collect.ConsentMap;

import app.service.ServiceContext;

import com.google.android.gms.internal.measurement.zzgg;
import com.google.android.gms.internal.measurement.zzom;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState {
    public final FilterRegistry registry;
    public final String appId;
    public final boolean isNew;
    public final BitSet boolValues;
    public final BitSet boolFlags;
    public final Map longTimestamps;
    public final StringLongMap listValues;
    public zzgg.zzm filter;

    public FilterState(FilterRegistry registry, String appId) {
        this.registry = registry;
        this.appId = appId;
        this.isNew = true;
        boolValues = new BitSet();
        boolFlags = new BitSet();
        longTimestamps = new StringLongMap();
        listValues = new StringLongMap();
    }

    /**
     * Rebuilds a stored state; each stored long becomes a one-element list, so the list map holds
     * lists in both constructors.
     */
    public FilterState(FilterRegistry registry, String appId, zzgg.zzm filter, BitSet boolValues, BitSet boolFlags,
                          StringLongMap longTimestamps, StringLongMap listValues) {
        this.registry = registry;
        this.appId = appId;
        this.boolValues = boolValues;
        this.boolFlags = boolFlags;
        this.longTimestamps = longTimestamps;
        this.listValues = new StringLongMap();

        for(Integer iter : (Iterable<Integer>) (MapKeySet)listValues.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long)listValues.getOrDefault(iter, null));
            this.listValues.put(iter, list);
        }

        this.isNew = false;
        this.filter = filter;
    }


    // Applies a filter result to this state; it sets a list value or a flag.
    public final void applyEvent(FilterResult event) {
        final int index = event.getIndex();

        // Each field of the result is optional; a null one leaves that part of the state as it
        // was.
        if (event.boolFlag != null) {
            boolFlags.set(index, event.boolFlag);
        }
        if (event.boolValue != null) {
            boolValues.set(index, event.boolValue);
        }

        if (event.timestamp != null) {
            Long idxTime = (Long)longTimestamps.get(index);
            // Milliseconds are turned into whole seconds before comparing, e.g. 5,999 ms becomes
            // 5.
            long t = event.timestamp / 1000L;

            // Only a later second replaces the stored one, so the map keeps the latest time per
            // index.
            if (idxTime == null || t > idxTime) {
                longTimestamps.put(index, t);
            }
        }

        if (event.listValue != null) {

            ConsentMap listMap = listValues;
            List set = (List)listMap.getOrDefault(index, null);


            if (set == null) {
                set = new ArrayList();
                listMap.put(index, set);
            }
            // A reset request empties the list before the new value goes in.
            if (event.isListReset()) {
                set.clear();
            }

            // The list may be unset; then it is cleared outright.
            if (zzom.zza() && ((ServiceContext)registry).getConfig().getBoolean(appId, Config.LIST_FEATURE_FLAG) && event.isListClear()) {
                set.clear();
            }

            // With the feature on, values are kept unique; e.g. adding 3,000 ms twice leaves one
            // entry of 3.
            if (zzom.zza() && ((ServiceContext)registry).getConfig().getBoolean(appId, Config.LIST_FEATURE_FLAG)) {
                long listVal = event.listValue / 1000L;
                if (!set.contains(listVal)) {
                    set.add(listVal);
                }
            } else {
                // Without the feature, duplicates are appended as they come.
                set.add(event.listValue / 1000L);
            }
        }
    }
}
