/*
 * API options type with no settings, shared through one INSTANCE; equals and hashCode treat every
 * instance as the same value.
 */
package app.signin2;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import app.util.ObjectEquality;

public final class NoOptions implements Api.ApiOptions {
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // every option of this class is unset, so all instances compare equal
        return (obj instanceof NoOptions) && ObjectEquality.equal((Object)null, (Object)null) && ObjectEquality.equal((Object)null, (Object)null) && ObjectEquality.equal((Object)null, (Object)null) && ObjectEquality.equal((Object)null, (Object)null) && ObjectEquality.equal((Object)null, (Object)null);
    }

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance gets the same hash, which is consistent with
        // equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
