package internal;

import android.os.CountDownTimer;

/**
 * Holds the running timer of one kind, or null when none runs.
 */
public final class TimerHolder {
    public CountDownTimer timer;
}
