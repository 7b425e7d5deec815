package app.session;

import app.coroutines.AppInstanceStatus;

/**
 * Loads the session state, suspending if it must wait; a StateContinuation re-enters load with
 * itself when the load resumes.
 */
public interface SessionLoader {
    Object load(AppInstanceStatus continuation);
}
