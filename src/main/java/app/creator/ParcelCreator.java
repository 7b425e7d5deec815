/*
 * Rebuilds sign-in and auth-proxy parcelables from a Parcel, with one creator instance per kind
 * number chosen at construction. createFromParcel reads a kind's fields in one
 * SafeParcelCreator.readFields call, driven by a pattern with one letter per field id and by the
 * nested creators for embedded parcelables. It then casts each slot to the constructor's parameter
 * type. newArray gives a typed array for the same kind numbers, so both switches have to list the
 * same kinds with the same classes.
 */
package app.creator;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

import app.auth.signin.AccountCredentials;
import app.auth.signin.AccountDetails;
import app.auth.signin.AccountRequest;
import app.auth.signin.BooleanFlag;
import app.auth.signin.ChallengeData;
import app.auth.signin.CredentialOptions;
import app.auth.signin.CredentialRequest;
import app.auth.signin.IdTokenRequest;
import app.auth.signin.PendingIntentParcel;
import app.auth.signin.PendingIntentResult;
import app.auth.signin.ResolutionResult;
import app.auth.signin.SignInCredential;
import app.auth.signin.SignInResult;
import app.auth.signin.VersionInfo;
import app.fido.response.PublicKeyCredentialResponse;
import app.fido.response.SafeParcelCreator;
import app.proxy.ProxyRequest;
import app.proxy.ResolutionResponse;
import signin.SignInResponse;

