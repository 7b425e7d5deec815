package res;

import app.codec.CompatUtils;

/**
 * A result posted to the main thread; kind 0 hands the result code to the callback's setLevel.
 */
public final class ResultRunnable implements Runnable {
    public final CompatUtils target;
    public final int result;
    public final int kind;

    public ResultRunnable(CompatUtils target, int result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            target.setLevel(result);
        }
    }
}
