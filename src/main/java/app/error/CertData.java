/*
 * Holds certificate bytes behind a binder-style interface, fixing the hash from a 25-byte array at
 * construction. Two certificates compare by that hash and then by their bytes, which subclasses
 * supply through getBytes.
 */
package app.error;

import android.os.RemoteException;

import com.google.android.gms.common.internal.o0000O00_2;
import com.google.android.gms.common.internal.o00_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.util.ParcelWriter;

import wrapper.ByteObjectWrapper;
import wrapper.WrappedObject;

public abstract class CertData extends o00_2 {
    public final int cachedHash;

    public CertData(byte[] certBytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Only 25-byte arrays are accepted, and the check runs before the hash is cached.
        ParcelWriter.checkArgument(certBytes.length == 25);
        this.cachedHash = Arrays.hashCode(certBytes);
    }

    public static byte[] stringToBytes(String value) {
        try {
            // ISO-8859-1 turns each char below 256 into one byte, and every Java platform must
            // support it, so the AssertionError marks a case that should not occur.
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException exc) {
            throw new AssertionError(exc);
        }
    }

    @Override
    public final int zzc() {
        // Returns the same cached value as hashCode, which equals compares against the other
        // side's zzc.
        return this.cachedHash;
    }

    public abstract byte[] getBytes();

    @Override
    public final WrappedObject zzd() {
        byte[] bytes = getBytes();
        return new ByteObjectWrapper(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof o0000O00_2)) {
            try {
                o0000O00_2 instance = (o0000O00_2) other;
                // The cheap hash check runs first; only on a match are the other side's bytes
                // fetched and compared by content, and a RemoteException or null wrapper ends in
                // false.
                if (instance.zzc() != this.cachedHash) {
                    return false;
                } else {
                    WrappedObject wrapperOther = instance.zzd();
                    if (wrapperOther != null) {
                        byte[] otherBytes = (byte[]) ByteObjectWrapper.unwrap(wrapperOther);
                        byte[] thisBytes = getBytes();
                        return Arrays.equals(thisBytes, otherBytes);
                    }
                }
            } catch (RemoteException exc) {
                // Ignore
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
