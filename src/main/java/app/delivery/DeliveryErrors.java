package app.delivery;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Runs an undelivered-element handler and routes what it throws.
 */
public final class DeliveryErrors {
    private DeliveryErrors() {
    }

    /**
     * Calls handler with element. What it throws is returned wrapped, or added as suppressed to
     * error when one is given (and then error is returned).
     */
    public static RuntimeException callCatching(Function1 handler, Object element, RuntimeException error) {
        try {
            handler.invoke(element);
        } catch (Throwable t) {
            if (error != null && error.getCause() != t) {
                error.addSuppressed(t);
            } else {
                return new RuntimeException("Exception in undelivered element handler for " + element, t);
            }
        }
        return error;
    }

    /** Hands the exception to the context's exception handler (else the thread's). */
    public static void handleException(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
