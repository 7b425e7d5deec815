package internal;

import android.os.CountDownTimer;

/**
 * Counts down in one-second ticks and runs its callback when the time is up.
 */
public final class CallbackTimer extends CountDownTimer {
    private final Runnable callback;

    public CallbackTimer(long millisInFuture, Runnable callback) {
        super(millisInFuture, 1000L);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        callback.run();
    }
}
