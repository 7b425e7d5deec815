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
import app.proxy.ProxyRequest;
import app.proxy.ResolutionResponse;
import app.util.ObjectEquality;
import signin.SignInResponse;

/**
 * The CREATOR of the sign-in and auth-proxy parcels, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The type of each field of a kind, by field id from 1: s String, b boolean, i int, j long,
     * y byte[], d Bundle, l list, p PendingIntent, u Uri, or a nested parcel (F BooleanFlag,
     * R CredentialRequest, C ChallengeData, T IdTokenRequest, A AccountCredentials,
     * G GoogleSignInAccount, K PublicKeyCredentialResponse). Field 1000 is the int version.
     */
    private static final String[] FIELDS = {
            null, null, null, null, null, "ssslGp", "FRsbiCT", "p", "i", "ssssbi", "bssbslb", "bs",
            "bys", "b", null, "p", "Asi", "p", "ssssusssK", "ss", "sijyd", "ipidy", "iid"};

    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String types = kind < FIELDS.length ? FIELDS[kind] : null;
        if (types == null) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        int end = ObjectEquality.readObjectHeader(parcel);
        // f[id] holds field id; f[0] holds the version (field 1000).
        Object[] f = new Object[types.length() + 1];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ObjectEquality.getFieldId(header);
            if (id == 1000) {
                f[0] = ObjectEquality.readInt(header, parcel);
            } else if (id >= 1 && id <= types.length()) {
                f[id] = readField(types.charAt(id - 1), header, parcel);
            } else {
                ObjectEquality.skipUnknownField(header, parcel);
            }
        }
        ObjectEquality.finishObjectHeader(end, parcel);
        switch (kind) {
            case 5:
                return new SignInResult((String) f[1], (String) f[2], (String) f[3], (ArrayList) f[4],
                        (GoogleSignInAccount) f[5], (PendingIntent) f[6]);
            case 6:
                return new CredentialOptions((BooleanFlag) f[1], (CredentialRequest) f[2], (String) f[3],
                        flag(f[4]), number(f[5]), (ChallengeData) f[6], (IdTokenRequest) f[7]);
            case 7:
                return new PendingIntentResult((PendingIntent) f[1]);
            case 8:
                return new VersionInfo(number(f[1]));
            case 9:
                return new AccountDetails((String) f[1], (String) f[2], (String) f[3], (String) f[4],
                        flag(f[5]), number(f[6]));
            case 10:
                return new CredentialRequest(flag(f[1]), (String) f[2], (String) f[3], flag(f[4]),
                        (String) f[5], (ArrayList) f[6], flag(f[7]));
            case 11:
                return new IdTokenRequest((String) f[2], flag(f[1]));
            case 12:
                return new ChallengeData(flag(f[1]), (byte[]) f[2], (String) f[3]);
            case 13:
                return new BooleanFlag(flag(f[1]));
            case 15:
                return new ResolutionResult((PendingIntent) f[1]);
            case 16:
                return new AccountRequest((AccountCredentials) f[1], (String) f[2], number(f[3]));
            case 17:
                return new PendingIntentParcel((PendingIntent) f[1]);
            case 18:
                return new SignInCredential((String) f[1], (String) f[2], (String) f[3], (String) f[4],
                        (android.net.Uri) f[5], (String) f[6], (String) f[7], (String) f[8],
                        (PublicKeyCredentialResponse) f[9]);
            case 19:
                return new AccountCredentials((String) f[1], (String) f[2]);
            case 20:
                return new ProxyRequest(number(f[0]), (String) f[1], number(f[2]),
                        f[3] == null ? 0L : (Long) f[3], (byte[]) f[4], (android.os.Bundle) f[5]);
            case 21:
                return new ResolutionResponse(number(f[0]), number(f[1]), (PendingIntent) f[2],
                        number(f[3]), (android.os.Bundle) f[4], (byte[]) f[5]);
            default:
                return new SignInResponse(number(f[1]), number(f[2]), (android.os.Bundle) f[3]);
        }
    }

    private static Object readField(char type, int header, Parcel parcel) {
        switch (type) {
            case 's':
                return ObjectEquality.readString(header, parcel);
            case 'b':
                return ObjectEquality.readBoolean(header, parcel);
            case 'i':
                return ObjectEquality.readInt(header, parcel);
            case 'j':
                return ObjectEquality.readLong(header, parcel);
            case 'y':
                return ObjectEquality.readByteArray(header, parcel);
            case 'd':
                return ObjectEquality.readBundle(header, parcel);
            case 'l':
                return ObjectEquality.readList(parcel, header);
            case 'p':
                return ObjectEquality.readParcelable(parcel, header, PendingIntent.CREATOR);
            case 'F':
                return ObjectEquality.readParcelable(parcel, header, BooleanFlag.CREATOR);
            case 'R':
                return ObjectEquality.readParcelable(parcel, header, CredentialRequest.CREATOR);
            case 'C':
                return ObjectEquality.readParcelable(parcel, header, ChallengeData.CREATOR);
            case 'T':
                return ObjectEquality.readParcelable(parcel, header, IdTokenRequest.CREATOR);
            case 'u':
                return ObjectEquality.readParcelable(parcel, header, android.net.Uri.CREATOR);
            case 'A':
                return ObjectEquality.readParcelable(parcel, header, AccountCredentials.CREATOR);
            case 'K':
                return ObjectEquality.readParcelable(parcel, header, PublicKeyCredentialResponse.CREATOR);
            default:
                return ObjectEquality.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
        }
    }

    private static boolean flag(Object value) {
        return value != null && (Boolean) value;
    }

    private static int number(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public final Object[] newArray(int size) {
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
