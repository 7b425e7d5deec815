package app.session;

import app.coroutines.AppInstanceStatus;

import app.runnable.CallableRunnable;

/**
 * Boxed return types allow null for enabled and sampling rate.
 */
public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSessionSamplingRate();

    Object getRestartTimeout(AppInstanceStatus appInstanceStatusVar);

    CallableRunnable getCacheConfig();
}
