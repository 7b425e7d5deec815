package app.outcome;

/**
 * A cached outcome: the value kept, or none (see {@code app.fallback.Fallbacks.NONE}).
 */
public class Outcomes {

    public final Object value;

    public Outcomes(Object value) {
        this.value = value;
    }

    public static Outcomes of(Object value) {
        return new Outcomes(value);
    }
}
