/*
 * Declares no methods of its own; it only extends IInterface so that binder stubs can implement
 * it.
 */
package signin.parcel;

import android.os.IInterface;

public interface SignInService extends IInterface {
}
