package androidx.activity;

import androidx.lifecycle.o0000OO0_2;

public final class NonConfigurationInstances {
    /**
     * Mutable holder for one value; it starts null until assigned.
     */
    public o0000OO0_2 viewModelStore;
}
