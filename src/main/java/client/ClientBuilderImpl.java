package client;

import com.google.android.gms.common.api.Api;

/**
 * The client builders of several APIs, picked by kind: 0 Google Sign-In's, 1 the SMS Retriever's,
 * 6 SignIn's.
 */
public final class ClientBuilderImpl extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientBuilderImpl(int kind) {
        this.kind = kind;
    }
}