/**
 * The CREATOR of the sign-in and auth-proxy parcels, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; it picks the branch in both createFromParcel and newArray, so one
     * ParcelCreator only ever yields one class.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // f[id] holds field id; f[0] holds the version (field 1000).
        Object[] f;
        // The letter at position n of each pattern matches the cast of f[n]; in case 16 the
        // pattern "psi" gives an AccountCredentials in f[1], a String in f[2] and an Integer in
        // f[3].
        switch (kind) {
            case 5:
                // Nested creators are passed in the order the p letters appear:
                // GoogleSignInAccount.CREATOR serves f[5] and PendingIntent.CREATOR serves f[6].
                f = SafeParcelCreator.readFields(parcel, "sssrpp", GoogleSignInAccount.CREATOR, PendingIntent.CREATOR);
                // f[4] is the r field, read as an ArrayList whose element type the cast does not
                // check.
                return new SignInResult((String) f[1], (String) f[2], (String) f[3], (ArrayList) f[4],
                        (GoogleSignInAccount) f[5], (PendingIntent) f[6]);
            case 6:
                // The four p letters, at ids 1, 2, 6 and 7, take the four creators in turn,
                // BooleanFlag first and IdTokenRequest last.
                f = SafeParcelCreator.readFields(parcel, "ppszipp", BooleanFlag.CREATOR, CredentialRequest.CREATOR,
                        ChallengeData.CREATOR, IdTokenRequest.CREATOR);
                return new CredentialOptions((BooleanFlag) f[1], (CredentialRequest) f[2], (String) f[3],
                        (Boolean) f[4], (Integer) f[5], (ChallengeData) f[6], (IdTokenRequest) f[7]);
            case 7:
                f = SafeParcelCreator.readFields(parcel, "p", PendingIntent.CREATOR);
                return new PendingIntentResult((PendingIntent) f[1]);
            case 8:
                f = SafeParcelCreator.readFields(parcel, "i");
                return new VersionInfo((Integer) f[1]);
            case 9:
                f = SafeParcelCreator.readFields(parcel, "sssszi");
                return new AccountDetails((String) f[1], (String) f[2], (String) f[3], (String) f[4],
                        (Boolean) f[5], (Integer) f[6]);
            case 10:
                f = SafeParcelCreator.readFields(parcel, "zsszsrz");
                return new CredentialRequest((Boolean) f[1], (String) f[2], (String) f[3], (Boolean) f[4],
                        (String) f[5], (ArrayList) f[6], (Boolean) f[7]);
            case 11:
                f = SafeParcelCreator.readFields(parcel, "zs");
                // The constructor takes the String before the Boolean, so the arguments go in as
                // f[2], f[1] rather than in field order.
                return new IdTokenRequest((String) f[2], (Boolean) f[1]);
            case 12:
                f = SafeParcelCreator.readFields(parcel, "zbs");
                return new ChallengeData((Boolean) f[1], (byte[]) f[2], (String) f[3]);
            case 13:
                f = SafeParcelCreator.readFields(parcel, "z");
                return new BooleanFlag((Boolean) f[1]);
            case 15:
                f = SafeParcelCreator.readFields(parcel, "p", PendingIntent.CREATOR);
                return new ResolutionResult((PendingIntent) f[1]);
            case 16:
                f = SafeParcelCreator.readFields(parcel, "psi", AccountCredentials.CREATOR);
                return new AccountRequest((AccountCredentials) f[1], (String) f[2], (Integer) f[3]);
            case 17:
                f = SafeParcelCreator.readFields(parcel, "p", PendingIntent.CREATOR);
                return new PendingIntentParcel((PendingIntent) f[1]);
            case 18:
                // The two p letters, at ids 5 and 9, take the Uri creator and then the
                // PublicKeyCredentialResponse creator.
                f = SafeParcelCreator.readFields(parcel, "sssspsssp", android.net.Uri.CREATOR,
                        PublicKeyCredentialResponse.CREATOR);
                return new SignInCredential((String) f[1], (String) f[2], (String) f[3], (String) f[4],
                        (android.net.Uri) f[5], (String) f[6], (String) f[7], (String) f[8],
                        (PublicKeyCredentialResponse) f[9]);
            case 19:
                f = SafeParcelCreator.readFields(parcel, "ss");
                return new AccountCredentials((String) f[1], (String) f[2]);
            case 20:
                f = SafeParcelCreator.readFields(parcel, "sijbd");
                // This kind and kind 21 also pass the version from f[0] as the first argument,
                // with 0 used when the parcel lacked field 1000.
                return new ProxyRequest(version(f), (String) f[1], (Integer) f[2], (Long) f[3], (byte[]) f[4],
                        (android.os.Bundle) f[5]);
            case 21:
                f = SafeParcelCreator.readFields(parcel, "ipidb", PendingIntent.CREATOR);
                return new ResolutionResponse(version(f), (Integer) f[1], (PendingIntent) f[2], (Integer) f[3],
                        (android.os.Bundle) f[4], (byte[]) f[5]);
            case 22:
                f = SafeParcelCreator.readFields(parcel, "iid");
                return new SignInResponse((Integer) f[1], (Integer) f[2], (android.os.Bundle) f[3]);
            default:
                // Kind 14 and any kind outside 5 to 22 reach here, while newArray does not throw
                // for them but returns a plain Parcelable array.
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    /** The version (field 1000), or 0 when the parcel has none. */
    private static int version(Object[] f) {
        return f[0] == null ? 0 : (Integer) f[0];
    }

    @Override
    public final Object[] newArray(int size) {
        // Each element type matches the class createFromParcel builds for that kind, so a new kind
        // has to be added to both switches.
        switch (kind) {
            case 5:
                return new SignInResult[size];
            case 6:
                return new CredentialOptions[size];
            case 7:
                return new PendingIntentResult[size];
            case 8:
                return new VersionInfo[size];
            case 9:
                return new AccountDetails[size];
            case 10:
                return new CredentialRequest[size];
            case 11:
                return new IdTokenRequest[size];
            case 12:
                return new ChallengeData[size];
            case 13:
                return new BooleanFlag[size];
            case 15:
                return new ResolutionResult[size];
            case 16:
                return new AccountRequest[size];
            case 17:
                return new PendingIntentParcel[size];
            case 18:
                return new SignInCredential[size];
            case 19:
                return new AccountCredentials[size];
            case 20:
                return new ProxyRequest[size];
            case 21:
                return new ResolutionResponse[size];
            case 22:
                return new SignInResponse[size];
            default:
                return new Parcelable[size];
        }
    }
}
