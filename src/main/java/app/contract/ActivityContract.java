package app.contract;

import android.app.Application;

/**
 * The application module of the in-app messaging graph: it hands out the application it was
 * built with.
 */
public final class ActivityContract {
    public final Application application;

    public ActivityContract(Application application) {
        this.application = application;
    }
}
