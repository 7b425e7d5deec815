package app.measurement;

/**
 * The error reporting component; it needs no set-up.
 */
public final class ThirdPageFragment extends InitializableComponent {
    public ThirdPageFragment(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}
