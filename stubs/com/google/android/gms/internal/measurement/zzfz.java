// Stand-in for Google Play services' measurement remote-config protobuf (play-services-measurement,
// not served from Maven Central): an app's config with its sGTM sampling percentage.
package com.google.android.gms.internal.measurement;

public final class zzfz {
    private zzfz() {
    }

    /** An app's remote config. */
    public static final class zzd {
        private final zzc sampling;

        public zzd(zzc sampling) {
            this.sampling = sampling;
        }

        /** Whether a sampling setting is present. */
        public boolean zzq() {
            return sampling != null;
        }

        public zzc zzh() {
            return sampling;
        }
    }

    /** A sampling setting: the percentage of clients sampled. */
    public static final class zzc {
        private final int percent;

        public zzc(int percent) {
            this.percent = percent;
        }

        public int zza() {
            return percent;
        }
    }
}
