/*
 * Pairs a model class with an initializer function that comes from one static field rather than
 * from the caller.
 */
package app.extras;

import androidx.lifecycle.o0000_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelEntry {

    public final Class modelClass;

    public final Function1 initializer;

    public ViewModelEntry(Class modelClass) {
        this.modelClass = modelClass;
        // Every entry gets the same initializer.
        this.initializer = o0000_2.OooOO0o;
    }

}
