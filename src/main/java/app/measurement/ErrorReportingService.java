package app.measurement;

/**
 * The error reporting component; it needs no set-up.
 */
public final class ErrorReportingService extends InitializableComponent {
    public ErrorReportingService(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}
