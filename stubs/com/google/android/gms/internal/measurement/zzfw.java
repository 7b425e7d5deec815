// Stand-in for Google Play services' measurement filter protobuf enums (play-services-measurement,
// not served from Maven Central): the comparison and string-match kinds.
package com.google.android.gms.internal.measurement;

public final class zzfw {
    private zzfw() {
    }

    /** A numeric filter. */
    public static final class zzd {
        public enum zzb {
            UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
        }
    }

    /** A string filter. */
    public static final class zzf {
        public enum zzb {
            UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
        }
    }
}
