package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.measurement.CallbackAdapter;
import recaptcha.RecaptchaVerifier;

/**
 * Follows a call that may need a reCAPTCHA token: a successful call passes through; a failed one
 * asks the verifier (given, or the auth object's) for a fresh token and retries through the
 * continuation.
 */
public class RecaptchaContinuation implements Continuation {
    private final String email;
    private final RecaptchaVerifier verifier;
    private final FirebaseAuth auth;
    private final RecaptchaAction action;
    private final CallbackAdapter continuation;

    public RecaptchaContinuation(String email, RecaptchaVerifier verifier, RecaptchaAction action, CallbackAdapter continuation, int which) {
        this.email = email;
        this.verifier = verifier;
        this.auth = null;
        this.action = action;
        this.continuation = continuation;
    }

    public RecaptchaContinuation(RecaptchaAction action, FirebaseAuth auth, String email, CallbackAdapter continuation) {
        this.email = email;
        this.verifier = null;
        this.auth = auth;
        this.action = action;
        this.continuation = continuation;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return task;
        }
        RecaptchaVerifier current = verifier;
        if (current == null) {
            synchronized (auth) {
                current = auth.OooOO0;
            }
        }
        if (current == null) {
            return task;
        }
        return current.verify(email, Boolean.TRUE, action).continueWithTask(continuation);
    }
}
