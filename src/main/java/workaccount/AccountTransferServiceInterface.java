/*
 * Proxies calls to the work-account service through the remote binder, handing the interface
 * descriptor to the zza base class.
 */
package workaccount;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

/**
 * The binder proxy of the work-account service.
 */
public final class AccountTransferServiceInterface extends zza implements AccountTransferService {
    public AccountTransferServiceInterface(IBinder remote) {
        super(remote, "com.google.android.gms.auth.account.IWorkAccountService");
    }
}
