package app.measurement;

import androidx.activity.OooOOO_2;

import backend.BackendFactoryHolder;

public final class DelayedCallbackTask implements Runnable {

    public final long endTime;
    public final BackendFactoryHolder holder;
    public final long startTime;

    public DelayedCallbackTask(BackendFactoryHolder holder, long startTime, long endTime) {
        this.holder = holder;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // The pause work runs on the session controller that owns the holder.
        SessionController runtime = holder.owner;
        // 17 selects which task the shared runnable performs
        OooOOO_2 runnable = new OooOOO_2(this, 17);
        // run only queues the work, so it happens later on the scheduler's thread.
        runtime.getScheduler().post(runnable);
    }
}
