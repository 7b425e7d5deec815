package app.extras;

import androidx.lifecycle.o0000_2;

import o00oo0O0.o0OOo000;

public final class ViewModelEntry {

    public final Class modelClass;

    public final o0OOo000 store;

    public ViewModelEntry(Class modelClass) {
        this.modelClass = modelClass;
        // Every entry gets the same store object.
        this.store = o0000_2.OooOO0o;
    }

}
