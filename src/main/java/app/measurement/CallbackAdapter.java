package app.measurement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.codec.CompatUtils;

import app.image.ImageLoadTarget;
import app.image.ImageModel;

/**
 * Merged callback class: {@code which} picks the owner's step. 5: the call that follows a
 * reCAPTCHA token (CompatUtils.signInWithToken with the token). 11 (run): the impression timer of a
 * shown message (ImageLoadTarget) ran out.
 */
public class CallbackAdapter implements Continuation, Runnable, OnFailureListener {
    private final Object owner;
    private final int which;

    public CallbackAdapter(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public Object then(Task task) {
        switch (which) {
            case 5:
                return ((CompatUtils) owner).signInWithToken((String) task.getResult());
            default:
                throw new IllegalStateException("No continuation for " + which);
        }
    }

    /** 4: a token refresh (TokenRefreshTask) failed; it is logged, and the next one stays as scheduled. */
    @Override
    public void onFailure(Exception e) {
        if (which != 4) {
            throw new IllegalStateException("No failure listener for " + which);
        }
        app.auth.internal.TokenRefresher.logger.verbose("Failure to refresh token: " + e);
    }

    @Override
    public void run() {
        switch (which) {
            case 11:
                // Shown long enough: an impression, if the message is still there.
                ImageModel model = ((ImageLoadTarget) owner).imageModel;
                if (model.currentMessage != null && model.currentCallback != null) {
                    model.currentCallback.impressionDetected();
                }
                break;
            default:
                throw new IllegalStateException("No callback for " + which);
        }
    }
}
