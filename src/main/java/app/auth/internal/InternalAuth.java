/*
 * Subclass of FirebaseAuth that adds nothing of its own. Its one constructor passes the app, both
 * task executors, the plain executor, the scheduled executor and the auth executor to the
 * superclass unchanged and in the same order.
 */
package app.auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.common.AppInstance;

import lazy.TaskExecutor;

public final class InternalAuth extends FirebaseAuth
{
    public InternalAuth(AppInstance firebaseApp,
                  TaskExecutor initializationTask,
                  TaskExecutor zzmTask,
                  Executor executor,
                  ScheduledExecutorService scheduledExecutorService,
                  Executor zzAuthExecutor)
    {
        super(firebaseApp, initializationTask, zzmTask, executor, scheduledExecutorService, zzAuthExecutor);
    }

}
