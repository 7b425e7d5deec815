/*
 * Dispatches incoming binder transactions by code to the two abstract methods a subclass
 * implements: code 1 goes to zzb with an account, and code 2 goes to zzc with a flag. Only these
 * two codes write to the reply and return true.
 */
package workaccount;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

/**
 * The work-account callback's binder: call 1 hands on the account added (or null), call 2 whether
 * the account was removed.
 */
public abstract class WorkAccountCallbackStub extends zzb {
    public WorkAccountCallbackStub(String descriptor) {
        super(descriptor);
    }

    public abstract void zzb(Account account);

    public abstract void zzc(boolean value);

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                Account account = zzc.zza(data, Account.CREATOR);
                zzc.zzb(data);
                zzb(account);
                break;
            }
            case 2: {
                // Any nonzero int reads as true, so 1 or 5 gives true and only 0 gives false.
                boolean value = data.readInt() != 0;
                zzc.zzb(data);
                zzc(value);
                break;
            }
            default:
                // Unknown codes return false and leave the reply untouched.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
