/*
 * Holds LoaderInfo entries in a ViewModel and releases them when the ViewModel is cleared. For
 * each entry, onCleared cancels and abandons the loader, detaches its observer, unregisters the
 * LoaderInfo as the loader's listener and resets the loader's flags. It then empties the array.
 */
package app.loader;

import app.asynctask.AsyncTaskBase;
import app.asynctask.LoaderListener;

import androidx.lifecycle.ViewModel;

import app.heartbeat.LibraryAdapter;

import records.ExceptionRecord;

import schedule.Scheduler;

public final class LoaderStore extends ViewModel {
    public static final LibraryAdapter DEFAULT_POLICY = new LibraryAdapter(1);
    /**
     * Read through its size and items fields; every item must be a LoaderInfo.
     */
    public final ExceptionRecord loaders = new ExceptionRecord();
    public boolean cleared = false;

    // Tears down every loader, detaches its observer and empties the store.
    @Override
    public final void onCleared() {
        ExceptionRecord array = this.loaders;
        int count = array.size;
        for (int i = 0; i < count; i++) {
            LoaderInfo info = (LoaderInfo) array.items[i];
            AsyncTaskBase loader = info.loader;
            loader.cancel();
            loader.abandoned = true;
            RequestQueue observer = info.observer;
            if (observer != null) {
                info.OooO0oo(observer);
                // When the observer is paused, its extra must be a Scheduler, or the cast throws.
                if (observer.paused) {
                    ((Scheduler) observer.extra).getClass();
                }
            }
            LoaderListener listener = loader.callback;
            // Each loader must still have this info as its listener. Either exception ends the
            // loop and leaves every entry in the store.
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (listener == info) {
                loader.callback = null;
                if (observer != null) {
                    boolean z = observer.paused;
                }
                loader.reset = true;
                loader.started = false;
                loader.abandoned = false;
                loader.contentChanged = false;
            } else {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
        }
        int size = array.size;
        Object[] items = array.items;
        // Nulling the slots drops the references before the size falls to zero.
        for (int j = 0; j < size; j++) {
            items[j] = null;
        }
        array.size = 0;
    }
}
