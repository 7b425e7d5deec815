/*
 * Supplies session settings; the restart timeout is read through a Continuation, so that call may
 * suspend.
 */
package app.session;

import kotlin.coroutines.Continuation;

public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSessionSamplingRate();

    Object getRestartTimeout(Continuation completion);

    CacheConfig getCacheConfig();
}
