package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * A continuation, as the session steps pass it: Kotlin's Continuation under this tree's name.
 */
public interface AppInstanceStatus extends Continuation<Object> {
}
