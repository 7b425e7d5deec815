package workaccount;

import android.os.IInterface;

/**
 * The work-account service ("com.google.android.gms.auth.account.IWorkAccountService").
 */
public interface AccountTransferService extends IInterface {
}
