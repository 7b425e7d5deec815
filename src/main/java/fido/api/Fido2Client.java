/*
 * Defines a GoogleApi subclass for FIDO2 whose shared Api descriptor is built once, when the class
 * loads; each client instance forwards its context, activity, api, options and settings unchanged
 * to GoogleApi.
 */
package fido.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.fido.zzo;

/**
 * Client for the FIDO2 API.
 */
public final class Fido2Client extends GoogleApi {
    public static final Api API;

    static {
        // A fresh ClientKey is created here and used only by the Api built from it.
        Api.ClientKey clientKey = new Api.ClientKey();

        API = new Api("Fido.FIDO2_API", new zzo(), clientKey);
    }

    public Fido2Client(Context context, Activity activity, Api api,
                       Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
