/*
 * FutureTask that orders itself for a priority queue. Priority tasks sort ahead of the rest.
 * Within each group, lower sequence numbers from the shared RequestQueue.taskCounter come first,
 * so creation order is kept. A failure is logged under the task's name before the future completes
 * exceptionally.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdi;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final String name;
    public final RequestQueue scheduler;
    public final boolean priority;
    public final long sequence;

    public PrioritizedTask(RequestQueue workerService, Runnable runnable, boolean isPriority, String taskName) {
        // Passing null as the result makes get() return null once the runnable finishes.
        super(zzdi.zza().zza(runnable), null);
        // Taken at construction. Reaching Long.MAX_VALUE is logged as an overflow, since later
        // sequences could no longer sort after it.
        this.sequence = RequestQueue.taskCounter.getAndIncrement();
        this.scheduler = workerService;
        this.name = taskName;
        this.priority = isPriority;
        if (this.sequence == Long.MAX_VALUE) {
            workerService.getLogger().errorLogger.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        boolean isPriority = this.priority;
        if (isPriority != other.priority) {
            // For example, a priority task compared with a normal one returns -1 whatever their
            // sequences, and two normal tasks with sequences 5 and 9 compare as -1.
            return isPriority ? -1 : 1;
        }
        long sequence = this.sequence;
        long otherSequence = other.sequence;
        if (sequence < otherSequence) {
            return -1;
        }
        if (sequence > otherSequence) {
            return 1;
        }
        // One counter should never hand out the same value twice, so a tie is logged and 0
        // returned.
        this.scheduler.getLogger().warnLogger.log("Two tasks share the same index. index", Long.valueOf(this.sequence));
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        this.scheduler.getLogger().errorLogger.log(this.name, th);
        super.setException(th);
    }

    public PrioritizedTask(RequestQueue workerService, Callable callable, boolean isPriority) {
        super(zzdi.zza().zza(callable));
        this.sequence = RequestQueue.taskCounter.getAndIncrement();
        this.scheduler = workerService;
        // Callable tasks use a fixed message when setException logs them.
        this.name = "Task exception on worker thread";
        this.priority = isPriority;
        if (this.sequence == Long.MAX_VALUE) {
            workerService.getLogger().errorLogger.log("Tasks index overflow");
        }
    }
}
