/*
 * Function that casts its input to TimedValueParcel and returns its name field.
 */
package app.measurement;

import java.util.function.Function;

public final class ExtractorFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((TimedValueParcel) obj).name;
    }
}
