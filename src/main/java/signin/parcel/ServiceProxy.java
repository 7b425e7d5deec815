/*
 * Passes a remote IBinder and its interface descriptor straight to the zaa superclass constructor.
 */
package signin.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceProxy extends zaa {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
