package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzao;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

/**
 * Pairs a parsed token-binding status with an optional details string.
 */
public final class TokenBinding extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new SafeParcelCreator(12);
    public final TokenBindingStatus status;
    public final String details;

    static {
        TokenBinding supported = new TokenBinding("supported", null);
        TokenBinding notSupported = new TokenBinding("not-supported", null);
    }

    /**
     * The status string is required. A parse failure is rethrown as IllegalArgumentException, so
     * construction never raises a checked exception.
     */
    public TokenBinding(String str, String str2) {
        ParcelWriter.checkNotNull(str);
        try {
            this.status = TokenBindingStatus.fromString(str);
            this.details = str2;
        } catch (ParseFailureException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenBinding)) {
            return false;
        }
        TokenBinding tokenBinding = (TokenBinding) obj;
        return zzao.zza(this.status, tokenBinding.status) && zzao.zza(this.details, tokenBinding.details);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.details});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // The status goes out as its string form in field 2. The details string in field 3 may be
        // null.
        ParcelWriter.writeString(parcel, 2, this.status.value, false);
        ParcelWriter.writeString(parcel, 3, this.details, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
