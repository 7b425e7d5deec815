// Stand-in for Play services' Api.AbstractClientBuilder (play-services-base, served only from
// Google Maven): what builds an API's client to the services (a host not rebuilt here).
package com.google.android.gms.common.api;

public abstract class OooO00o_2 {
}
