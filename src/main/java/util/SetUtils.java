package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import request.ActiveRequest;

/**
 * Set helpers.
 */
public final class SetUtils {

    private SetUtils() {
    }

    /** A copy of the set's requests, safe to walk while the set changes. */
    public static List<ActiveRequest> snapshot(Set set) {
        List<ActiveRequest> copy = new ArrayList<>(set.size());
        for (Object item : set) {
            if (item != null) {
                copy.add((ActiveRequest) item);
            }
        }
        return copy;
    }
}
