/*
 * API client that reports either a SignInService result or failure.
 */
package app.signin2;

import com.google.android.gms.common.api.Api;

import signin.parcel.SignInService;

public interface ResultListener extends Api.Client {
    public void onResult(SignInService result);
    void onFailure();
}
