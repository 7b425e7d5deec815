package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * Holds the reCAPTCHA config (read under {@link #lock}) and fetches tokens for an action.
 * reCAPTCHA itself is a sign-in service that is not rebuilt here: no token can be had, so
 * {@link #verify} answers with a failed task.
 */
public class RecaptchaVerifier {
    public final Object lock = new Object();
    public Object config;

    public Task verify(String email, Boolean forceRefresh, RecaptchaAction action) {
        return new Task<>(null, new IllegalStateException("reCAPTCHA is not available for " + action));
    }
}
