// Stand-in for play-services-fido's FIDO2 client builder (Google Maven only): the services that
// would build the client are a host not rebuilt here.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.Api;

public final class zzo extends Api.AbstractClientBuilder {
}
