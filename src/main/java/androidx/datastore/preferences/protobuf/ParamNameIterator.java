/*
 * Wraps the key-set iterator of a ParamBundle's underlying Bundle as a read-only Iterator of
 * names.
 */
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.measurement.ParamBundle;

/**
 * Walks the parameter names of a ParamBundle; removing is not supported.
 */
public final class ParamNameIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public ParamNameIterator(ParamBundle params) {
        // The iterator is taken once at construction, so it walks the keys the bundle holds at
        // that point.
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
