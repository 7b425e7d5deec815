package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX Lifecycle's LiveData (lifecycle-livedata-core, an AAR; obfuscated names):
 * a value handed to its observers. The owners here carry no lifecycle, so an observer is active
 * from the moment it is added (OooO0Oo): the first one added starts the data (OooO0o), removing
 * the last one (OooO0oo) stops it (OooO0oO). OooO sets the value and hands it to every observer;
 * a value from another thread waits in pendingResult, under lock, until handle runs on the main
 * thread and sets it.
 */
public abstract class o0OO00O_2 {
    /** The mark of "no value". */
    public static final Object OooOO0O = new Object();

    public final Object lock = new Object();
    public volatile Object pendingResult = OooOO0O;
    public final Runnable handle = () -> {
        Object next;
        synchronized (lock) {
            next = pendingResult;
            pendingResult = OooOO0O;
        }
        OooO(next);
    };

    private final ArrayList<Observer> observers = new ArrayList<>();
    private Object value = OooOO0O;

    public void OooO(Object newValue) {
        value = newValue;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }

    public void OooO0Oo(LifecycleOwner owner, Observer observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (observers.size() == 1) {
            OooO0o();
        }
        if (value != OooOO0O) {
            observer.onChanged(value);
        }
    }

    public void OooO0oo(Observer observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            OooO0oO();
        }
    }

    public void OooO0o() {
    }

    public void OooO0oO() {
    }
}
