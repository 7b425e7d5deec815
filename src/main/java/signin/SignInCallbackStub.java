/*
 * Pairs a sign-in call with a mode, 0 or 1, that decides which reply code may complete that call.
 */
package signin;

public final class SignInCallbackStub extends SignInCallbackBase {
    public final SignInBaseCall callback;
    public final int mode;

    public SignInCallbackStub(SignInBaseCall signInBaseCall, int i) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.mode = i;
        this.callback = signInBaseCall;
    }
}
