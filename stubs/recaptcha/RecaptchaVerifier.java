// Stand-in for the reCAPTCHA verifier (a sign-in service, not rebuilt): it holds the config, read
// under lock, and answers verify with a failed task, as no token can be had here.
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public class RecaptchaVerifier {
    public final Object lock = new Object();
    public Object config;

    public Task verify(String email, Boolean forceRefresh, RecaptchaAction action) {
        return new Task<>(null, new IllegalStateException("reCAPTCHA is not available for " + action));
    }
}
