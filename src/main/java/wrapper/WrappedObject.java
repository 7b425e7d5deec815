package wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder as an opaque handle.
 */
public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
