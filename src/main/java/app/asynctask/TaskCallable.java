/*
 * Runs one unit of work chosen by kind from call(). Kind 0 runs a loader's background step for a
 * TaskRunner, kinds 1 and 2 read data through a ServiceContainer, and any other kind looks up an
 * app instance id only when analytics storage consent allows it. target is cast to the type each
 * kind expects and payload carries the argument, so kind, target and payload must match as the
 * constructors pair them. For kind 0 the callable sits inside a TaskFuture, whose done() depends
 * on the started flag set here.
 */
package app.asynctask;

import android.os.Binder;
import android.os.Bundle;

import java.util.concurrent.Callable;

import app.measurement.AppContext;
import app.measurement.AppMetadata;
import app.measurement.BundleParcel;
import app.measurement.ConsentState;
import app.measurement.ConsentStorage;
import app.measurement.RemoteClient;
import app.measurement.ServiceContainer;

import app.util.ParcelWriter;

public final class TaskCallable implements Callable {

    public final int kind;

    public Object payload;

    public final Object target;

    public TaskCallable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 0 constructor: payload keeps its default null, and target is the runner whose loader
     * does the work.
     */
    public TaskCallable(TaskRunner runner) {
        this.kind = 0;
        this.target = runner;
    }

    /**
     * Runs the work selected by {@link #kind}.
     */
    @Override
    public final Object call() {
        String appInstanceId = null;
        switch (kind) {
            case 0:
                {
                    TaskRunner runner = (TaskRunner) target;
                    // Set before any work, so TaskFuture.done() can tell that call() began and
                    // will post the result itself.
                    runner.started.set(true);
                    try {
                        // The background priority keeps this work below UI threads.
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        runner.loader.waitForCompletion();
                        Binder.flushPendingCommands();
                    } catch (Throwable t) {
                        // On failure the runner is marked cancelled and still gets
                        // postResult(null) in finally before the throwable propagates to the
                        // future.
                        try {
                            runner.cancelled.set(true);
                            throw t;
                        } finally {
                            runner.postResult(null);
                        }
                    }
                    runner.postResult(null);
                    return null;
                }

            case 1:
                {
                    ServiceContainer container = (ServiceContainer) target;
                    container.appContext.ensureInitialized();
                    RemoteClient client = container.appContext.settings;
                    AppContext.checkNotNull(client);
                    return client.getMeasurementRecord((String) payload);
                }

            case 2:
                {
                    ServiceContainer container = (ServiceContainer) target;
                    container.appContext.ensureInitialized();
                    String packageName = ((AppMetadata) payload).packageName;
                    Bundle bundle = container.appContext.fetchBundle(packageName);
                    return new BundleParcel(bundle);
                }

            default:
                {
                    AppContext context = (AppContext) target;
                    String packageName = ((AppMetadata) payload).packageName;
                    ParcelWriter.checkNotEmpty(packageName);
                    ConsentState consent = context.consentFor(packageName);
                    ConsentStorage analytics = ConsentStorage.ANALYTICS_STORAGE;
                    // Both the stored consent for this package and the consent built from the
                    // payload's storageConsent must allow analytics storage; if either refuses,
                    // the id stays null and only a debug message is logged.
                    if (consent.isAllowed(analytics) && ConsentState.of(100, ((AppMetadata) payload).storageConsent).isAllowed(analytics)) {
                        appInstanceId = context.appInstance((AppMetadata) payload).getAppInstanceId();
                    } else {
                        context.logger().debugPlainLogger.log("Analytics storage consent denied. Returning null app instance id");
                    }
                    return appInstanceId;
                }
        }
    }

}
