package app.session;

import kotlin.coroutines.Continuation;

/**
 * Loads the session state, suspending if it must wait; a StateContinuation re-enters load with
 * itself when the load resumes.
 */
public interface SessionLoader {
    Object load(Continuation continuation);
}
