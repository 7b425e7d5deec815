// Stand-in for Google Play services' measurement remote-config protobuf (play-services-measurement,
// not served from Maven Central): an app's config with its sGTM sampling percentage.
package com.google.android.gms.internal.measurement;

public final class zzfz {
    private zzfz() {
    }

    /** An app's remote config. */
    public static final class zzd {
        private final zzc sampling;
        private final java.util.List<String> scripts;

        public zzd(zzc sampling) {
            this(sampling, java.util.Collections.emptyList());
        }

        public zzd(zzc sampling, java.util.List<String> scripts) {
            this.sampling = sampling;
            this.scripts = scripts;
        }

        /** Reads a stored config: its scripts as UTF-8 text, one a line. */
        public static zzd zza(byte[] data) {
            String text = new String(data, java.nio.charset.StandardCharsets.UTF_8);
            return new zzd(null, text.isEmpty() ? java.util.Collections.emptyList() : java.util.Arrays.asList(text.split("\n")));
        }

        /** The number of scripts. */
        public int zza() {
            return scripts.size();
        }

        public java.util.List<String> zzb() {
            return scripts;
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
