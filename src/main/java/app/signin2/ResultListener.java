package app.signin2;

import com.google.android.gms.common.api.OooOO0O_2;

import signin.parcel.SignInService;

public interface ResultListener extends OooOO0O_2 {
    /**
     * Receives the sign-in service result.
     */
    public void onResult(SignInService result);
    /**
     * Reports failure without giving a cause.
     */
    void onFailure();
}
