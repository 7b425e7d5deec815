package app.measurement;

/**
 * Service-side component that takes the calls the in-app part does not serve.
 */
public abstract class Uploader extends AppComponent {
    public Uploader(AppContext appContext) {
        super(appContext);
    }

    /** Logs a call that only the measurement service itself can answer. */
    public final void logUnsupported() {
        getLogger().errorLogger.log("Unexpected call on client side");
    }
}
