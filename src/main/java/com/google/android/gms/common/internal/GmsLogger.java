package com.google.android.gms.common.internal;

public final class GmsLogger {

    public final String tag;

    public final String messagePrefix;

    public GmsLogger(String messagePrefix) {
        // The label is fixed; only the second field depends on the argument.
        this.tag = "LibraryVersion";
        // An empty string is stored as null.
        this.messagePrefix = (messagePrefix == null || messagePrefix.length() <= 0) ? null : messagePrefix;
    }
}
