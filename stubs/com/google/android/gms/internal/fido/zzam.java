// Stand-in for play-services-fido's internal toString helper (served only from Google Maven):
// collects name=value pairs and prints them as ClassName{a=1, b=2}.
package com.google.android.gms.internal.fido;

public final class zzam {
    private final StringBuilder parts = new StringBuilder();
    private final String className;

    zzam(String className) {
        this.className = className;
    }

    public zzam zzb(String name, Object value) {
        if (parts.length() > 0) {
            parts.append(", ");
        }
        parts.append(name).append('=').append(value);
        return this;
    }

    public zzam zza(String name, int value) {
        return zzb(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        return className + "{" + parts + "}";
    }
}
