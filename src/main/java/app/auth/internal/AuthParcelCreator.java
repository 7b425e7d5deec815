/*
 * Rebuilds the auth user, session and result objects from parcels: each instance is fixed to one
 * kind number at construction, and both methods switch on it. createFromParcel reads all fields of
 * a kind in one readFields call, given a format with one letter per field plus a creator for each
 * nested object or list. It then builds the object either through a constructor or by setting its
 * fields. Unknown kinds fail on reading but still get an array.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagw;

import java.util.ArrayList;

import app.auth.MultiFactorInfo;
import app.fido.response.SafeParcelCreator;

/**
 * The CREATOR of the auth user and result parcels, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class AuthParcelCreator implements Parcelable.Creator {
    /**
     * No kind of credential or second factor is in the tree: such a field can only be absent or
     * empty, and reading one that holds an item fails.
     */
    private static final Parcelable.Creator NO_KIND = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new IllegalStateException("No parcel kind for this field");
        }

        @Override
        public Object[] newArray(int size) {
            return new Object[size];
        }
    };

    /**
     * Fixed per instance; the classes' CREATOR fields pass it, e.g. AdditionalUserInfoImpl uses 10
     * and MultiFactorSessionImpl 8.
     */
    private final int kind;

    public AuthParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] f;
        switch (kind) {
            case 4:
                // The result is indexed by field number, starting at 1; the constructor takes
                // fields 5 and 6 before 3 and 4, so its argument order differs from the parcel's.
                f = SafeParcelCreator.readFields(parcel, "sssssszs");
                return new EmailUserInfoImpl((String) f[1], (String) f[2], (String) f[5], (String) f[6],
                        (String) f[3], (String) f[4], (Boolean) f[7], (String) f[8]);
            case 5: {
                // Thirteen fields; the seven creators go, in order, to the p and l letters at
                // fields 1, 2, 5, 9, 11, 12 and 13, so a format change must shift this list with
                // it.
                f = SafeParcelCreator.readFields(parcel, "ppssltsZpzppl", zzagw.CREATOR, EmailUserInfoImpl.CREATOR,
                        EmailUserInfoImpl.CREATOR, UserMetadata.CREATOR, NO_KIND, ListPair.CREATOR, NO_KIND);
                FirebaseUserImpl user = new FirebaseUserImpl();
                user.rawResponse = (zzagw) f[1];
                user.firebaseUserInfo = (EmailUserInfoImpl) f[2];
                user.appName = (String) f[3];
                user.providerId = (String) f[4];
                user.userInfos = (ArrayList) f[5];
                user.providerIds = (ArrayList) f[6];
                user.version = (String) f[7];
                user.anonymousCache = (Boolean) f[8];
                user.metadata = (UserMetadata) f[9];
                user.newUser = (Boolean) f[10];
                user.enrollmentInfo = (MultiFactorInfo) f[11];
                user.multiFactorInfo = (ListPair) f[12];
                user.mfaEnrollments = (ArrayList) f[13];
                return user;
            }
            case 6:
                f = SafeParcelCreator.readFields(parcel, "jj");
                return new UserMetadata((Long) f[1], (Long) f[2]);
            case 7:
                f = SafeParcelCreator.readFields(parcel, "lpsppl", NO_KIND, MultiFactorSessionImpl.CREATOR, NO_KIND,
                        FirebaseUserImpl.CREATOR, NO_KIND);
                return new SignInResult((ArrayList) f[1], (MultiFactorSessionImpl) f[2], (String) f[3],
                        (MultiFactorInfo) f[4], (FirebaseUserImpl) f[5], (ArrayList) f[6]);
            case 8: {
                // Matches MultiFactorSessionImpl.writeToParcel: tokens at 1 and 2, the two lists
                // at 3 and 4, the profile at 5, which is why the single real creator comes last.
                f = SafeParcelCreator.readFields(parcel, "ssllp", NO_KIND, NO_KIND, FirebaseUserImpl.CREATOR);
                MultiFactorSessionImpl session = new MultiFactorSessionImpl();
                session.idToken = (String) f[1];
                session.refreshToken = (String) f[2];
                session.providerUserInfos = (ArrayList) f[3];
                session.mfaInfos = (ArrayList) f[4];
                session.userProfile = (FirebaseUserImpl) f[5];
                return session;
            }
            case 9:
                f = SafeParcelCreator.readFields(parcel, "rr");
                return new ListPair((ArrayList) f[1], (ArrayList) f[2]);
            case 10: {
                f = SafeParcelCreator.readFields(parcel, "ssz");
                // Fields 1 to 3 are what AdditionalUserInfoImpl.writeToParcel writes; when both
                // strings are absent the one-argument constructor is used, which skips the
                // non-empty checks and JSON parse, while a single null still goes to the
                // three-argument constructor.
                boolean newUser = (Boolean) f[3];
                return f[1] == null && f[2] == null ? new AdditionalUserInfoImpl(newUser)
                        : new AdditionalUserInfoImpl((String) f[1], (String) f[2], newUser);
            }
            case 11: {
                // Field 3 reads through NO_KIND, so a stored credential makes this read fail.
                f = SafeParcelCreator.readFields(parcel, "ppp", FirebaseUserImpl.CREATOR, AdditionalUserInfoImpl.CREATOR, NO_KIND);
                SignInResponse result = new SignInResponse();
                result.user = (FirebaseUserImpl) f[1];
                result.providerInfo = (AdditionalUserInfoImpl) f[2];
                result.userInfo = (MultiFactorInfo) f[3];
                return result;
            }
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new EmailUserInfoImpl[size];
            case 5:
                return new FirebaseUserImpl[size];
            case 6:
                return new UserMetadata[size];
            case 7:
                return new SignInResult[size];
            case 8:
                return new MultiFactorSessionImpl[size];
            case 9:
                return new ListPair[size];
            case 10:
                return new AdditionalUserInfoImpl[size];
            case 11:
                return new SignInResponse[size];
            default:
                // Unknown kinds get a plain Parcelable array here, though createFromParcel throws
                // for them.
                return new Parcelable[size];
        }
    }
}
