package app.measurement;

/**
 * The measurement service's side of the binding: calls that reach it run against its AppContext.
 */
public final class ServiceContainer {
    public final AppContext appContext;

    public ServiceContainer(AppContext appContext) {
        this.appContext = appContext;
    }
}
