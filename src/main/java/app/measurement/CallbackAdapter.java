package app.measurement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.codec.CompatUtils;

/**
 * Merged callback class: {@code which} picks the owner's step. 5: the call that follows a
 * reCAPTCHA token (CompatUtils.signInWithToken with the token).
 */
public class CallbackAdapter implements Continuation {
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
}
