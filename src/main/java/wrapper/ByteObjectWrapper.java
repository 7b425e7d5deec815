package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps an object in this process as a binder handle; unwrap gives the object back.
 */
public final class ByteObjectWrapper extends Binder implements WrappedObject {
    private final Object value;

    public ByteObjectWrapper(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped instanceof ByteObjectWrapper) {
            return ((ByteObjectWrapper) wrapped).value;
        }
        throw new IllegalArgumentException("Not an object wrapped in this process");
    }
}
