package app.functions;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/**
 * A suspending function of one argument, invoked with it and its continuation.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
