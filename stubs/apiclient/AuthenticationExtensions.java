// Stand-in for Play services' API telemetry client (the telemetry service is part of Play
// services, not rebuilt here): every report fails as undeliverable.
package apiclient;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.o0Oo0oo_2;
import com.google.android.gms.common.internal.oo0o0Oo_2;
import com.google.android.gms.tasks.Task;

public final class AuthenticationExtensions {
    public static final Api API = new Api("ClientTelemetry.API", null, new Api.ClientKey());
    public final Context context;
    public final Api api;
    public final oo0o0Oo_2 options;
    public final GoogleApi.Settings settings;

    public AuthenticationExtensions(Context context, Object activity, Api api, oo0o0Oo_2 options, GoogleApi.Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final Task<Void> submit(o0Oo0oo_2 telemetry) {
        return new Task<>(null, new IllegalStateException("Telemetry for " + this.options.api + " not delivered: Google Play services is not available"));
    }
}
