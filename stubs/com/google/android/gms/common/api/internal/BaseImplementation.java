// Stand-in for Play services' BaseImplementation (play-services-base, served only from Google
// Maven): ApiMethodImpl is one call of an API on a client; the call's reply hands its result to
// setResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BaseImplementation {
    public abstract static class ApiMethodImpl {
        public final Api api;
        public final GoogleApiClient client;
        /** The result once set, else null. */
        public Result result;

        public ApiMethodImpl(Api api, GoogleApiClient client) {
            this.api = api;
            this.client = client;
        }

        public abstract Result createFailedResult(Status status);

        public abstract void doExecute(Api.AnyClient client);

        public void setResult(Result result) {
            if (this.result != null) {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = result;
        }
    }
}
