package app.asynctask;

import app.core.StringUtils;
import app.loader.LoaderInfo;

import dispatch.TaskDispatcher;

import solver.ArchUtils;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.o0OO00O_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import signin.SignInHubCall;

import display.MessageDisplay;

/**
 * Base loader that runs its work on a background executor and hands the
 * result to a listener.
 */
public abstract class AsyncTaskBase {

    /** Executor that runs the tasks */
    public final Executor executor;

    /** Task whose cancellation is still being completed */
    public volatile TaskRunner cancellingTask;
    /**
     * Printed as the id by buildDescription.
     */
    public int id;

    /** Task waiting to run or running */
    public volatile TaskRunner pendingTask;

    /** State flags of the loader */
    public boolean started = false;
    public boolean abandoned = false;
    public boolean reset = true;
    public boolean contentChanged = false;

    /** The caller's callback that wants to receive the result */
    public LoaderListener callback;


    public AsyncTaskBase(SignInHubActivity context)
    {
      // All loaders share the static executor of TaskRunner.
      executor = TaskRunner.executor;
      context.getApplicationContext();
    }


    /**
     * Cancels the pending task, if any.
     */
    public final void cancel()
    {
      if (pendingTask != null)
      {
        if (!started) {
          contentChanged = true;
        }

        // A cancellation is already in progress, so the pending task is simply dropped
        if (cancellingTask != null)
        {
          pendingTask = null;
        }
        else
        {
          TaskRunner runner = pendingTask;
          runner.cancelled.set(true);
          // cancel(false) never interrupts a running worker. It returns true only if the future
          // was not yet done, and then the loader must wait for the runner to report back through
          // cancellingTask.
          if (runner.future.cancel(false))
          {
            cancellingTask = pendingTask;
          }
          // In every branch the pending slot is cleared, so a new task can be queued.
          pendingTask = null;
        }
      }
    }


    /**
     * Called when a task has finished; delivers the result of the pending task
     * or, for a cancelled task, continues with the next pending one.
     */
    public final void finish(TaskRunner runner, Object result)
    {
      // Only the current pending runner may deliver a result. Runners that are neither pending nor
      // running are ignored.
      if(pendingTask == runner){
        if (!abandoned) {
          SystemClock.uptimeMillis();
          pendingTask = null;

          if (callback != null) {
            LoaderInfo loader = (LoaderInfo) callback;
            // The callback runs directly only on the main thread. On other threads the result is
            // stored under the lock and posted.
            if (Looper.myLooper() != Looper.getMainLooper()) {
              // off the main thread the result is stored and posted
              boolean first;
              synchronized (loader.lock) {
                // A post is made only when the slot still holds the sentinel. Several results
                // arriving before the post is handled cause a single post, and the latest value
                // wins.
                first = loader.pendingResult == o0OO00O_2.OooOO0O;
                loader.pendingResult = result;
              }
              if (first) {
                TaskDispatcher.getInstance().post(loader.handle);
              }
            } else {
              loader.OooO(result);
            }
          }

        }
      }
      else if (cancellingTask == runner)
      {
        SystemClock.uptimeMillis();
        cancellingTask = null;

        // The cancelled runner has now finished, so a queued task may start.
        executePending();
      }
    }


    /**
     * Starts the pending task unless a cancelled task is still finishing.
     */
    public final void executePending()
    {
      // Only one task runs at a time: wait until the cancelled runner reports back.
      if (cancellingTask != null) {
        return;
      }

      if (pendingTask != null) {
        TaskRunner runner = pendingTask;
        // Status 1 means not yet executed. Any other status throws, because a runner executes only
        // once.
        if (runner.state != 1) {
          int state = ArchUtils.ordinal(runner.state);
          if (state == 1) {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
          }
          if (state != 2) {
            throw new IllegalStateException("We should never reach this state");
          }
          throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
        // Set before submitting, so a repeated call fails the status check above.
        runner.state = 2;
        runner.callable.payload = null;
        executor.execute(runner.future);
      }
    }


    /**
     * Background work: waits up to five seconds for the sign-in semaphore.
     */
    public final void waitForCompletion()
    {
      Iterator iterator = ((SignInHubCall) this).scopes.iterator();

      // Any scope present throws before the wait.
      if (iterator.hasNext()) {
        ((GoogleApiClient) iterator.next()).getClass();
        throw new UnsupportedOperationException();
      }

      try {
        ((SignInHubCall) this).semaphore.tryAcquire(0, 5L, TimeUnit.SECONDS);
      } catch (InterruptedException unused) {
        // Restores the interrupt flag so callers can still see the interruption.
        Thread.currentThread().interrupt();
      }
    }


    /**
     * Short description of this loader with its id.
     */
    public final String buildDescription()
    {
      StringBuilder sb = new StringBuilder(64);
      MessageDisplay.appendClassName(this, sb);
      sb.append(" id=");
      return StringUtils.format(sb, id, "}");
    }

    @Override
    public final String toString()
    {
      return buildDescription();
    }

}
