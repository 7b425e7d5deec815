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
        // Throws ClassCastException if the holder's runtime is not a MeasurementRuntime.
        MeasurementRuntime runtime = (MeasurementRuntime) holder.runtime;
        // 17 selects which task the shared runnable performs
        OooOOO_2 runnable = new OooOOO_2(this, 17);
        // run only queues the work, so it happens later on the scheduler's thread.
        runtime.getScheduler().post(runnable);
    }
}
