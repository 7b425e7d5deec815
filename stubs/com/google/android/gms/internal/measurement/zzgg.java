// Stand-in for Google Play services' measurement protobuf messages (play-services-measurement,
// not served from Maven Central): only the members the measurement code calls.
package com.google.android.gms.internal.measurement;

public final class zzgg {
    private zzgg() {
    }

    /** One event: its time in milliseconds and its serialized size in bytes. */
    public static final class zzf {
        private final long timestamp;
        private final int size;

        public zzf(long timestamp, int size) {
            this.timestamp = timestamp;
            this.size = size;
        }

        public long zzd() {
            return timestamp;
        }

        public int zzcf() {
            return size;
        }
    }

    /** An upload batch in its serialized form. */
    public static final class zzj {
        private final byte[] bytes;

        public zzj(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] zzce() {
            return bytes.clone();
        }
    }

    /** An audience filter. */
    public static final class zzm {
    }

    /** A batching rule. */
    public static final class zzk {
    }

    /** An upload policy. */
    public static final class zzo {
    }
}
